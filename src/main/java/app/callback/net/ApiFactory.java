package app.callback.net;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;

/**
 * Makes the app's beans from the JSON objects that its APIs answer with; one instance is shared.
 */
public class ApiFactory {
    public static volatile ApiFactory instance;

    public <T> Observable<T> create(JSONObject json, Class<T> type) {
        return Observable.just(json.toJavaObject(type));
    }
}
