/*
 * Drives a ViewPresenter through the fragment lifecycle. In onActivityCreated it builds views,
 * binds events and attaches itself as the view. It reloads data on every onStart and forwards
 * resume, pause and destroy to the presenter. Loading, error and unsubscribe callbacks do nothing,
 * and messages become toasts.
 */
package com.zlw.tradeking.base;

import android.os.Bundle;

public abstract class PresenterFragment<T extends ViewPresenter> extends PreferenceBaseFragment
        implements MvpView {

    /**
     * Must be set, for example by PresenterFragmentMembersInjector, before onActivityCreated,
     * because every lifecycle hook below calls it directly.
     */
    public T presenter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.initViews();
        this.bindEvents();
        this.presenter.attachView(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        this.loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.presenter.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter.onDestroy unsubscribes, which calls back onUnsubscribed on this fragment.
        this.presenter.onDestroy();
    }

    protected abstract void bindEvents();

    protected abstract void initViews();

    protected abstract void loadData();

    @Override
    public final void showLoading() {
    }

    @Override
    public final void hideLoading() {
    }

    @Override
    public final void showError() {
    }

    @Override
    public final void showMessage(String message) {
        this.showToast(message);
    }

    @Override
    public final void onUnsubscribed() {

    }
}
