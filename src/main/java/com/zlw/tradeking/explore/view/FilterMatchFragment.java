/*
 * Hosts a pull-to-refresh list for match filtering, with its layout fixed by getLayoutId. initData
 * does nothing, and setupView attaches a refresh listener whose handlers are both empty, so
 * pulling starts no load.
 */
package com.zlw.tradeking.explore.view;

import android.widget.ListView;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zlw.tradeking.R;
import com.zlw.tradeking.base.BaseFragment;

public class FilterMatchFragment extends BaseFragment {

    @Bind(R.id.lv_filter_match)
    PullToRefreshListView listView;

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_filter_match;
    }

    @Override
    protected final void initData() {
    }

    @Override
    protected void setupView() {
        // onPullDownToRefresh runs on pull-down and onPullUpToRefresh on pull-up; both are left empty.
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
    }
}
