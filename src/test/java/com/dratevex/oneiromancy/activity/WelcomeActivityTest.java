/*
 * Covers the launch screen's consent dialog. On first launch the dialog shows and holds back the
 * next screen. Agreeing closes it and leads to MainActivity, and the choice persists so a second
 * launch skips the dialog. Disagreeing finishes the screen and starts nothing.
 */
package com.dratevex.oneiromancy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    /**
     * Idles the main looper 1300 ms of virtual time, long enough for the delayed start of the next
     * screen, then returns what was started, or null.
     */
    private static Intent nextAfterDelay(WelcomeActivity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstLaunchAsksConsentAndAgreeGoesOnToMainThenLaterLaunchesSkipTheDialog() {
        WelcomeActivity first = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // While the dialog is unanswered, no start happens even after the delay.
        assertNull(nextAfterDelay(first));

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(MainActivity.class.getName(), nextAfterDelay(first).getComponent().getClassName());
        assertTrue(first.isFinishing());

        // Reset so the null check below sees only dialogs from the second launch.
        ShadowAlertDialog.reset();
        WelcomeActivity second = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(MainActivity.class.getName(), nextAfterDelay(second).getComponent().getClassName());
    }

    @Test
    public void disagreeClosesTheApp() {
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().isFinishing());
        // Even after the delay, the finished screen starts nothing.
        assertNull(nextAfterDelay(controller.get()));
    }
}
