/*
 * Runs a keyword search over either the followed users or the followers, chosen by searchType from
 * the launching intent. Pressing the keyboard's search action stores the keyword and page 1 in the
 * presenter, resets currentPage and calls loadAttention or loadFollowers. The presenter answers
 * through setFollowings or setFollowers. Those methods replace or append adapter rows, update the
 * count and empty labels, and record the returned page. updatePagingMode then turns pull-up
 * loading on while currentPage differs from totalPages. A pull-up raises the presenter's page and
 * repeats the same load, whose result is appended.
 */
package com.zlw.tradeking.profile.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpFragment;
import com.zlw.tradeking.component.ProfileComponent;
import com.zlw.tradeking.domain.room.model.UserProfileView;
import com.zlw.tradeking.navigation.Navigator;
import com.zlw.tradeking.profile.model.FollowerItem;
import com.zlw.tradeking.profile.model.FollowerItem2;
import com.zlw.tradeking.profile.presenter.FollowPresenter;
import com.zlw.tradeking.profile.ui.adapter.FollowerRecyclerAdapter;
import com.zlw.tradeking.profile.ui.adapter.ProfileFollowingRecycleAdapter;
import com.zlw.tradeking.profile.ui.view.FollowListView;
import com.zlw.tradeking.user.view.listener.FollowCallback;
import com.zlw.tradeking.user.view.listener.UserClickCallback;

import java.util.ArrayList;
import java.util.List;

public class ProfileSearchFragment extends LoadDataMvpFragment<FollowPresenter> implements FollowListView {
    /**
     * Package-visible so the delete dialog's click handler can remove a row from it by position.
     */
    FollowerRecyclerAdapter followerAdapter;
    private ProfileFollowingRecycleAdapter followingAdapter;
    @Bind(R.id.rv_filter)
    PullToRefreshRecyclerView mPullRecyclerView;
    @Bind(R.id.et_keyword)
    EditText fileterEditText;
    @Bind(R.id.tv_search_count)
    TextView searchCountTextView;
    @Bind(R.id.tv_empty)
    TextView emptyTextView;
    com.squareup.picasso.Picasso imageLoader;
    Navigator router;
    /**
     * Value 1 selects the following list, loadAttention and followingAdapter. Value 2 selects the
     * follower list, loadFollowers and followerAdapter. Any other value attaches no adapter, and
     * searches and pull-ups then call no load.
     */
    int searchType;

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_profile_follow_search;
    }

    @Override
    protected final void initData() {
        getComponent(ProfileComponent.class).inject(this);
    }

    @Override
    protected void setupView() {
        // The launching intent must carry extras, because getExtras returns null when there are
        // none.
        searchType = getActivity().getIntent().getExtras().getInt("profile_search_index");

        // A tap on a follower opens that user's page, and the follow action opens the follow
        // screen for that uid.
        followerAdapter = new FollowerRecyclerAdapter(getActivity().getApplicationContext(), imageLoader,
                new UserClickCallback() {
                    @Override
                    public final void onUserClick(UserProfileView userProfile) {
                        router.openUserFacade(getActivity(), userProfile.getUid());
                    }
                },
                new FollowCallback() {
                    @Override
                    public final void onFollow(UserProfileView userProfile) {
                        router.openFollowUser(getActivity(), userProfile.getUid());
                    }
                },
                new FollowerRecyclerAdapter.OnDeleteListener() {
                    @Override
                    public void onDelete(final int position) {
                        // The dialog has only a confirm button. On confirm it calls the adapter's
                        // removeItem for the captured position and then dismisses the dialog by
                        // the same "follow" tag it was shown with.
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setMessage("是否删除该好友！");
                        builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                followerAdapter.removeItem(position);
                                dismissDialog("follow");
                            }
                        });
                        showDialog(builder.create(), "follow");
                    }
                });

        followingAdapter = new ProfileFollowingRecycleAdapter(imageLoader, new UserClickCallback() {
            @Override
            public final void onUserClick(UserProfileView userProfile) {
                // This cast assumes the following adapter only ever passes FollowerItem2
                // instances.
                FollowerItem2 following = (FollowerItem2) userProfile;
                router.openUserFacade(getActivity(), following.uid);
            }
        });

        RecyclerView refreshableView = mPullRecyclerView.getRefreshableView();
        // The list needs a layout manager before it can lay out rows from whichever adapter is
        // attached below.
        refreshableView.setLayoutManager(new LinearLayoutManager(getActivity()));

        switch (searchType) {
            case 1:
                refreshableView.setAdapter(followingAdapter);
                break;
            case 2:
                refreshableView.setAdapter(followerAdapter);
                break;
        }

        // Pull-up starts disabled, so nothing can page before the first search result arrives.
        // updatePagingMode switches it to PULL_FROM_END later.
        mPullRecyclerView.setMode(PullToRefreshBase.Mode.DISABLED);
        mPullRecyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public final void onPullDownToRefresh(com.handmark.pulltorefresh.library.PullToRefreshBase<RecyclerView> refreshView) {
            }

            @Override
            public final void onPullUpToRefresh(com.handmark.pulltorefresh.library.PullToRefreshBase<RecyclerView> refreshView) {
                // currentPage 0 means no page of the current search is shown yet, so pull-ups are
                // ignored until then. For example, with currentPage 2 and totalPages 3 the
                // presenter's page becomes 3 and the same load runs. The callback then appends
                // because currentPage is nonzero.
                if (currentPage != 0 && currentPage < totalPages) {
                    ((FollowPresenter) presenter).page++;
                    switch (searchType) {
                        case 1:
                            ((FollowPresenter)presenter).loadAttention();
                            break;
                        case 2:
                            ((FollowPresenter)presenter).loadFollowers();
                            break;
                    }
                }
            }
        });
        // Makes the keyboard show a search action, which the listener below handles.
        fileterEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        fileterEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {

                // Returning true consumes the search action. Other actions return false and keep
                // their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) v
                            .getContext().getSystemService(
                                    Context.INPUT_METHOD_SERVICE);
                    // The search and the keyboard hiding run only while the input method is
                    // active. An empty or all-space keyword starts no load and keeps the old
                    // results, but the keyboard is still hidden.
                    if (imm.isActive()) {
                        String keyword = fileterEditText.getText().toString().trim();
                        if (!keyword.isEmpty()) {
                            ((FollowPresenter)presenter).filter = keyword;
                            // a new keyword starts again at the first page
                            ((FollowPresenter) presenter).page = 1;
                            // Zero makes the next callback replace the rows and take its total as
                            // totalPages, instead of appending to the previous keyword's results.
                            currentPage = 0;
                            switch (searchType) {
                                case 1:
                                    ((FollowPresenter) presenter).loadAttention();
                                    break;
                                case 2:
                                    ((FollowPresenter) presenter).loadFollowers();
                                    break;
                            }

                        }
                        imm.hideSoftInputFromWindow(
                                v.getApplicationWindowToken(), 0);
                    }

                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Both page counters are written by setFollowers and setFollowings and read by the load-more
     * callback. currentPage at 0 means no page of the current search has been shown yet.
     */
    protected volatile int currentPage = 0;
    /**
     * Set only when a first page of results arrives. An empty result leaves the previous search's
     * value in place.
     */
    protected volatile int totalPages = 0;

    /**
     * Empty on purpose here: nothing loads until the user submits a keyword.
     */
    @Override
    protected final void loadData() {
    }


    /**
     * Passes the follow state change to the adapter for the active searchType. With any other type
     * it is dropped.
     */
    @Override
    public final void setSubscribed(long uid, boolean subscribe) {
        switch (searchType) {
            case 1:
                followingAdapter.setFollowed(uid, subscribe);
                break;
            case 2:
                followerAdapter.setFollowed(uid, subscribe);
                break;
        }
    }

    @Override
    public void setFollowers(int page, int total, List<FollowerItem> data) {
        // Ends the pull indicator before any early return, so an empty page still stops the
        // loading spinner.
        mPullRecyclerView.onRefreshComplete();

        if (data == null || data.isEmpty()) {
            // An empty first page clears the rows, shows a count of 0 and reveals the empty label.
            // An empty later page changes nothing on screen.
            if (currentPage == 0) {
                followerAdapter.setData(new ArrayList<FollowerItem>());
                searchCountTextView.setText(String.format("搜索结果(%s)", 0));
                if (emptyTextView.getVisibility() == View.GONE)
                    emptyTextView.setVisibility(View.VISIBLE);
            }
            // This returns before the mode update, so an empty result leaves the paging mode as it
            // was.
            return;
        }

        // The count shows the size of this batch only. Appending a page of 20 rows shows 20, not
        // the running total.
        searchCountTextView.setText(String.format("搜索结果(%s)", data.size()));

        if (currentPage == 0) {
            totalPages = total;
            followerAdapter.setData(data);

            if (emptyTextView.getVisibility() == View.VISIBLE)
                emptyTextView.setVisibility(View.GONE);
        } else {
            followerAdapter.addItems(data);
        }
        // The page number comes from the presenter's callback, not from the local counter. With
        // totalPages 3, receiving page 3 makes updatePagingMode disable pull-up.
        currentPage = page;
        updatePagingMode();
    }

    @Override
    public void setFollowings(int page, int total, List<FollowerItem2> data) {
        mPullRecyclerView.onRefreshComplete();

        // Unlike setFollowers, an empty result here still reaches updatePagingMode. For example, a
        // new keyword after a 3-page search resets currentPage to 0. An empty answer then leaves 0
        // against 3, which enables PULL_FROM_END, but the currentPage guard in the pull-up handler
        // still ignores pulls.
        if (data == null || data.isEmpty()) {
            if (currentPage == 0) {
                followingAdapter.setData(new ArrayList<FollowerItem2>());
                searchCountTextView.setText(String.format("搜索结果(%s)", 0));
                if (emptyTextView.getVisibility() == View.GONE)
                    emptyTextView.setVisibility(View.VISIBLE);
            }
        } else {
            searchCountTextView.setText(String.format("搜索结果(%s)", data.size()));
            if (currentPage == 0) {
                totalPages = total;
                followingAdapter.setData(data);

                if (emptyTextView.getVisibility() == View.VISIBLE)
                    emptyTextView.setVisibility(View.GONE);
            } else {
                followingAdapter.addItems(data);
            }
            currentPage = page;

        }
        updatePagingMode();
    }

    /** Sets the list's load-more mode from the pages shown so far; both searches share it. */
    private void updatePagingMode() {
        PullToRefreshBase.Mode mMode = mPullRecyclerView.getMode();
        // The test is equality, not less-than. A callback whose page exceeds totalPages, such as
        // page 1 with total 0, sets PULL_FROM_END, and the pull-up guard then ignores the pull
        // because currentPage is not below totalPages.
        if (currentPage == totalPages) {
            if (mMode != PullToRefreshBase.Mode.DISABLED) {
                mPullRecyclerView.setMode(PullToRefreshBase.Mode.DISABLED);
            }
        } else {
            if (mMode != PullToRefreshBase.Mode.PULL_FROM_END) {
                mPullRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
            }
        }
    }
}
