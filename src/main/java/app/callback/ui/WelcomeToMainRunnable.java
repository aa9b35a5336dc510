/*
 * Starts the home screen and then finishes the welcome screen, so Back from the home screen does
 * not return to it.
 */
package app.callback.ui;

import android.content.Intent;

import com.dratevex.oneiromancy.activity.MainActivity;
import com.dratevex.oneiromancy.activity.WelcomeActivity;

/**
 * Leaves the welcome screen for the home screen.
 */
public class WelcomeToMainRunnable implements Runnable {
    private final WelcomeActivity activity;

    public WelcomeToMainRunnable(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
