/*
 * Declares the Retrofit calls; each returns an RxJava Observable, which needs the RxJava call
 * adapter on the Retrofit instance.
 */
package app.callback.net;

import com.alibaba.fastjson.JSONObject;
import com.dratevex.oneiromancy.bean.ListBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The requests the app sends to its config host.
 */
public interface ConfigApi {

    @GET
    Observable<JSONObject> get(@Url String url, @HeaderMap Map<String, String> headers);

    /**
     * This relative path resolves against the base URL, and Retrofit encodes the keyword into the
     * query string.
     */
    @GET("tool/zgjm/search")
    Observable<List<ListBean>> search(@Query("keyword") String keyword);
}
