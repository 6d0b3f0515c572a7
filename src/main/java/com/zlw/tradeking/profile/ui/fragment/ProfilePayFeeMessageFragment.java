/*
 * Shows one paged list of fee records for the type chosen at creation, with pull-to-refresh at
 * both ends. loadData asks the presenter for page 1. A pull down resets to page 1 and marks the
 * next result as a refresh; a pull up asks for the following page. showPayResult appends each
 * successful page to one list kept by the fragment and hands it to the adapter, clearing the list
 * first when the result answers a refresh.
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
import com.zlw.tradeking.domain.profile.model.RoomFeeAllPayResult;
import com.zlw.tradeking.domain.profile.model.RoomFeePayResult;
import com.zlw.tradeking.profile.presenter.RoomFeeAllPayPresenter;
import com.zlw.tradeking.profile.ui.adapter.ProfilePayFeeRecycleAdapter;
import com.zlw.tradeking.profile.ui.view.RoomFeeAllPayView;

import java.util.ArrayList;
import java.util.List;

/**
 * 收费管理
 */
public class ProfilePayFeeMessageFragment extends LoadDataPagerFragment<RoomFeeAllPayPresenter>
        implements com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2<RecyclerView>, RoomFeeAllPayView {
    @Bind(R.id.pull_recycle_pay_fee_message) PullToRefreshRecyclerView mPullRecyclerView;
    @Bind(R.id.tv_no_data) TextView empty;
    private ProfilePayFeeRecycleAdapter adapter;
    private List<RoomFeePayResult> payResults;
    /**
     * Sent with every load request. It comes from the arguments and stays 0 when none were given.
     */
    private int type;
    /**
     * Page number sent to the presenter, starting at 1. A pull down resets it to 1 and a pull up
     * adds 1.
     */
    private int page =1;
    private int pageSize =20;
    /**
     * True from a pull down until the next successful result, which tells showPayResult to drop
     * the old rows before appending.
     */
    private boolean refreshing = false;

    public static ProfilePayFeeMessageFragment newInstance(int type) {
        ProfilePayFeeMessageFragment fragment = new ProfilePayFeeMessageFragment();
        // The type is passed in arguments so it is kept if the system recreates the fragment.
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_profile_pay_fee_message;
    }

    @Override protected void initData() {
        getComponent(ProfileComponent.class).inject(this);
        if (getArguments() != null) {
            // If the key is absent, the current field value, 0, is kept.
            type = getArguments().getInt("type", type);
        }
    }

    @Override protected void setupView() {
        payResults = new ArrayList<>();
        adapter = new ProfilePayFeeRecycleAdapter(getActivity());
        RecyclerView refreshableView = mPullRecyclerView.getRefreshableView();
        refreshableView.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshableView.setAdapter(adapter);
    }

    @Override protected void loadData() {
        // The refresh listener is attached only here, so pulls do nothing until loadData has run.
        mPullRecyclerView.setOnRefreshListener(this);

        presenter.load(type,page,pageSize);
    }

    @Override public void showPayResult(RoomFeeAllPayResult result) {

        new StringBuilder("RoomFeeAllCollectResult :").append(result.toString());
        // The refresh indicator is stopped for every result, failures included.
        mPullRecyclerView.onRefreshComplete();
        int returncode = result.getReturncode();
        // Only returncode 0 touches the list. Any other code leaves the rows and the refreshing
        // flag as they were.
        if (returncode == 0){
            if(refreshing){
                payResults.clear();
                refreshing = false;
            }
            List<RoomFeePayResult> list = result.getOlist();
            // A null list ends handling here, before the adapter is told anything.
            if(list == null)return;

            payResults.addAll(list);
            // The empty text is hidden here and is never shown again by this class.
            if(payResults.size() != 0 && payResults != null){
                empty.setVisibility(View.GONE);
            }
            // The adapter gets the same list object each time, and notifyDataSetChanged redraws
            // every row.
            adapter.setData(payResults);
            adapter.notifyDataSetChanged();
        }

    }

    // pull down: reload from the first page
    @Override public void onPullDownToRefresh(com.handmark.pulltorefresh.library.PullToRefreshBase<RecyclerView> refreshView) {
        // Setting the flag before the request makes the matching result replace the rows rather
        // than append to them.
        refreshing = true;
        page = 1;
        presenter.load(type,page,pageSize);
    }

    // pull up: load the next page
    @Override public void onPullUpToRefresh(com.handmark.pulltorefresh.library.PullToRefreshBase<RecyclerView> refreshView) {
        refreshing = false;
        // Example: after the first load page is 1, so the first pull up requests page 2 with
        // pageSize 20. The counter is not stepped back if that request fails.
        page++;
        presenter.load(type,page,pageSize);
    }

}
