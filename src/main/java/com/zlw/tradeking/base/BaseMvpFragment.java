/*
 * Attaches the fragment to its presenter once the activity is created, and calls the presenter's
 * onDestroy when the view is destroyed, before super unbinds the views.
 */
package com.zlw.tradeking.base;

import android.os.Bundle;

public abstract class BaseMvpFragment<T extends BasePresenter> extends BaseFragment implements BaseView {

    public T presenter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        presenter.onDestroy();
        super.onDestroyView();
    }
}
