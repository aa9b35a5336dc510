/*
 * Checks the hot-start splash. After MainActivity is stopped and resumed, WelcomeHotActivity
 * starts only when the time away exceeds the min_interval stored in system_config. That splash
 * then finishes itself within half a second.
 */
package com.dratevex.oneiromancy.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.dratevex.oneiromancy.activity.MainActivity;
import com.dratevex.oneiromancy.activity.WelcomeHotActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HotStartTest {

    @Test
    public void returningAfterMinIntervalShowsTheHotSplashWhichClosesItself() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        SharedPreferences config = app.getSharedPreferences("system_config", Context.MODE_PRIVATE);
        // A 60-second threshold, stored as a string, like the fetched config.
        config.edit().putString("min_interval", "60000").commit();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Drops the starts from building MainActivity, so only those caused by returning are
        // checked.
        shadowOf(app).clearNextStartedActivities();

        // the time away is set back from the out_time that stopping stored
        main.pause().stop();
        // Moving out_time 30 s earlier makes the absence look like 30 s, under the 60 s threshold,
        // so no splash is expected.
        config.edit().putLong("out_time", config.getLong("out_time", 0) - 30_000).commit();
        main.restart().resume();
        assertNull(shadowOf(app).getNextStartedActivity());

        main.pause().stop();
        // Stopping again rewrote out_time, so this shift gives a fresh 61 s absence. That exceeds
        // 60 s, so resuming starts the splash.
        config.edit().putLong("out_time", config.getLong("out_time", 0) - 61_000).commit();
        main.restart().resume();
        Intent hot = shadowOf(app).getNextStartedActivity();
        assertEquals(WelcomeHotActivity.class.getName(), hot.getComponent().getClassName());

        WelcomeHotActivity splash = Robolectric.buildActivity(WelcomeHotActivity.class, hot).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(splash.isFinishing());
    }
}
