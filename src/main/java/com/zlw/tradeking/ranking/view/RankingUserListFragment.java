/*
 * Shows one ranking list of users, loaded page by page into a pull-to-refresh list. loadData
 * starts the first load with the flag and tag arguments; pulling down requests page 1 and pulling
 * up requests the page after currentPage. setUserInfos takes each RoomPage, replaces or appends
 * the adapter's items and shows or hides the no-data view. Row taps and follow actions open other
 * screens through the navigator.
 */
package com.zlw.tradeking.ranking.view;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.squareup.picasso.Picasso;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataPagerFragment;
import com.zlw.tradeking.component.MainComponent;
import com.zlw.tradeking.domain.model.GroupRoom;
import com.zlw.tradeking.domain.model.RoomPage;
import com.zlw.tradeking.domain.room.model.UserProfileView;
import com.zlw.tradeking.navigation.Navigator;
import com.zlw.tradeking.ranking.presenter.RankingUserListPresenter;
import com.zlw.tradeking.ranking.view.adapter.RankingUserListAdapter;
import com.zlw.tradeking.user.view.listener.FollowCallback;

import java.util.ArrayList;
import java.util.List;

public class RankingUserListFragment extends LoadDataPagerFragment<RankingUserListPresenter>
        implements RankingUserListView {

    /**
     * Package-private so that the members injector in this package can assign it. setupView hands
     * picasso to the adapter, so injection must have happened by then.
     */
    Picasso picasso;
    Navigator userNavigator;

    @Bind(R.id.lv_users) PullToRefreshListView usersListView;
    @Bind(R.id.rl_no_data) RelativeLayout noDataView;
    @Bind(R.id.tv_no_data) TextView noDataTextView;

    private RankingUserListAdapter userListAdapter;

    /**
     * Holds the number of the last page received, 0 before any page arrives; pull-up asks for
     * currentPage + 1.
     */
    protected volatile int currentPage = 0;
    protected volatile int totalCount = 0;

    private boolean refreshing = false;

    /**
     * The label is stored under the key "lable", and setupView reads it back with the same
     * spelling; the two keys must match.
     */
    public static RankingUserListFragment newInstance(int flag, String tag, String label) {
        RankingUserListFragment fragment = new RankingUserListFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("flag", flag);
        bundle.putString("tag", tag);
        bundle.putString("lable", label);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_user_list;
    }

    @Override
    public void setUserInfos(RoomPage roomPage) {
        // Ends the refresh indicator first, so it stops even when the page is null or holds no
        // users.
        usersListView.onRefreshComplete();

        if (roomPage != null) {
            final List<GroupRoom> userInfoVos = roomPage.rlist;
            if (userInfoVos != null && !userInfoVos.isEmpty()) {
                // totalCount is taken only from the first non-empty page. A later pull-down
                // refresh does not update it, because currentPage is no longer 0 by then.
                if (currentPage == 0) {
                    totalCount = roomPage.ptotal;
                }
                // Example: with page 2 shown, pull-up requests page 3; the reply sets currentPage
                // to 3 and is appended. Pull-down requests page 1, and its reply replaces the
                // items and sets currentPage to 1.
                currentPage = roomPage.page;

                // Page 1 replaces the list, covering pull-to-refresh; any other page is appended.
                // The adapter appends into the list it holds, and the repository's cache appends
                // later pages into page 1's own list, so the adapter gets a copy.
                if (currentPage == 1) {
                    userListAdapter.setItems(new ArrayList<>(userInfoVos));
                } else {
                    userListAdapter.addItems(userInfoVos);
                }

                // A non-empty page hides the no-data view.
                if (noDataView.getVisibility() == View.VISIBLE) {
                    noDataView.setVisibility(View.GONE);
                }
            }
            // A null or empty list leaves the items and currentPage unchanged. The no-data view
            // appears only when the adapter holds no items at all.
            if (userListAdapter.items.isEmpty() && noDataView.getVisibility() == View.GONE) {
                noDataView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void setSubscribed(long id, boolean subscribed) {
        userListAdapter.setFollowed(id, subscribed);
    }

    @Override
    protected final void initData() {
        getComponent(MainComponent.class).inject(this);
    }

    @Override
    protected void setupView() {
        final Bundle arguments = getArguments();
        String tag = arguments.getString("tag");
        String lable = arguments.getString("lable");
        // The follow callback opens the followed user's screen by uid; it does not change the
        // follow state here.
        userListAdapter = new RankingUserListAdapter(picasso, new FollowCallback() {
            @Override
            public final void onFollow(UserProfileView fallowUser) {
                userNavigator.openFollowUser(getActivity(),fallowUser.getUid());
            }
        },tag,lable);
        usersListView.setAdapter(userListAdapter);
        // BOTH enables pull-down and pull-up on the same list.
        usersListView.setMode(PullToRefreshBase.Mode.BOTH);
        usersListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // refreshing records which pull started the request and is sent to the presenter
                // with the page number.
                refreshing = true;
                presenter.loadUsers(1, refreshing);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                refreshing = false;
                presenter.loadUsers(currentPage + 1, refreshing);
            }
        });

        usersListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> parent, View view, int position, long id){
                // Opens the user screen with the row id the list reports for the tapped item.
                userNavigator.openUserFacade(getActivity(), id);

            }
        });
    }

    @Override
    protected final void loadData() {
        final Bundle arguments = getArguments();
        // The flag is sent as the ordering, defaulting to 1. refreshing is false unless a
        // pull-down has already set it.
        int orderBy = arguments.getInt("flag", 1);
        String tag = arguments.getString("tag");
        presenter.loadUsers(orderBy, tag, refreshing);
    }
}
