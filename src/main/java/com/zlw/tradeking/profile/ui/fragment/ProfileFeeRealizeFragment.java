/*
 * Shows a paged list of realized room fees in a pull-to-refresh recycler. loadData builds the
 * list, adapter and refresh listener, then asks the presenter for the current page, and the
 * presenter reports back through showRealizeResult. Pull-down sets the refreshing flag and returns
 * to page 1, so the next result replaces the rows; pull-up increments page, so the next result is
 * appended. The single results list is shared by every load and handed to the adapter after each
 * successful one.
 */
package com.zlw.tradeking.profile.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataPagerFragment;
import com.zlw.tradeking.component.ProfileComponent;
import com.zlw.tradeking.domain.profile.model.RoomFeeAllRealizeResult;
import com.zlw.tradeking.domain.profile.model.RoomFeeRealizeResult;
import com.zlw.tradeking.profile.presenter.RoomFeeAllRealizePresenter;
import com.zlw.tradeking.profile.ui.adapter.ProfileRealizFeeRecycleAdapter;
import com.zlw.tradeking.profile.ui.view.RoomFeeAllRealizeView;

import java.util.ArrayList;
import java.util.List;

public class ProfileFeeRealizeFragment extends LoadDataPagerFragment<RoomFeeAllRealizePresenter> implements com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2<RecyclerView>, RoomFeeAllRealizeView {
    private ProfileRealizFeeRecycleAdapter adapter;
    @Bind(R.id.pull_recycle_realize_fee_message)
    PullToRefreshRecyclerView mPullRecyclerView;
    @Bind(R.id.tv_no_data)
    TextView empty;
    private List<RoomFeeRealizeResult> results;
    /**
     * The page number grows with load-more. l_ resets it to 1 and reloads the first page.
     */
    private int page = 1;
    /**
     * Number of rows asked for with every load; it never changes.
     */
    private int pageSize = 20;

    /**
     * Set only by pull-down, so that the next successful result clears results before adding to
     * it; reset once it has been used.
     */
    private boolean refreshing = false;

    /**
     * Returns a new instance with no arguments, so page and pageSize start at 1 and 20.
     */
    public static ProfileFeeRealizeFragment clearChart() {
        return new ProfileFeeRealizeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile_fee_realize;
    }

    @Override
    protected void initData() {
        // Fills the injected fields, including the presenter that loadData and both refresh
        // callbacks call.
        getComponent(ProfileComponent.class).inject(this);
    }

    @Override
    protected void setupView() {

    }

    @Override
    protected void loadData() {
        // Replaces the list and the adapter, so a repeated loadData starts with no rows while page
        // keeps its current value.
        results = new ArrayList<>();
        adapter = new ProfileRealizFeeRecycleAdapter(getActivity());

        RecyclerView refreshableView = mPullRecyclerView.getRefreshableView();
        refreshableView.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshableView.setAdapter(adapter);

        mPullRecyclerView.setOnRefreshListener(this);
        presenter.load(page, pageSize);
    }

    @Override
    public void showRealizeResult(RoomFeeAllRealizeResult roomFeeAllCollectResult) {
        new StringBuilder("RoomFeeAllCollectResult :").append(roomFeeAllCollectResult.toString());
        // The refresh indicator is stopped before the return code is checked, so it also ends when
        // a load fails.
        mPullRecyclerView.onRefreshComplete();
        // Only a return code of 0 changes the list; any other code leaves the rows already shown.
        if (roomFeeAllCollectResult.getReturncode() == 0) {
            if (refreshing) {
                // Old rows are dropped only when the new first page arrives, so they stay visible
                // while it loads.
                results.clear();
                refreshing = false;
            }
            if (roomFeeAllCollectResult.getShwoList() != null) {
                results.addAll(roomFeeAllCollectResult.getShwoList());
                if (results != null && results.size() != 0) {
                    empty.setVisibility(View.GONE);
                }
                adapter.setData(results);
                adapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Refresh callback. It resets page to 1 and reloads the first page.
     */
    @Override
    public void onPullDownToRefresh(com.handmark.pulltorefresh.library.PullToRefreshBase<RecyclerView> refreshView) {
        refreshing = true;
        page = 1;
        presenter.load(page, pageSize);
    }

    @Override
    public void onPullUpToRefresh(com.handmark.pulltorefresh.library.PullToRefreshBase<RecyclerView> refreshView) {
        // Example: from page 2 this requests page 3 with 20 rows, and showRealizeResult appends
        // them because refreshing is false.
        refreshing = false;
        page++;
        presenter.load(page, pageSize);
    }
}
