/*
 * Searches a user's attention or follower list by keyword and lets the user pick entries for a
 * no-look home list; searchType, read from the arguments, selects the list.
 * presenter.updateAttention reports back through showAllAttention or showAllFollowers, and each of
 * those then calls loadNoLookList for the same type. The adapter is filled only in showAllHisHome
 * (attentionList with the his-home list) and showAllMyHome (followerList with the my-home list).
 * page, keyword and refreshing are shared by the search box, loadData and both pull gestures. The
 * toolbar's OK item submits the adapter's selected uids, and the change callbacks finish the
 * activity with result 510.
 */
package com.zlw.tradeking.profile.ui.fragment;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.squareup.picasso.Picasso;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpFragment;
import com.zlw.tradeking.component.ProfileComponent;
import com.zlw.tradeking.domain.profile.model.AllAttenTionResult;
import com.zlw.tradeking.domain.profile.model.AllFollowersResult;
import com.zlw.tradeking.domain.profile.model.AllNoLookHisHomeResult;
import com.zlw.tradeking.domain.profile.model.AllNoLookMyHomeResult;
import com.zlw.tradeking.domain.profile.model.AttenTionResult;
import com.zlw.tradeking.domain.profile.model.ChangeNoLookHisHomeResult;
import com.zlw.tradeking.domain.profile.model.ChangeNoLookMyHomeResult;
import com.zlw.tradeking.domain.profile.model.FollowerInfo;
import com.zlw.tradeking.domain.profile.model.NoLookHisHomeResult;
import com.zlw.tradeking.domain.profile.model.NoLookMyHomeResult;
import com.zlw.tradeking.profile.presenter.ProfileListPresenter;
import com.zlw.tradeking.profile.presenter.ProfileListChangeMyHomeSubscriber;
import com.zlw.tradeking.profile.presenter.ProfileListChangeHisHomeSubscriber;
import com.zlw.tradeking.profile.ui.adapter.SettingSearchRecycleAdapter;
import com.zlw.tradeking.profile.ui.view.NoLookHomeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置 搜索 fragment
 */
public class SettingSearchFragment extends LoadDataMvpFragment<ProfileListPresenter>
        implements com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2<RecyclerView>, NoLookHomeView {

    @Bind(R.id.rv_setting_search)
    PullToRefreshRecyclerView mPullRecyclerView;
    @Bind(R.id.et_setting_search)
    EditText searchEditText;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * Null until setupView builds it, which is why the OK handler tests it.
     */
    SettingSearchRecycleAdapter recycleAdapter;

    /**
     * The four lists start empty in setupView; attention and follower lists accumulate across
     * pages, while the two no-look lists are replaced by each result's list.
     */
    private List<AttenTionResult> attentionList;
    private List<FollowerInfo> followerList;
    private List<NoLookHisHomeResult> hisHomeList;
    private List<NoLookMyHomeResult> myHomeList;


    /**
     * Taken from the "url" argument; 3 and 4 are the only values the OK handler acts on.
     */
    int searchType;
    /**
     * Set by a new search or a pull-down; an rc 0 result in showAllAttention, showAllFollowers or
     * showAllMyHome then clears its list and resets this flag, so later pages append.
     */
    boolean refreshing = false; //是否是下拉刷新
    /**
     * Page index starting at 1, sent with every updateAttention call; e.g. a search followed by
     * two pull-ups requests pages 1, 2 and 3.
     */
    int page = 1;
    private int pageSize = 10;
    /**
     * Null until a non-empty search is made, so loadData and pull gestures before any search send
     * a null keyword.
     */
    String keyword = null;

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_setting_search;
    }

    @Override
    protected final void initData() {
        getComponent(ProfileComponent.class).inject(this);
    }

    @Override
    protected void setupView() {

        // getArguments() must be non-null; a missing "url" key gives 0, which matches no case in
        // the OK handler.
        searchType = getArguments().getInt("url");
        new StringBuilder("type : ").append(searchType);
        mToolbar.setNavigationIcon(R.drawable.back);
        mToolbar.setTitle(R.string.search);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        mToolbar.inflateMenu(R.menu.menu_profile_settings_search);
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Every menu click is consumed; only action_ok with a built adapter does anything.
                if (item.getItemId() == R.id.action_ok && recycleAdapter != null) {
                    final List<Long> selectedList = recycleAdapter.selectedUids;//取得传递的数据
                    // An empty selection finishes the activity with no request and no result code.
                    // For types 3 and 4 a non-empty selection is sent with operation 2, and the
                    // change callback decides whether to finish.
                    if (selectedList.size() != 0) {
                        switch (searchType) {
                            case 4:
                                // Type 4 (his-home list) sets operation code 2 and the selected
                                // uids as fields; type 3 (my-home list) sends the same values
                                // through setArgs.
                                presenter.changeNoLookHisHomeUseCase.pageIndex = 2;
                                presenter.changeNoLookHisHomeUseCase.homeIds = selectedList;
                                presenter.addSubscription(presenter.changeNoLookHisHomeUseCase
                                        .execute(new ProfileListChangeHisHomeSubscriber(presenter)));
                                break;
                            case 3:
                                presenter.changeNoLookMyHomeUseCase.setArgs(2, selectedList);
                                presenter.addSubscription(presenter.changeNoLookMyHomeUseCase
                                        .execute(new ProfileListChangeMyHomeSubscriber(presenter)));
                                break;
                            // Other search types ignore the selection and leave the screen open.
                            default:
                                break;
                        }
                    } else {
                        //如果没有关注列表的话直接退出了
                        getActivity().finish();
                    }
                }
                return true;
            }
        });
        attentionList = new ArrayList<>();
        followerList = new ArrayList<>();
        hisHomeList = new ArrayList<>();
        myHomeList = new ArrayList<>();

        // The adapter gets searchType and a Picasso.with instance; its selectedUids list is what
        // the OK handler submits.
        recycleAdapter = new SettingSearchRecycleAdapter<>(getActivity().getLayoutInflater(), com.squareup.picasso.Picasso.with(getActivity()), searchType);

        RecyclerView recyclerView = mPullRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(recycleAdapter);

        searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // This fragment is the refresh listener, so the pull gestures arrive in onPullUpToRefresh
        // and onPullDownToRefresh below.
        mPullRecyclerView.setOnRefreshListener(this);
        searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean isSearched = false;
                // Only the search action is handled and consumed; other actions return false so
                // the EditText's default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 获取EditText的文字
                    InputMethodManager imm =
                            (InputMethodManager) textView.getContext().getSystemService(
                                    Context.INPUT_METHOD_SERVICE);
                    // If the input method is not active, nothing is read or sent, but the action
                    // is still reported as handled.
                    if (imm.isActive()) {
                        keyword = searchEditText.getText().toString().trim();
                        // An entry that is blank or only spaces trims to empty and sends nothing,
                        // yet the keyboard is still hidden. A real keyword restarts at page 1 with
                        // the next result replacing the list.
                        if (!keyword.isEmpty()) {
                            refreshing = true;
                            page = 1;
                            presenter.updateAttention(searchType, page, keyword);
                        }
                        // 隐藏软键盘
                        imm.hideSoftInputFromWindow(textView.getApplicationWindowToken(), 0);
                    }
                    isSearched = true;
                }
                return isSearched;
            }
        });
    }

    @Override
    protected final void loadData() {
        // Uses the current page and keyword, so a first load asks for page 1 with a null keyword.
        presenter.updateAttention(searchType, page, keyword);
    }

    @Override
    public void showAllAttention(AllAttenTionResult allAttenTionResult) {
        new StringBuilder("searchAttention : ").append(allAttenTionResult.toString());
        // The pull spinner stops for every rc, including errors.
        mPullRecyclerView.onRefreshComplete();
        switch (allAttenTionResult.getRc()) {
            case 0:
                // On a refresh the old entries are dropped before the new page is added; e.g. 10
                // items from page 1 plus 10 from a pull-up give 20, but a pull-down resets the
                // list to page 1's 10.
                if (refreshing) {
                    attentionList.clear();
                    refreshing = false;
                }
                attentionList.addAll(allAttenTionResult.getDatas());
                // The toast checks the whole accumulated list, so it shows only when no page so
                // far had entries.
                if(attentionList.size()==0){
                    showToast("没有内容！");
                }
                break;
            case 100:
                showToast("no login!");
                break;
            default:
                break;
        }
        // The no-look request follows every attention result, whatever its rc; attentionList
        // reaches the adapter only when showAllHisHome gets rc 0.
        presenter.loadNoLookList(searchType);
    }

    @Override
    public void showAllFollowers(AllFollowersResult allFollowersResult) {
        new StringBuilder("searchSpectator : ").append(allFollowersResult.toString());
        mPullRecyclerView.onRefreshComplete();
        switch (allFollowersResult.getRc()) {
            case 0:
                if (refreshing) {
                    followerList.clear();
                    refreshing = false;
                }
                followerList.addAll(allFollowersResult.getDatas());
                if(followerList.size()==0){
                    showToast("没有内容！");
                }
                break;
            case 100:
                showToast("no login!");
                break;
            default:
                break;
        }
        // As with attention, the no-look list is requested after every result; followerList is
        // shown once showAllMyHome gets rc 0.
        presenter.loadNoLookList(searchType);
    }

    @Override
    public void showAllHisHome(AllNoLookHisHomeResult allNoLookHisHomeResult) {
        switch (allNoLookHisHomeResult.getRc()) {
            case 0:
                // The his-home list is replaced, not merged, and passed with attentionList in one
                // setData call.
                hisHomeList = allNoLookHisHomeResult.getDatas();
                recycleAdapter.setData(attentionList, hisHomeList);
                break;
            case 100:
                showToast("no login!");
                break;
            default:
                break;
        }
    }

    @Override
    public void showAllMyHome(AllNoLookMyHomeResult allNoLookMyHomeResult) {

        switch (allNoLookMyHomeResult.getRc()) {
            case 0:
                if (refreshing) {
                    myHomeList.clear();
                    refreshing = false;
                }
                // The result's list replaces myHomeList outright and is shown together with
                // followerList.
                myHomeList = allNoLookMyHomeResult.getDatas();
                recycleAdapter.setData(followerList, myHomeList);
                break;
            case 100:
                showToast("no login!");
                break;
            default:
                break;
        }
    }

    @Override
    public void showChangeHisHome(ChangeNoLookHisHomeResult changeNoLookHisHomeResult) {
        new StringBuilder("ChangeNoLookHisHomeResult : ").append(changeNoLookHisHomeResult.toString());
        // rc 0 sets result code 510 and closes the activity; 5 shows an error toast, 100 a login
        // toast, and any other code does nothing.
        switch (changeNoLookHisHomeResult.getRc()) {
            case 0:
                getActivity().setResult(510);
                getActivity().finish();
                break;
            case 5:
                showToast("error");
                break;
            case 100:
                showToast("no login");
                break;
            default:
        }
    }

    @Override
    public void showChangeMyHome(ChangeNoLookMyHomeResult changeNoLookMyHomeResult) {
        new StringBuilder("ChangeNoLookMyHomeResult : ").append(changeNoLookMyHomeResult.toString());
        // Same handling as showChangeHisHome, except that the error toast is tied to rc 4 instead
        // of 5.
        switch (changeNoLookMyHomeResult.getRc()) {
            case 0:
                getActivity().setResult(510);
                getActivity().finish();
                break;
            case 4:
                showToast("error");
                break;
            case 100:
                showToast("no login");
                break;
            default:
                break;
        }
    }

    @Override
    public void onPullUpToRefresh(com.handmark.pulltorefresh.library.PullToRefreshBase<RecyclerView> refreshView) {
        // With refreshing false, the next result is appended to the existing list.
        refreshing = false;
        // Each pull-up moves one page on, e.g. from 3 to 4, and keeps the last searched keyword.
        page = page + 1;
        presenter.updateAttention(searchType, page, keyword);
    }

    /**
     * Refresh returns to page 1, and refreshing
     * makes the result replace the list.
     */
    @Override
    public void onPullDownToRefresh(com.handmark.pulltorefresh.library.PullToRefreshBase<RecyclerView> refreshView) {
        refreshing = true;
        page = 1;
        presenter.updateAttention(searchType, page, keyword);
    }


}
