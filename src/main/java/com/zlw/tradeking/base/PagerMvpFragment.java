/*
 * Defers loading for pager pages until the user can see them. loadData runs once, either in
 * onActivityCreated when the page is already visible or in setUserVisibleHint when it becomes
 * visible later, and dataLoaded records that. After that, showing or hiding the page resumes or
 * pauses the presenter. onResume and onPause forward to the presenter only while the page is
 * marked visible to the user.
 */
package com.zlw.tradeking.base;

import android.os.Bundle;

public abstract class PagerMvpFragment<T extends BasePresenter> extends BaseMvpFragment<T> {
    public volatile boolean dataLoaded = false;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A page the pager has not made visible yet skips its load here and waits for
        // setUserVisibleHint.
        if (getUserVisibleHint()) {
            loadData();
            dataLoaded = true;
        }
    }

    /**
     * 加载数据
     */
    protected abstract void loadData();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible is false until the view is attached, so a hint that arrives earlier is ignored
        // here and left to onActivityCreated.
        if (isVisible()) {
            if (isVisibleToUser) {
                if (!dataLoaded) {
                    loadData();
                    dataLoaded = true;
                } else {
                    // On a later return to the page, the presenter is resumed instead of loading
                    // again.
                    presenter.onResume();
                }
            } else {
                presenter.onPause();
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            presenter.onResume();
        }
    }

    @Override
    public void onPause() {
        // Hidden pages were already paused by setUserVisibleHint, so only the visible page is
        // paused here.
        if (getUserVisibleHint()) {
            presenter.onPause();
        }
        super.onPause();
    }
}
