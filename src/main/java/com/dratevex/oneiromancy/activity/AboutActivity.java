/*
 * Fills the about screen through the base class's hooks. The status bar is colored, the layout is
 * bound, the version is shown, and the back arrow closes the screen.
 */
package com.dratevex.oneiromancy.activity;

import app.callback.mvp.base.BasePresenter;
import app.common.util.UiHelper;

import android.content.pm.PackageManager;

import com.dratevex.oneiromancy.R;
import com.dratevex.oneiromancy.base.BaseActivity;
import com.dratevex.oneiromancy.databinding.ActivityAboutBinding;

/**
 * Shows the app's name and the version from its manifest.
 */
public class AboutActivity extends BaseActivity<BasePresenter> {
    public ActivityAboutBinding binding;

    @Override
    public BasePresenter createPresenter() {
        // With no presenter, the base class skips attach and detach.
        return null;
    }

    @Override
    public void setStatusBar() {
        // The flags set first let the window paint the status bar, which the color call needs. The
        // transparent color is then replaced with the background color.
        UiHelper.AppUtils.makeStatusBarTransparent(this);
        UiHelper.AppUtils.setStatusBarColor(this, getResources().getColor(R.color.bg));
    }

    @Override
    public void bindContentView() {
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        try {
            // The lookup is for the app's own package, which is installed while the app runs, so
            // the checked exception is rethrown unchecked instead of handled.
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            // versionName fills the format argument of the version string.
            binding.tvVersion.setText(getString(R.string.version, version));
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void initListeners() {
        binding.ivBack.setOnClickListener(v -> finish());
    }
}
