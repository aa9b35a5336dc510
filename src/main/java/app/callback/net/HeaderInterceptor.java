/*
 * An OkHttp interceptor that sets fixed Accept headers on each request it sees before passing the
 * request down the chain.
 */
package app.callback.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Adds the headers that every request of the app carries.
 */
public class HeaderInterceptor implements Interceptor {
    /**
     * Holds no state, so one shared instance can serve any client.
     */
    public static final HeaderInterceptor INSTANCE = new HeaderInterceptor();

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any value the request already had for that name instead of adding a
        // second one.
        return chain.proceed(chain.request().newBuilder()
                .header("Accept", "application/json")
                .header("Accept-Language", "zh-CN,zh")
                .build());
    }
}
