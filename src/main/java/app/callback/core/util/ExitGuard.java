package app.callback.core.util;

import android.app.Activity;

/**
 * Closes the app when the user confirms leaving it.
 */
public class ExitGuard {
    public static ExitGuard instance;

    /**
     * Finishes the given activity and every activity of the app below it in its task.
     */
    public void exit(Activity activity) {
        activity.finishAffinity();
    }
}
