package com.dratevex.oneiromancy.base;

import app.callback.mvp.base.BasePresenter;
import app.callback.mvp.base.BaseView;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Runs a screen's hooks in order on create. A subclass overrides one of the two hook sets:
 * setStatusBar, bindContentView, loadData, initView, initListeners, or initStatusBar, initData,
 * initListener.
 */
public abstract class BaseActivity<T extends BasePresenter> extends Activity implements BaseView {
    public T presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // createPresenter may return null, and then no attach or detach happens.
        presenter = createPresenter();
        if (presenter != null)
            presenter.attachView(this);
        setStatusBar();
        bindContentView();
        loadData();
        initView();
        initListeners();
        initStatusBar();
        initData();
        initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null)
            presenter.detachView();
    }

    public abstract T createPresenter();

    public void setStatusBar() {}

    public void bindContentView() {}

    public void loadData() {}

    public void initView() {}

    public void initListeners() {}

    public void initStatusBar() {}

    public void initData() {}

    public void initListener() {}
}
