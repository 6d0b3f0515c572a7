/*
 * Shows a paged list of user profiles that can be pulled at both ends, with pages requested
 * through the presenter and delivered back in setUserInfos. setupView builds the adapter and the
 * listeners. Pull-down asks for page 1, pull-up asks for the page after currentPage, and a row tap
 * opens that user by row id. currentPage and totalPages are shared between the delivery callback
 * and the pull-up listener, so both must keep the same meaning of zero as "nothing loaded yet".
 */
package com.zlw.tradeking.explore.view;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.squareup.picasso.Picasso;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataPagerFragment;
import com.zlw.tradeking.domain.activity.model.UserListPage;
import com.zlw.tradeking.domain.activity.model.UserProfile;
import com.zlw.tradeking.domain.room.model.UserProfileView;
import com.zlw.tradeking.explore.presenter.ExploreListPresenter;
import com.zlw.tradeking.explore.view.adapter.ExploreUserListAdapter;
import com.zlw.tradeking.navigation.Navigator;
import com.zlw.tradeking.user.view.listener.FollowCallback;

import java.util.HashMap;
import java.util.List;

public abstract class ExploreUserListFragment<P extends ExploreListPresenter> extends LoadDataPagerFragment<P>
        implements UserInfosView {

    @Bind(R.id.lv_users)
    PullToRefreshListView usersListView;

    Navigator userNavigator;
    
    Picasso imageLoader;

    protected ExploreUserListAdapter userAdapter;

    /**
     * Stays 0 until a non-empty page arrives. The pull-up listener reads 0 as nothing loaded and
     * refuses to page further.
     */
    protected volatile int currentPage = 0;
    protected volatile int totalPages = 0;

    /**
     * Always returns null.
     */
    public static HashMap<String, Object> getDefaultParams() {
        return null;
    }

    /**
     * Delegates to the presenter, so it returns whatever parameters were last set there.
     */
    public final HashMap<String, Object> getFilterParams() {
        return presenter.getParams();
    }

    @Override
    public void setUserInfos(UserListPage userListPage) {
        // Ends the refresh indicator before any checks, so a null or empty page still stops the
        // spinner.
        usersListView.onRefreshComplete();
        if (userListPage != null) {
            List<UserProfile> users = userListPage.datas;
            // A null or empty user list leaves the adapter and both page counters unchanged.
            if (users != null && !users.isEmpty()) {
                // the total page count is only taken from the first loaded page
                if (currentPage == 0) {
                    totalPages = userListPage.ptotal;
                }
                // The page number comes from the response, not from a local count, so a pull-down
                // that returns page 1 resets the position to 1.
                currentPage = userListPage.page;
                // Page 1 replaces the adapter contents; any other page, such as page 3 after page
                // 2, is appended.
                if (currentPage == 1) {
                    userAdapter.setItems(users);
                }
                else {
                    userAdapter.addItems(users);
                }
            }
        }
    }

    @Override
    public final void setSubscribed(long uid, boolean unsubscribed) {
        // Passes the uid and flag straight to the adapter, which updates the matching row.
        userAdapter.setFollowed(uid, unsubscribed);
    }

    @Override
    protected void setupView() {
        // The follow callback opens the follow screen for the tapped row's user through the
        // navigator.
        userAdapter = new ExploreUserListAdapter(imageLoader, new FollowCallback() {
            @Override
            public void onFollow(UserProfileView user) {
                userNavigator.openFollowUser(getActivity(), user.getUid());
            }
        });
        usersListView.setAdapter(userAdapter);
        // BOTH turns on both the pull-down and the pull-up gesture, which the two handlers below
        // rely on.
        usersListView.setMode(PullToRefreshBase.Mode.BOTH);
        usersListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                presenter.loadPage(1);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // With currentPage 2 and totalPages 5 this loads page 3; on 5 of 5, or before any
                // load, it shows a toast instead and ends the pull, as no load will end it.
                if (currentPage != 0 && currentPage < totalPages) {
                    presenter.loadPage(currentPage + 1);
                } else {
                    usersListView.onRefreshComplete();
                    showToastResId(R.string.message_no_more_data);
                }
            }
        });
        usersListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Hands the row id that the list reports for the tapped row to the navigator as
                // the user id.
                userNavigator.openUserFacade((Context) getActivity(), id);
            }
        });
    }
}
