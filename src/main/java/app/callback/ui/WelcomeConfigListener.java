package app.callback.ui;

import android.content.Context;

import app.callback.dialog.ConfigLoader;

import com.dratevex.oneiromancy.activity.WelcomeActivity;

/**
 * The user's answer to the consent dialog: agreeing is remembered for later starts and goes on,
 * declining closes the app.
 */
public class WelcomeConfigListener implements ConfigLoader.OnReadListener {
    private final WelcomeActivity activity;
    private final ConfigLoader loader;

    public WelcomeConfigListener(WelcomeActivity activity, ConfigLoader loader) {
        this.activity = activity;
        this.loader = loader;
    }

    @Override
    public void onAgree() {
        // read back by UiHelper.AppUtils.isAgreed
        activity.getSharedPreferences("app", Context.MODE_PRIVATE).edit().putBoolean("agreed", true).apply();
        loader.dismiss();
        activity.jumpToNext();
    }

    @Override
    public void onDisagree() {
        loader.dismiss();
        activity.finishAffinity();
    }
}
