/*
 * Shows the welcome layout briefly and then finishes itself, with no config or navigation work.
 * Closing uses a resumed-flag handshake: delayFinish and onResume each raise the flag, and
 * whichever comes second posts finish on splashFrame, while onPause clears it.
 */
package com.dratevex.oneiromancy.activity;

import app.common.util.UiHelper;
import app.callback.mvp.base.BasePresenter;

import com.dratevex.oneiromancy.R;
import com.dratevex.oneiromancy.base.BaseActivity;
import com.dratevex.oneiromancy.databinding.ActivityWelcomeBinding;

/**
 * 欢迎页
 */

public class WelcomeHotActivity extends BaseActivity<BasePresenter> {

    public ActivityWelcomeBinding binding;

    public static final int OPEN_MODE = 0;

    public boolean resumed = false;    // 标记activity是否已恢复

    @Override
    public void initStatusBar() {
        UiHelper.AppUtils.initStatusBar(this);
        UiHelper.AppUtils.setStatusBarColor(this,getResources().getColor(R.color.welcome_bg));
    }

    @Override
    public void initData() {
        binding = ActivityWelcomeBinding.inflate(getLayoutInflater());
        setContentView(binding.rootFrame);

        /* 这里`onResume`必定会调用，所以在`onResume`里面延时结束本页面即可 */
        delayFinish(1300);
    }

    @Override
    public void initListener() {

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    // 延时结束本页面，delayMillis 延时时间
    public final void delayFinish(long delayMillis){
        // 判断activity是否已恢复
        if (resumed) {
            // 延时结束
            binding.splashFrame.postDelayed(this::finish, delayMillis);
        } else {
            // 标记activity已恢复，下一次resume事件直接结束
            resumed = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

        // After a pause, the next onResume only re-arms the flag, so no new close is posted.
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();

        // 应用程序切换时，经过resumed为false，下次resume不再进行跳转
        if (resumed) {
            // If initData's delayFinish(1300) ran first and only raised the flag, this posts the
            // close after 500 ms instead.
            delayFinish(500);
        }

        // 标记activity已恢复
        resumed = true;
    }
}
