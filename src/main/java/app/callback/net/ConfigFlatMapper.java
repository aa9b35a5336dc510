/*
 * Has the shape RxJava's flatMap takes: each JSON object becomes a one-item Observable of
 * ConfigBean, built by the shared ApiFactory.
 */
package app.callback.net;

import com.alibaba.fastjson.JSONObject;
import com.dratevex.oneiromancy.bean.ConfigBean;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Turns the fetched Config.json into a ConfigBean.
 */
public class ConfigFlatMapper implements Function<JSONObject, ObservableSource<ConfigBean>> {
    private final ApiFactory apiFactory;

    public ConfigFlatMapper(ApiFactory apiFactory) {
        this.apiFactory = apiFactory;
    }

    @Override
    public ObservableSource<ConfigBean> apply(JSONObject json) {
        // The conversion runs when apply is called, not on subscription, because create converts
        // before wrapping the result.
        return apiFactory.create(json, ConfigBean.class);
    }
}
