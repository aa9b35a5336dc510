/*
 * Detects when the app as a whole leaves and re-enters the foreground by counting
 * started-but-not-stopped activities, and shows a hot-start welcome screen if it was away long
 * enough. onCreate first hands a private "app" preferences file and the application context to
 * static holders, then registers the lifecycle callbacks. When the last visible activity stops,
 * the current time is saved as "out_time" in "system_config". When the first one starts again,
 * that time is compared with "min_interval", which is read as a string holding milliseconds and
 * defaults to "600000".
 */
package com.dratevex.oneiromancy.base;

import app.callback.core.db.CacheInitializer;
import app.callback.core.util.NetworkChecker;
import app.callback.net.AppPrefs;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratevex.oneiromancy.activity.WelcomeActivity;
import com.dratevex.oneiromancy.activity.WelcomeHotActivity;

import java.util.concurrent.atomic.AtomicInteger;

public class BaseApplication extends Application {

    /**
     * Number of activities between onStart and onStop; 0 means none is visible, so the app is in
     * the background or not yet shown.
     */
    public AtomicInteger activityCount = new AtomicInteger(0);

    @Override
    public void onCreate() {
        super.onCreate();
        // the static holders that are used without a Context get the application's
        AppPrefs.prefs = getSharedPreferences("app", MODE_PRIVATE);
        NetworkChecker.context = this;
        CacheInitializer.context = this;

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated (@NonNull Activity activity, @Nullable Bundle savedInstanceState){}

            @Override
            public void onActivityStarted (@NonNull Activity activity){
                // Runs only on the 0 to 1 transition, because the count is raised after this
                // check.
                if (activityCount.get() == 0) {
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("system_config", Context.MODE_PRIVATE);
                    long time = System.currentTimeMillis();
                    // The default of 0 makes a first launch look like a very long absence.
                    // Example: time 1,000,000, outTime 300,000 and interval 600,000 give 700,000 >
                    // 600,000, so the screen is shown.
                    long outTime = sharedPreferences.getLong("out_time", 0);
                    // Long.parseLong throws NumberFormatException if the stored text is not a
                    // whole number.
                    long interval = Long.parseLong(sharedPreferences.getString("min_interval", "600000"));
                    // Show the hot-start welcome screen after the app was in the background long enough
                    if (time - outTime > interval && !(activity instanceof WelcomeActivity)) {
                        // A WelcomeActivity being started is excluded by the condition above, so
                        // it does not get the hot screen stacked on it.
                        activity.startActivity(new Intent(activity, WelcomeHotActivity.class));
                    }
                }
                activityCount.getAndAdd(1);
            }

            @Override
            public void onActivityResumed (@NonNull Activity activity){}

            @Override
            public void onActivityPaused (@NonNull Activity activity){}

            @Override
            public void onActivityStopped (@NonNull Activity activity){
                // The count is lowered before the check, so reaching 0 means this was the last
                // started activity.
                activityCount.getAndDecrement();
                if (activityCount.get() == 0){
                    long time = System.currentTimeMillis();
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("system_config", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    // apply() writes asynchronously; this is the timestamp that onActivityStarted
                    // later reads back.
                    edit.putLong("out_time", time).apply();
                }
            }

            @Override
            public void onActivitySaveInstanceState (@NonNull Activity activity, @NonNull Bundle outState){}

            @Override
            public void onActivityDestroyed (@NonNull Activity activity){}
        });
    }
}
