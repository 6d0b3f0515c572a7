package com.zlw.tradeking.explore.view;

import android.widget.ListView;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zlw.tradeking.R;
import com.zlw.tradeking.base.BaseFragment;

/**
 * List screen whose refresh callbacks do nothing, so pulling never loads data.
 */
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
        // l_ runs on pull-down and m_ on pull-up; both are left empty.
        listView.setOnRefreshListener(new com.handmark.pulltorefresh.library.e.f<ListView>() {
            @Override
            public void l_() {
            }

            @Override
            public void m_() {
            }
        });
    }
}
