/*
 * Abstract fragment that ties an MVP presenter to the fragment lifecycle. Subclasses supply the
 * presenter through createPresenter and the layout through createView. The presenter is attached
 * in onCreate and detached in onDestroy, and rootView keeps whatever view createView returned.
 */
package com.dratevex.oneiromancy.base;

import app.callback.mvp.base.BasePresenter;
import app.callback.mvp.base.BaseView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment<T extends BasePresenter> extends Fragment implements BaseView {
    public T presenter;
    public View rootView;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // createPresenter may return null; attach and detach are both skipped then.
        presenter = createPresenter();
        if (presenter != null)
            presenter.attachView(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Shown code never clears rootView, so it still points at the last created view after that
        // view is destroyed.
        rootView = createView(inflater, container);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null)
            presenter.detachView();
    }

    public abstract T createPresenter();

    public abstract View createView(LayoutInflater inflater, ViewGroup container);
}
