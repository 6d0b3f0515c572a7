/*
 * Base for activities driven by a presenter. onCreate sets the layout, runs initViews then
 * setupView, attaches the activity to the presenter, and only then calls loadData. After that the
 * presenter follows onResume, onPause and onDestroy, and the component field is handed to
 * fragments through ValueProvider.
 */
package com.zlw.tradeking.base;

import android.os.Bundle;
import android.support.annotation.LayoutRes;

import com.zlw.tradeking.di.ValueProvider;

public abstract class BaseMvpActivity<T extends BasePresenter, C> extends BaseActivity implements ValueProvider<C>,
        BaseView {
    public T presenter;
    public C component;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initViews();
        setupView();
        // presenter is used without a null check, so it must be set before this line; attaching
        // first gives the presenter a view before loadData starts work.
        presenter.attachView(this);
        loadData();
    }


    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onPause() {
        // The presenter is paused, and on destroy torn down, before the activity's own callback
        // runs.
        presenter.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public C getComponent() {
        return component;
    }

    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * 加载数据
     */
    protected abstract void loadData();

    /**
     * 初始化View
     */
    protected abstract void initViews();
    /**
     * 设置View
     */
    protected abstract void setupView();
}
