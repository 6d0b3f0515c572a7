/*
 * Lists followers in a pull-to-refresh recycler and lets the user open a profile, follow a user,
 * or remove a row after a confirm dialog. The presenter owns the page number and performs the
 * loads: this fragment only changes presenter.page and calls loadFollowers, and results come back
 * through setFollowers and setSubscribed. The cursor field decides whether an arriving page
 * replaces the adapter's rows (cursor 0) or is appended to them, and pull-down sets it back to 0.
 */
package com.zlw.tradeking.profile.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpFragment;
import com.zlw.tradeking.component.ProfileComponent;
import com.zlw.tradeking.domain.room.model.UserProfileView;
import com.zlw.tradeking.navigation.Navigator;
import com.zlw.tradeking.profile.model.FollowerItem;
import com.zlw.tradeking.profile.presenter.FollowersPresenter;
import com.zlw.tradeking.profile.ui.activity.ProfileFollowActivity;
import com.zlw.tradeking.profile.ui.adapter.FollowerRecyclerAdapter;
import com.zlw.tradeking.profile.ui.view.FollowerListView;
import com.zlw.tradeking.user.view.listener.FollowCallback;
import com.zlw.tradeking.user.view.listener.UserClickCallback;

import java.util.List;

public class ProfileFollowerFragment extends LoadDataMvpFragment<FollowersPresenter> implements FollowerListView {

    @Inject
    com.squareup.picasso.Picasso picasso;
    @Inject
    Navigator followNavigator;

    @Bind(R.id.tv_no_data)
    TextView emptyTextView;

    FollowerRecyclerAdapter adapter;

    @Bind(R.id.pull_recycle_profile_spectator)
    PullToRefreshRecyclerView usersRecyclerView;

    /**
     * 0 means nothing has been shown since the last reset; otherwise it holds the cursor passed
     * with the latest non-empty page.
     */
    protected volatile int cursor = 0;
    /**
     * Taken from the first non-empty page after a reset; later pages do not change it.
     */
    protected volatile int totalCount = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile_spectator;
    }

    @Override
    public void setFollowers(int cursor, int totalCount, List<FollowerItem> items) {
        // The indicator is stopped for every result, so an empty page also ends the spinner.
        usersRecyclerView.onRefreshComplete();

        if (items != null && !items.isEmpty()) {
            // Example: after pull-down cursor is 0, so a page that arrives with cursor 20 replaces
            // the rows and cursor becomes 20; the next pull-up's page then takes the append
            // branch.
            if (this.cursor == 0) {
                this.totalCount = totalCount;

                adapter.setData(items);

                if (emptyTextView.getVisibility() == View.VISIBLE) {
                    emptyTextView.setVisibility(View.GONE);
                }
            } else {
                adapter.addItems(items);
            }
            this.cursor = cursor;
        } else if (this.cursor == 0 && emptyTextView.getVisibility() == View.GONE) {
            emptyTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setSubscribed(long uid, boolean subscribe) {
        // Called when the presenter reports a follow change; the adapter updates the row whose
        // user has this uid.
        adapter.setFollowed(uid, subscribe);
    }

    @Override
    protected void initData() {
        getComponent(ProfileComponent.class).inject(this);
    }

    @Override
    protected void setupView() {
        adapter = new FollowerRecyclerAdapter(
                getActivity().getApplicationContext(), picasso, new UserClickCallback() {
            @Override
            public void onUserClick(UserProfileView user) {
                // The cast requires the host activity to be ProfileFollowActivity; any other host
                // throws ClassCastException here.
                Navigator.openUserFacade((Context) (ProfileFollowActivity) getActivity(), user.getUid());
            }
        }, new FollowCallback() {
            @Override
            public void onFollow(UserProfileView user) {
                followNavigator.openFollowUser(getActivity(), user.getUid());
            }
        }, new FollowerRecyclerAdapter.OnDeleteListener() {
            @Override
            public void onDelete(final int position) {
                // position is captured when the dialog is built, so confirming removes whatever
                // row is at that index then.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage("是否删除该好友！");
                builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        // The row is removed from the adapter alone; no presenter call is made
                        // from this listener.
                        adapter.removeItem(position);
                        // Dismissal uses the same tag that showDialog used below, so the two
                        // strings must stay equal.
                        dismissDialog("follow");

                    }
                });
                showDialog(builder.create(), "follow");
            }
        });

        RecyclerView refreshableView = usersRecyclerView.getRefreshableView();
        refreshableView.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshableView.setAdapter(adapter);
        refreshableView.setItemAnimator(new DefaultItemAnimator());

        usersRecyclerView.setOnRefreshListener(new com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullUpToRefresh(com.handmark.pulltorefresh.library.PullToRefreshBase<RecyclerView> refreshView) {
                // Stepping the presenter's page before loading asks for the next page; because
                // cursor is nonzero by then, the result is appended.
                presenter.page++;
                presenter.loadFollowers();
            }

            @Override
            public void onPullDownToRefresh(com.handmark.pulltorefresh.library.PullToRefreshBase<RecyclerView> refreshView) {
                presenter.page = 1;
                presenter.loadFollowers();
                // Returning cursor to 0 makes the next result replace the rows instead of being
                // appended.
                cursor = 0;
            }
        });
    }

    @Override
    protected void loadData() {
        // Set before the initial load only; the refresh callbacks leave it as it is.
        presenter.showErrorView = true;
        presenter.loadFollowers();
    }
}
