/*
 * Lists the trade positions of a room in a recycler view and lets the user close one by opening
 * the order screen. The arguments set by newInstance carry the room id and user id. setupView
 * creates the adapter, and loadData copies the room id into the presenter. The presenter pushes
 * account and position data back through the two setters, which forward it to the adapter.
 */
package com.zlw.tradeking.trade.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpFragment;
import com.zlw.tradeking.component.TradeComponent;
import com.zlw.tradeking.domain.trade.Position;
import com.zlw.tradeking.trade.model.AccountSummary;
import com.zlw.tradeking.trade.presenter.AccountPresenter2;
import com.zlw.tradeking.trade.view.adapter.TradePositionRecyclerAdapter;

import java.util.HashMap;
import java.util.List;

public class TradePositionFragment extends LoadDataMvpFragment<AccountPresenter2> implements TradePositionView {

    @Bind(R.id.rv_trade_position) RecyclerView tradePositionRecyclerView;

    private TradePositionRecyclerAdapter adapter;

    public static TradePositionFragment newInstance(long rid, long uid) {
        TradePositionFragment fragment = new TradePositionFragment();
        Bundle args = new Bundle();
        args.putLong("rid", rid);
        args.putLong("uid", uid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override public final int getLayoutId() {
        return R.layout.fragment_trade_position;
    }

    /**
     * adapter is created only in setupView, so these setters must not be called before it runs.
     */
    @Override public void setCapitalAccount(AccountSummary capitalAccount) {
        adapter.setData(capitalAccount);
    }

    @Override public void setPostions(List<Position> pPositionList, HashMap<String, Object> pLatestPrices) {
        adapter.setData(pPositionList, pLatestPrices);
    }

    @Override public final void initData() {
        this.getComponent(TradeComponent.class).inject(this);
    }

    @Override
    public void setupView() {
        // A missing uid reads as -1, and the adapter receives that case as its last flag.
        long uid = getArguments().getLong("uid", -1);
        tradePositionRecyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        adapter = new TradePositionRecyclerAdapter(this.getContext(), new TradePositionRecyclerAdapter.OnClosePositionListener() {
            @Override public void onClosePosition(Position position) {
                // The room id comes from the presenter's requestId, which loadData sets from the
                // arguments.
                long rid = TradePositionFragment.this.presenter.requestId;
                if(TradePositionFragment.this != null) {
                    // The order screen is started with request code 340, and the entry animation
                    // slides it up from the bottom.
                    TradePositionFragment.this.startActivityForResult(TradeOrderingActivity.newIntentForPosition(TradePositionFragment.this.getActivity(), rid, position), 340);
                    TradePositionFragment.this.getActivity().overridePendingTransition(R.anim.move_from_bottom, 0);
                }
            }
        }, uid == -1);
        tradePositionRecyclerView.setAdapter(adapter);
    }

    @Override public final void loadData() {
        long rid = getArguments().getLong("rid", -1);
        if(rid != -1) {
            this.presenter.requestId = rid;
            this.presenter.positionArgs = this.presenter.app.tradeDigits;
        } else {
            // Without a room id there is nothing to show, so the host activity is closed.
            this.getActivity().finish();
        }
    }
}
