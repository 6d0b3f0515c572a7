/*
 * Serves as a base for screens that host a user list fragment and react to a filter result.
 * onCreate requests a titleless window, inflates the subclass layout, and then calls initData
 * before bindListeners, so listeners can rely on data set up first. A result with request code and
 * result code 410 that carries an "args" map becomes the current fragment's presenter parameters,
 * and page 1 is reloaded.
 */
package com.zlw.tradeking.explore.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.zlw.tradeking.base.BaseActivity;
import com.zlw.tradeking.explore.presenter.ExploreListPresenter;

import java.util.HashMap;

public abstract class FilterUserAwareActivity extends BaseActivity {
    protected ExploreUserListFragment currentFragment;

    /**
     * Must be called before a matching result arrives, because onActivityResult dereferences
     * currentFragment without a null check.
     */
    public void setCurrentFragment(ExploreUserListFragment fragment) {
        this.currentFragment = fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        initData();
        bindListeners();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 410:
                switch (resultCode) {
                    case 410:
                        // Missing data or a missing "args" map leaves the current filter
                        // untouched.
                        if (data != null) {
                            HashMap<String, Object> params = (HashMap<String, Object>) data.getSerializableExtra("args");
                            if (params != null) {
                                ((ExploreListPresenter) currentFragment.presenter).setParams(params);
                                ((ExploreListPresenter) currentFragment.presenter).loadPage(1);
                            }
                        }
                }
        }
    }

    protected abstract int getLayoutResId();

    protected abstract void initData();

    protected abstract void bindListeners();
}
