/*
 * Shows a pull-to-refresh list of trade news that pages first through current trades and then
 * through history trades. lastId is the paging cursor. It holds the orderNum of the last item kept
 * and is reset to 0 on pull-down or when the source switches. hasReachedEnd records that current
 * trades ran out, so pull-up asks for history instead. The presenter delivers pages to
 * showNewsList or appendNewsList, which add them to the newsList field. The refreshing flag makes
 * the next delivery clear that list first.
 */
package com.zlw.tradeking.news.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;

import com.squareup.picasso.Picasso;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpFragment;
import com.zlw.tradeking.base.widget.HorizontalDividerItemDecoration;
import com.zlw.tradeking.component.NewsComponent2;
import com.zlw.tradeking.navigation.Navigator;
import com.zlw.tradeking.news.model.DynamicItemModel;
import com.zlw.tradeking.news.presenter.TradeListPresenter;
import com.zlw.tradeking.news.ui.listener.PositionListener;
import com.zlw.tradeking.news.ui.activity.NewsDynamicActivity;
import com.zlw.tradeking.news.ui.adapter.NewsDynamicMessageRecycleAdapter;
import com.zlw.tradeking.news.ui.view.DynamicNewsView;

import java.util.ArrayList;
import java.util.List;

public class NewsDynamicFragment extends LoadDataMvpFragment<TradeListPresenter> implements
        PullToRefreshBase.OnRefreshListener2<RecyclerView>, DynamicNewsView {

    @Bind(R.id.rv_news_dynamic)
    PullToRefreshRecyclerView mDynamicRecyclerView;
    @Bind(R.id.tv_empty)
    TextView emptyTextView;
    private NewsDynamicMessageRecycleAdapter adapter;
    private int lastId = 0;
    private int pageSize = 10;
    private boolean refreshing = false;
    private boolean hasReachedEnd = false;
    private List<DynamicItemModel> newsList;

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_news_dynamic;
    }

    @Override
    protected final void initData() {
        getComponent(NewsComponent2.class).inject(this);
    }

    @Override
    protected void setupView() {
        mDynamicRecyclerView.setOnRefreshListener(this);
        // The adapter also serves as the divider paint provider below.
        adapter = new NewsDynamicMessageRecycleAdapter(getActivity(), getActivity().getLayoutInflater(), Picasso.with(getActivity()));

        RecyclerView listView = mDynamicRecyclerView.getRefreshableView();
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.setAdapter(adapter);

        HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(getActivity());
        builder.paintProvider(adapter);
        listView.addItemDecoration(builder.build());

        adapter.setmGoToOthersRoomOnClickListener(new PositionListener() {
            @Override
            public void onPositionChanged(long id, int position) {
                // The cast needs the fragment to be hosted by NewsDynamicActivity; any other host
                // would throw ClassCastException here.
                Navigator.openUserFacade(((NewsDynamicActivity) getActivity()), id);
            }
        });
    }

    @Override
    protected final void loadData() {
        // Starts a fresh accumulated list before the first page arrives, since both delivery
        // methods add to it.
        newsList = new ArrayList<>();
        presenter.loadCurrentTrades(lastId, pageSize,1);
    }

    @Override
    public final void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // Only marks the list for clearing; the old items stay on screen until the new page
        // arrives.
        refreshing = true;
        lastId = 0;
        hasReachedEnd = false;
        presenter.loadCurrentTrades(lastId, pageSize,1);
    }

    @Override
    public final void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // Pull-up keeps the items already loaded and requests the next page from the current
        // cursor.
        refreshing = false;


        int pageNum = lastId;
        StringBuilder builder = new StringBuilder();
        builder.append("num : ").append(pageNum).append("  ").append("rows : ").append(pageSize);
        if (hasReachedEnd) {
            presenter.loadHisTrades(lastId, pageSize,2);
        } else {
            presenter.loadCurrentTrades(lastId, pageSize,2);
        }
    }

    /**
     * The parameter shadows the field: the parameter is the page just delivered, and this.newsList
     * is everything held so far.
     */
    @Override
    public final void showNewsList(List<DynamicItemModel> newsList) {
        // Stops the pull indicator whether or not the page holds any items.
        mDynamicRecyclerView.onRefreshComplete();
        if (refreshing) {
            this.newsList.clear();
            refreshing = false;
        }
        // once the current trades run short, the rest of the page comes from the history trades
        if (newsList == null || newsList.size() == 0) {
            hasReachedEnd = true;
            lastId = 0;
            presenter.loadHisTrades(lastId, pageSize,1);
        } else {
            // A short page means current trades are exhausted. For example, 7 items are kept and
            // history is asked for 10 - 7 = 3 items from cursor 0 to complete the page.
            if (newsList.size() < 10) {
                this.newsList.addAll(newsList);
                hasReachedEnd = true;
                lastId = 0;
                presenter.loadHisTrades(lastId, pageSize - newsList.size(),1);
            } else {
                this.newsList.addAll(newsList);
                // Advances the cursor to the orderNum of the last item held, so the next request
                // continues after it.
                lastId = this.newsList.get(this.newsList.size() - 1).orderNum;
                adapter.setData(this.newsList);
            }
        }
    }

    @Override
    public final void appendNewsList(List<DynamicItemModel> newsList) {
        mDynamicRecyclerView.onRefreshComplete();
        if (refreshing) {
            this.newsList.clear();
            refreshing = false;
        }

        // An empty page leaves the list, cursor and adapter unchanged; only the refresh indicator
        // is stopped.
        if (newsList != null && newsList.size() != 0) {
            this.newsList.addAll(newsList);
            lastId = this.newsList.get(this.newsList.size() - 1).orderNum;
            adapter.setData(this.newsList);
        }

    }
}
