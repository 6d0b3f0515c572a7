/*
 * Adds loading and lifecycle forwarding to BaseMvpFragment: loadData runs right after the
 * presenter is attached, and the presenter's onResume and onPause follow the fragment's.
 */
package com.zlw.tradeking.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

public abstract class DefaultMvpFragment<T extends BasePresenter> extends BaseMvpFragment<T> {

    /**
     * 加载数据
     */
    protected abstract void loadData();

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadData();
    }

    @Override public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override public void onPause() {
        presenter.onPause();
        super.onPause();
    }

}
