package app.callback.net;

import android.content.SharedPreferences;

/**
 * The app's own preferences, opened by the application at start.
 */
public class AppPrefs {
    public static SharedPreferences prefs;
}
