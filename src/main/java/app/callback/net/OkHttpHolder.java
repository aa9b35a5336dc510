package app.callback.net;

import okhttp3.OkHttpClient;

/**
 * The one OkHttpClient that every request shares, built on first use by the welcome screen.
 */
public class OkHttpHolder {
    public static OkHttpClient client;
}
