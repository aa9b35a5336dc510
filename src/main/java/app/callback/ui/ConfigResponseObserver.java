package app.callback.ui;

import android.content.Context;
import android.util.Log;

import com.dratevex.oneiromancy.activity.WelcomeActivity;
import com.dratevex.oneiromancy.bean.ConfigBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Stores the fetched config where the app reads it: the hot-start interval in system_config and
 * the first-open ad switch in ad_config. A failed fetch stores nothing, and the defaults stay.
 */
public class ConfigResponseObserver implements Observer<ConfigBean> {
    private final WelcomeActivity activity;

    public ConfigResponseObserver(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ConfigBean config) {
        if (config.getBackRefreshTime() != null) {
            activity.getSharedPreferences("system_config", Context.MODE_PRIVATE).edit()
                    .putString("min_interval", config.getBackRefreshTime()).apply();
        }
        if (config.getAdConfig() != null) {
            activity.getSharedPreferences("ad_config", Context.MODE_PRIVATE).edit()
                    .putBoolean("first_open_ad_new", config.getAdConfig().isFirstOpen()).apply();
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.w("Config", "config fetch failed, defaults kept", e);
    }

    @Override
    public void onComplete() {
    }
}
