/*
 * Shows a pull-to-refresh list of nearby users' trade items with a gender filter popup, driven by
 * a NearbyDynamicPresenter. setupView wires the refresh listener, subscribes to the host
 * activity's event subject to open the popup, and builds the adapter whose user and follow
 * callbacks go through that activity. Initial load, pull refresh and filter picks all call
 * loadNearbyDynamic, and the presenter answers through setNearbyDynamic and setSubscribed. Several
 * paths cast getActivity() to NewsNearbyActivity, so that must be the host.
 */
package com.zlw.tradeking.news.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;

import com.squareup.picasso.Picasso;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpFragment;
import com.zlw.tradeking.base.widget.FlexibleDividerDecoration;
import com.zlw.tradeking.base.widget.HorizontalDividerItemDecoration;
import com.zlw.tradeking.common.util.AppUtils;
import com.zlw.tradeking.component.NewsComponent2;
import com.zlw.tradeking.domain.room.model.UserProfileView;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.navigation.Navigator;
import com.zlw.tradeking.news.model.TradeNewsItem;
import com.zlw.tradeking.news.presenter.NearbyDynamicPresenter;
import com.zlw.tradeking.news.ui.activity.NewsNearbyActivity;
import com.zlw.tradeking.news.ui.adapter.NewsNearbyFriendsRecycleAdapter;
import com.zlw.tradeking.news.ui.view.NearbyDynamicView;
import com.zlw.tradeking.user.view.listener.FollowCallback;
import com.zlw.tradeking.user.view.listener.UserClickCallback;

import java.util.List;

import rx.functions.Action1;

public class NewsNearbyFragment extends LoadDataMvpFragment<NearbyDynamicPresenter> implements PullToRefreshBase.OnRefreshListener<RecyclerView>, NearbyDynamicView {
    @Bind(R.id.rv_news_nearby)
    PullToRefreshRecyclerView mNearbyRecyclerView;

    @Bind(R.id.tv_empty)
    TextView emptyTextView;

    /**
     * Built in setupView; shown from the event subscriber and dismissed after a filter choice.
     */
    PopupWindow popupWindow;

    private NewsNearbyFriendsRecycleAdapter adapter;
    /**
     * The host activity's helper bus; its subject carries the filter-button signal.
     */
    private EventBus sharedStore;

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_news_nearby_friends;
    }

    @Override
    protected final void initData() {
        getComponent(NewsComponent2.class).inject(this);
    }

    @Override
    protected void setupView() {

        mNearbyRecyclerView.setOnRefreshListener(this);

        // Throws ClassCastException if any other activity hosts this fragment.
        NewsNearbyActivity activity = (NewsNearbyActivity) getActivity();
        sharedStore = activity.helper;
        // a posted 0 means the toolbar filter button was tapped: show the gender filter popup under it
        sharedStore.subject.subscribe(new Action1<Object>() {
            @Override
            public final void call(Object o) {
                if (o instanceof Integer) {
                    if ((int) o == 0) {
                        final NewsNearbyActivity activity = (NewsNearbyActivity) getActivity();

                        ImageView toolbarSetting = activity.toolbarSetting;
                        // 56 dp converted to pixels for the vertical offset from the window's top.
                        final int offsetY = AppUtils.dpToPx(getContext(), 56);

                        final int displayWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
                        // Worked example: a 1080 px wide display gives offsetX 626 (1080 × 0.58 =
                        // 626.4, truncated), and with the popup width set to 0.42 of the display
                        // the popup ends about at the right edge.
                        final int offsetX = (int) ((double) displayWidth * 0.5800000000000001);

                        popupWindow.showAtLocation(toolbarSetting, Gravity.NO_GRAVITY, offsetX, offsetY);
                    }
                }
            }
        });

        View listviewWidget = LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.listview_popupwindow, null);
        popupWindow = new PopupWindow(listviewWidget);

        int width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        double pwContentWidthRatio = .42;
        // 42% of the display width, for example 453 px on a 1080 px display, which complements the
        // 0.58 x offset.
        popupWindow.setWidth((int) ((double) width * pwContentWidthRatio));

        ListView listView = (ListView) listviewWidget.findViewById(R.id.listview);
        if (listView != null) {
            listView.setDivider(getActivity().getResources().getDrawable(R.color.gridview_line));
            listView.setDividerHeight(1);
        }
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.title_tools_bg));

        // Labels in list order; onItemClick maps by position, so reordering them changes which
        // filter value each label sends.
        String[] genders = new String[]{"全部", "男", "女"};
        listView.setAdapter(new ArrayAdapter(getActivity(), R.layout.item_news_popup, R.id.tv_news_popup, genders));

        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Outside touches and focus let a tap elsewhere or the back key close the popup without
        // choosing a filter.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 gives selectedIndex -1, position 1 gives 1 and position 2 gives 0.
                // Any other position keeps the previous value but still reloads.
                switch (position) {
                    case 0:
                        presenter.selectedIndex = -1;
                        break;
                    case 1:
                        presenter.selectedIndex = 1;
                        break;
                    case 2:
                        presenter.selectedIndex = 0;
                        break;
                    default:
                        break;
                }
                // The reload runs after the index is set, so this request uses the new filter.
                presenter.loadNearbyDynamic();
                popupWindow.dismiss();
            }
        });

        // Both callbacks cast the item to TradeNewsItem and use its uid, so the adapter has to
        // pass only TradeNewsItem instances.
        adapter = new NewsNearbyFriendsRecycleAdapter(getActivity(), Picasso.with(getActivity())
                , new UserClickCallback() {
            @Override
            public final void onUserClick(UserProfileView userProfileView) {
                TradeNewsItem view = (TradeNewsItem) userProfileView;
                NewsNearbyActivity activity = (NewsNearbyActivity) getActivity();
                Navigator.openUserFacade(activity, view.uid);
            }
        }, new FollowCallback() {
            @Override
            public final void onFollow(UserProfileView userProfileView) {
                TradeNewsItem view = (TradeNewsItem) userProfileView;
                NewsNearbyActivity activity = (NewsNearbyActivity) getActivity();
                // Following is handed to the host activity's dataManager with the item's uid.
                activity.dataManager.openFollowUser(activity, view.uid);
            }
        });


        mNearbyRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

        RecyclerView recyclerView = mNearbyRecyclerView.getRefreshableView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        FlexibleDividerDecoration.Builder absBuilder = new HorizontalDividerItemDecoration.Builder(getActivity());
        HorizontalDividerItemDecoration.Builder innerBuilder = (HorizontalDividerItemDecoration.Builder) absBuilder;
        // The adapter doubles as the paint provider, so it decides how each divider is drawn.
        innerBuilder.paintProvider(adapter);
        recyclerView.addItemDecoration(innerBuilder.build());

    }

    @Override
    protected final void loadData() {
        presenter.loadNearbyDynamic();
    }

    @Override
    public void setNearbyDynamic(List<TradeNewsItem> results) {
        new StringBuilder("NearbyDynamicAllResult : ").append(String.valueOf(results));
        // The refresh indicator is stopped first so it ends on both the empty and the non-empty
        // path.
        mNearbyRecyclerView.onRefreshComplete();

        if (results == null || results.isEmpty()) {

            // Null and empty results both clear the adapter by passing null and reveal the empty
            // text.
            adapter.setData(null);

            if (emptyTextView.getVisibility() == View.GONE) {
                emptyTextView.setVisibility(View.VISIBLE);
            }

        } else {

            adapter.setData(results);

            if (emptyTextView.getVisibility() == View.VISIBLE) {
                emptyTextView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void setSubscribed(long uid, boolean following) {
        // A follow change is applied per uid inside the adapter instead of by reloading the list.
        adapter.setFollowed(uid, following);
    }

    @Override
    public final void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // Pull to refresh reuses whatever selectedIndex the filter last set.
        presenter.loadNearbyDynamic();
    }
}
