/*
 * Shows the users followed in one group as a pull-to-refresh list. newInstance stores the group id
 * in the arguments; loadData copies it into the presenter's page field and starts loadAttention.
 * Pull-down and pull-up change the presenter's pageSize field before loading again. Results come
 * back through setFollowers, where a totalCount of 0 means the next non-empty page replaces the
 * rows and any other value means it is appended.
 */
package com.zlw.tradeking.profile.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataPagerFragment;
import com.zlw.tradeking.component.ProfileComponent;
import com.zlw.tradeking.domain.room.model.UserProfileView;
import com.zlw.tradeking.navigation.Navigator;
import com.zlw.tradeking.profile.model.FollowerItem2;
import com.zlw.tradeking.profile.presenter.AttentionPresenter;
import com.zlw.tradeking.profile.ui.activity.ProfileFollowingActivity;
import com.zlw.tradeking.profile.ui.adapter.ProfileFollowingRecycleAdapter;
import com.zlw.tradeking.profile.ui.view.FollowerInfoView;
import com.zlw.tradeking.user.view.listener.UserClickCallback;

import java.util.List;

public class ProfileFollowingGroupFragment extends LoadDataPagerFragment<AttentionPresenter> implements FollowerInfoView {

    @Inject
    com.squareup.picasso.Picasso picasso;

    @Bind(R.id.tv_no_data)
    TextView emptyTextView;
    @Bind(R.id.pull_recycle_profile_follow)
    PullToRefreshRecyclerView mPullRecyclerView;

    /**
     * 0 until a non-empty page arrives and again after pull-down; its value picks replace or
     * append in setFollowers.
     */
    protected volatile int totalCount = 0;

    /**
     * Set from the first non-empty page after a reset; this class never passes it to the
     * presenter.
     */
    protected volatile int page = 0;

    private ProfileFollowingRecycleAdapter adapter;

    /**
     * The id is stored under the key gid, and loadData reads it back with 1 as the default.
     */
    public static ProfileFollowingGroupFragment newInstance(int gid) {
        ProfileFollowingGroupFragment fragment = new ProfileFollowingGroupFragment();
        Bundle args = new Bundle();
        args.putInt("gid", gid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile_following_group;
    }

    @Override
    public void setFollowers(int total, int page, List<FollowerItem2> items) {
        // The indicator is stopped for every result, including an empty page.
        mPullRecyclerView.onRefreshComplete();

        if (items != null && !items.isEmpty()) {
            // Example: after pull-down totalCount is 0, so a page of 10 items with total 35
            // replaces the rows and totalCount becomes 35; the next pull-up's page is then
            // appended. A non-empty page reporting total 0 leaves totalCount at 0, so the page
            // after it replaces the rows again.
            if (this.totalCount == 0) {
                this.page = page;
                adapter.setData(items);

                if (emptyTextView.getVisibility() == View.VISIBLE) {
                    emptyTextView.setVisibility(View.GONE);
                }
            } else {
                adapter.addItems(items);
            }
            this.totalCount = total;
        } else if (this.totalCount == 0 && emptyTextView.getVisibility() == View.GONE) {
            emptyTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setSubscribed(long uid, boolean subscribe) {
        // The adapter updates the follow state of the row whose user has this uid.
        adapter.setFollowed(uid, subscribe);
    }

    @Override
    protected void initData() {
        getComponent(ProfileComponent.class).inject(this);
    }

    @Override
    protected void setupView() {
        mPullRecyclerView.setOnRefreshListener(new com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(com.handmark.pulltorefresh.library.PullToRefreshBase<RecyclerView> refreshView) {
                // The callbacks step the presenter's pageSize field: pull-down sets it to 1, and
                // each pull-up adds one.
                presenter.pageSize = 1;
                presenter.loadAttention();
                // totalCount is cleared after the load starts, so a result delivered on a later
                // callback replaces the rows.
                totalCount = 0;
            }

            @Override
            public void onPullUpToRefresh(com.handmark.pulltorefresh.library.PullToRefreshBase<RecyclerView> refreshView) {
                presenter.pageSize++;
                presenter.loadAttention();
            }
        });

        adapter = new ProfileFollowingRecycleAdapter(picasso, new UserClickCallback() {
            @Override
            public void onUserClick(UserProfileView user) {
                // The casts require the adapter to pass FollowerItem2 instances and the host to be
                // ProfileFollowingActivity; otherwise a ClassCastException is thrown.
                FollowerItem2 follow = (FollowerItem2) user;
                Navigator.openUserFacade((Context) (ProfileFollowingActivity) getActivity(), follow.uid);
            }
        });

        RecyclerView refreshableView = mPullRecyclerView.getRefreshableView();
        refreshableView.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshableView.setAdapter(adapter);

    }

    @Override
    protected void loadData() {
        // The group id, 1 when the argument is missing, goes into the presenter's page field
        // before the first load.
        int gid = getArguments().getInt("gid", 1);
        presenter.page = gid;
        presenter.showErrorView = true;
        presenter.loadAttention();
    }

}
