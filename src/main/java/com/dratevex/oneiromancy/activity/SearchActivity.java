/*
 * Reads the keyword from the launching intent, sends it to the search service on an IO thread, and
 * fills the list on the main thread when the answer comes. BaseActivity calls loadData before
 * initView, so the keyword is set before the title shows it. The pending request is disposed in
 * onDestroy. Each tap on a result stores a new history row through the shared DAO.
 */
package com.dratevex.oneiromancy.activity;

import app.callback.core.db.CacheInitializer;
import app.callback.mvp.base.BasePresenter;
import app.callback.net.ConfigApi;
import app.callback.net.JsonConverterFactory;
import app.callback.net.OkHttpHolder;
import app.common.util.UiHelper;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dratevex.oneiromancy.R;
import com.dratevex.oneiromancy.adapter.SearchAdapter;
import com.dratevex.oneiromancy.base.BaseActivity;
import com.dratevex.oneiromancy.bean.HistoryBean;
import com.dratevex.oneiromancy.bean.ListBean;
import com.dratevex.oneiromancy.databinding.ActivitySearchBinding;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Lists what the search service finds for the keyword. A tap saves a result to the history, a long
 * press copies it.
 */
public class SearchActivity extends BaseActivity<BasePresenter> {
    public ActivitySearchBinding binding;
    /**
     * Stays null until a non-empty answer arrives.
     */
    public SearchAdapter adapter;
    public String keyword;
    /**
     * The subscription to the search call, kept so that onDestroy can cancel it.
     */
    private Disposable request;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void setStatusBar() {
        UiHelper.AppUtils.makeStatusBarTransparent(this);
        UiHelper.AppUtils.setStatusBarColor(this, getResources().getColor(R.color.bg));
    }

    @Override
    public void bindContentView() {
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void loadData() {
        // The history screen puts this extra when an entry is tapped. The same keyword is saved
        // with each result the user stores.
        keyword = getIntent().getStringExtra("keyword");
        // the client, converter and call adapter that the welcome screen set up
        request = new Retrofit.Builder().baseUrl("https://config.example").client(OkHttpHolder.client)
                .addConverterFactory(new JsonConverterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(ConfigApi.class).search(keyword)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showResults,
                        e -> UiHelper.AppUtils.showToast(this, "请求失败，请检查网络后重试"));
    }

    @Override
    public void initView() {
        binding.tvKeyword.setText(keyword);
        // Results are posted to the main thread, so they arrive only after this onCreate ends and
        // this layout manager is already set.
        binding.rvSearch.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initListeners() {
        binding.ivBack.setOnClickListener(v -> finish());
    }

    public final void showResults(List<ListBean> results) {
        // An empty answer leaves the list empty and only shows a toast that names the keyword.
        if (results.isEmpty()) {
            UiHelper.AppUtils.showToast(this, "没有找到“" + keyword + "”的解梦结果");
            return;
        }
        adapter = new SearchAdapter(this, results);
        // Each tap inserts a new row stamped with the current time in milliseconds, on the main
        // thread. The table has no key, so tapping the same result twice stores it twice.
        adapter.setOnClick((view, position, listBean) -> {
            CacheInitializer.getInstance().getHistoryBeanDao().insert(new HistoryBean(
                    listBean.getName(), listBean.getContent(), keyword, System.currentTimeMillis()));
            UiHelper.AppUtils.showToast(this, "已保存到历史记录");
        });
        // The long press copies the entry with its paragraph tags stripped, the same way the
        // history screen does.
        adapter.setOnLongClick((view, position, listBean) ->
                UiHelper.AppUtils.copyEntry(this, listBean.getName(), listBean.getContent()));
        binding.rvSearch.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the call if it is still pending, so showResults does not run on a destroyed
        // screen.
        request.dispose();
    }
}
