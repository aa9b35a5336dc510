/*
 * Runs the launch screen. It starts cache setup in the background and fetches a remote config over
 * a shared OkHttp client through an RxJava chain, whose result reaches ConfigResponseObserver on
 * the main thread. It then either shows the ConfigLoader dialog or moves on to the next screen.
 * The move is timed by a handshake on the resumed flag between delayJump and onResume: whichever
 * of the two arrives second posts WelcomeToMainRunnable, and onPause clears the flag, so returning
 * from another app does not post a jump by itself.
 */
package com.dratevex.oneiromancy.activity;

import app.common.util.UiHelper;
import app.callback.net.ApiFactory;
import app.callback.net.AppPrefs;
import app.callback.net.ConfigApi;
import app.callback.net.ConfigFlatMapper;
import app.callback.net.HeaderInterceptor;
import app.callback.net.JsonConverterFactory;
import app.callback.net.OkHttpHolder;
import app.callback.mvp.base.BasePresenter;
import app.callback.dialog.ConfigLoader;
import app.callback.core.db.CacheInitializer;
import app.callback.ui.ConfigResponseObserver;
import app.callback.ui.WelcomeConfigListener;
import app.callback.ui.WelcomeToMainRunnable;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.dratevex.oneiromancy.R;
import com.dratevex.oneiromancy.base.BaseActivity;
import com.dratevex.oneiromancy.databinding.ActivityWelcomeBinding;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.internal.tls.OkHostnameVerifier;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 欢迎页
 */

public class WelcomeActivity extends BaseActivity<BasePresenter> {

    /**
     * Inflated in initData. It stays null when the activity finishes early on a brought-to-front
     * launch.
     */
    public ActivityWelcomeBinding binding;

    public static final int OPEN_MODE = 0;

    /**
     * 标记activity是否已恢复
     */
    public boolean resumed = false;

    @Override
    public void initStatusBar() {
        UiHelper.AppUtils.initStatusBar(this);
        UiHelper.AppUtils.setStatusBarColor(this,getResources().getColor(R.color.welcome_bg));
    }

    @Override
    public void initData() {
        // A launch that only brings an existing task to the front finishes here, before any
        // binding, network or dialog setup. Since resumed is still false, a later onResume will
        // not call delayJump and so never reaches the null binding.
        if(((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)!=0)){
            finish();
            return;
        }

        binding = ActivityWelcomeBinding.inflate(getLayoutInflater());
        setContentView(binding.rootFrame);


        /********** 初始化数据 **********/

        AsyncTask.execute(CacheInitializer::initialize);

        /********** 请求config信息 **********/
        // 双重检查，只创建一个ApiFactory
        if (ApiFactory.instance == null) {
            synchronized (ApiFactory.class) {
                if (ApiFactory.instance == null) {
                    // The instance must exist before the request chain below is built, because the
                    // chain hands it to ConfigFlatMapper.
                    ApiFactory.instance = new ApiFactory();
                }
            }
        }
        // A new Retrofit is built on every call to initData; only the OkHttpClient is shared
        // across launches.
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl("https://config.example").addConverterFactory(new JsonConverterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        OkHttpClient client;
        // 共用一个OkHttpClient，第一次使用时创建
        synchronized (OkHttpHolder.class) {
            // The whole check-and-create runs under the OkHttpHolder lock, so concurrent first
            // launches build one client. If creation throws, the field stays null and the next
            // launch tries again.
            if (OkHttpHolder.client == null) {
                ArrayList<ConnectionSpec> connectionSpecs = new ArrayList<>();
                connectionSpecs.add(ConnectionSpec.MODERN_TLS);
                connectionSpecs.add(ConnectionSpec.COMPATIBLE_TLS);
                // CLEARTEXT is listed alongside the two TLS specs, so plain http URLs are
                // permitted as well as https ones.
                connectionSpecs.add(ConnectionSpec.CLEARTEXT);
                // Connect, write and read each time out after 15 seconds, and failed connections
                // are retried.
                OkHttpClient.Builder timeoutBuilder = new OkHttpClient.Builder().connectTimeout(15L, TimeUnit.SECONDS)
                        .writeTimeout(15L, TimeUnit.SECONDS).readTimeout(15L, TimeUnit.SECONDS).retryOnConnectionFailure(true);
                X509TrustManager trustManager;
                SSLSocketFactory socketFactory;
                try {
                    SSLContext sslContext = SSLContext.getInstance("SSL");
                    // the platform's trusted certificates check the server
                    TrustManagerFactory trustFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                    trustFactory.init((KeyStore) null);
                    TrustManager[] trustManagers = trustFactory.getTrustManagers();
                    // The first trust manager from the default store is also handed to OkHttp
                    // together with the socket factory built from the same managers.
                    trustManager = (X509TrustManager) trustManagers[0];
                    sslContext.init(null, trustManagers, new SecureRandom());
                    socketFactory = sslContext.getSocketFactory();
                } catch (Exception e) {
                    // Any setup failure is rethrown unchecked, so initData fails instead of
                    // building a client without these TLS settings.
                    throw new RuntimeException(e);
                }
                // Only HTTP/1.1 is offered, redirects are followed including between http and
                // https, and HeaderInterceptor runs on every request.
                OkHttpHolder.client = timeoutBuilder.sslSocketFactory(socketFactory, trustManager)
                        .hostnameVerifier(OkHostnameVerifier.INSTANCE)
                        .followRedirects(true).followSslRedirects(true).connectionSpecs(connectionSpecs)
                        .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                        .addInterceptor(HeaderInterceptor.INSTANCE).build();
            }
            client = OkHttpHolder.client;
        }
        ConfigApi configApi = retrofitBuilder.client(client).build().create(ConfigApi.class);
        HashMap<String, String> headers = new HashMap<>();
        // The saved user_agent preference is used when present; otherwise the built-in browser
        // string is sent.
        headers.put("User-Agent",
                AppPrefs.prefs.getString("user_agent",
                "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/81.0.4044.138 Safari/537.36"));
        // The request runs on the IO scheduler and ConfigFlatMapper chains a follow-up stream from
        // the response. The observer, holding this activity, receives the result on the main
        // thread.
        configApi.get("https://config.example/tool/zgjm/Config.json", headers)
                .flatMap(new ConfigFlatMapper(ApiFactory.instance)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ConfigResponseObserver(this));

        // 检验未通过时先显示对话框
        if (! UiHelper.AppUtils.isAgreed(WelcomeActivity.this)) {
            // Without agreement, nothing in initData starts the jump. The dialog is shown, and
            // WelcomeConfigListener gets both this activity and the loader to act on the user's
            // answer.
            ConfigLoader loader = new ConfigLoader(this);
            loader.onReadListener = new WelcomeConfigListener(this,loader);
            loader.show();
        }
        /* 这里`onResume`必定会调用，所以在`onResume`里面延时跳转即可 */
        else {
            // When this runs before the first onResume, as the comment above expects, it only
            // raises resumed. That onResume then posts the jump with its 500 ms delay instead of
            // 1300 ms.
            jumpToNext();
        }
    }

    @Override
    public void initListener() {}

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used by this screen.
        return null;
    }

    // 延时跳转至下一个界面，delayMillis 延时时间
    public final void delayJump(long delayMillis){
        // 判断activity是否已恢复
        if (resumed) {
            // 延时跳转
            binding.containerFrame.postDelayed(new WelcomeToMainRunnable(WelcomeActivity.this), delayMillis);
        } else {
            // 标记activity已恢复，下一次resume事件直接跳转
            resumed = true;
        }
    }

    // 跳转到下一个界面，会被 initData() 调用一次，因为此时activity必定走一次resume
    public final void jumpToNext(){
        // 读取第一次打开标志
        SharedPreferences appPreferences = getSharedPreferences("app",MODE_PRIVATE);
        // The first flag defaults to true when the app preferences hold no value.
        boolean isFirst = appPreferences.getBoolean("first",true);
        // Each of the three branches ends in delayJump(1300), so neither stored flag changes the
        // delay chosen here.
        if (!isFirst) {
            delayJump(1300);
        } else {
            SharedPreferences adPreferences = getSharedPreferences("ad_config",MODE_PRIVATE);

            if (adPreferences.getBoolean("first_open_ad_new",false)) {
                delayJump(1300);
            }
            else {
                delayJump(1300);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Clearing the flag means the next onResume only re-arms it, so coming back from another
        // app posts no jump on its own.
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();

        // 应用程序切换时，经过resumed为false，下次resume不会进行跳转
        if (resumed) {
            // This runs only if delayJump already raised the flag, for example from initData. That
            // earlier request is then carried out with a 500 ms delay.
            delayJump(500);
        }

        // 标记activity已恢复
        resumed = true;
    }
}
