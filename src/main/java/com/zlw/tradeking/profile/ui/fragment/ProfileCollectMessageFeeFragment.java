/*
 * Shows one tab's fee records as a paged list with pull-down refresh and pull-up load-more.
 * position selects which records the presenter loads, page and pageSize drive paging, and results
 * come back through showCollectResult. refreshing records whether the next successful result
 * replaces the list or is appended to it.
 */
package com.zlw.tradeking.profile.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataPagerFragment;
import com.zlw.tradeking.component.ProfileComponent;
import com.zlw.tradeking.domain.profile.model.RoomFeeAllCollectResult;
import com.zlw.tradeking.domain.profile.model.RoomFeeCollectResult;
import com.zlw.tradeking.profile.presenter.RoomFeePresenter;
import com.zlw.tradeking.profile.ui.adapter.ProfileCollectFeeRecycleAdapter;
import com.zlw.tradeking.profile.ui.view.RoomFeeAllCollectView;

import java.util.ArrayList;
import java.util.List;

/**
 * 收费记录fragment
 */

public class ProfileCollectMessageFeeFragment extends LoadDataPagerFragment<RoomFeePresenter>
        implements com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2<RecyclerView>, RoomFeeAllCollectView {

    @Bind(R.id.pull_recycle_collect_fee_message)
    PullToRefreshRecyclerView mPullRecyclerView;
    @Bind(R.id.tv_no_data)
    TextView empty;

    /**
     * Pages are counted from 1. Pull-down resets the page to 1 and pull-up advances it by one.
     */
    private int page = 1;
    private int pageSize = 20;
    private int position;
    private boolean refreshing = false;

    private List<RoomFeeCollectResult> feeList;
    private ProfileCollectFeeRecycleAdapter adapter;

    public ProfileCollectMessageFeeFragment() {

    }

    /**
     * Besides storing position in the arguments, the field is set directly so it already holds the
     * value before initData reads them.
     */
    public static ProfileCollectMessageFeeFragment newInstance(int position) {
        ProfileCollectMessageFeeFragment fragment = new ProfileCollectMessageFeeFragment();
        // position is passed in arguments so it is kept if the system recreates the fragment.
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        fragment.position = position;

        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile_collect_fee_message;
    }

    @Override
    protected void initData() {
        getComponent(ProfileComponent.class).inject(this);
        if (getArguments() != null) {
            // The current field value is the default, so a missing key keeps whatever newInstance
            // set.
            position = getArguments().getInt("position", position);
        }
    }

    @Override
    protected void setupView() {
        mPullRecyclerView.setOnRefreshListener(this);

        // feeList accumulates every loaded row and is handed to the adapter after each successful
        // load.
        feeList = new ArrayList<>();
        adapter = new ProfileCollectFeeRecycleAdapter(getActivity());
        RecyclerView mRecyclerView = mPullRecyclerView.getRefreshableView();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);
    }
    @Override
    protected void loadData() {//初始加载
        StringBuilder str = new StringBuilder();
        str.append("pasition : ").append(position);
        // The first load asks for page 1 without setting refreshing, so its rows are appended to
        // the empty list.
        presenter.reloadFees(position,page,pageSize);//按position加载对应页的记录
    }

    @Override
    public void showCollectResult(RoomFeeAllCollectResult result) {
        StringBuilder str = new StringBuilder();
        str.append("RoomFeeAllCollectResult :").append(result.toString());

        // The refresh indicator is stopped on every result, including failed ones, so the spinner
        // does not stay on.
        mPullRecyclerView.onRefreshComplete();
        int resultCode = result.getReturncode();
        // Only return code 0 changes the list. Any other code leaves the shown rows as they were.
        if(resultCode == 0){
            // A pending pull-down clears the old rows first. For example, with 40 rows shown and a
            // refresh returning 20, the list ends at 20 rather than 60.
            if(refreshing){
                feeList.clear();
                refreshing = false;
            }
            List<RoomFeeCollectResult> list = result.getOlist();
            // A null or empty page adds nothing, but setData still runs with the current list.
            if(list != null && list.size()!=0)  {
                feeList.addAll(list);

                if(feeList!=null && feeList.size()!=0){
                    empty.setVisibility(View.GONE);
                }
            }
            adapter.setData(feeList);
        }

    }

    @Override
    public void onPullDownToRefresh(com.handmark.pulltorefresh.library.PullToRefreshBase<RecyclerView> refreshView) {
        // refreshing is set before the request so that the reply clears the old rows.
        refreshing = true;
        //刷新重置页码
        page = 1;
        presenter.reloadFees(position,page,pageSize);
    }

    @Override
    public void onPullUpToRefresh(com.handmark.pulltorefresh.library.PullToRefreshBase<RecyclerView> refreshView) {
        refreshing = false;
        // The page advances before the request, so starting from page 1, two pull-ups ask for page
        // 3.
        page++;
        presenter.reloadFees(position,page,pageSize);
    }
}
