/*
 * Lists traded orders for one account id passed in the arguments, and switches to an empty-state
 * panel when there are none. newInstance stores the id under "rid". loadData reads it back and
 * copies it, together with the app's tradeDigits, onto the presenter, or finishes the activity if
 * the id is missing. setTradedOrders toggles visibility and feeds the adapter.
 */
package com.zlw.tradeking.trade.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpFragment;
import com.zlw.tradeking.component.TradeComponent;
import com.zlw.tradeking.trade.model.TradedOrder;
import com.zlw.tradeking.trade.presenter.OrdersPresenter2;
import com.zlw.tradeking.trade.view.adapter.TradedOrdersRecyclerAdapter;

import java.util.List;

public class TradedOrderFragment extends LoadDataMvpFragment<OrdersPresenter2> implements TradedOrderView {
    @Bind(R.id.rc_traded_order_list)
    RecyclerView tradedOrdersRecyclerView;
    @Bind(R.id.rl_no_data)
    RelativeLayout noDataView;
    @Bind(R.id.tv_no_data)
    TextView noDataTextView;
    private TradedOrdersRecyclerAdapter ordersAdapter;

    public static TradedOrderFragment newInstance(long accountId) {
        TradedOrderFragment tradedOrderFragment = new TradedOrderFragment();
        Bundle args = new Bundle();
        args.putLong("rid", accountId);
        tradedOrderFragment.setArguments(args);
        return tradedOrderFragment;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_traded_order;
    }

    @Override
    public final void initData() {
        getComponent(TradeComponent.class).inject(this);
    }

    @Override
    public void setupView() {
        tradedOrdersRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ordersAdapter = new TradedOrdersRecyclerAdapter();
        tradedOrdersRecyclerView.setAdapter(ordersAdapter);
        noDataTextView.setText(R.string.no_trade);
    }

    @Override
    public final void loadData() {
        // -1 is the fallback when "rid" is absent, so an account id of -1 passed to newInstance is
        // treated as missing and closes the screen.
        long rid = this.getArguments().getLong("rid", -1);
        if (rid == -1) {
            getActivity().finish();
        } else {
            presenter.accountId = rid;
            // loadData only configures presenter fields here; no subscription is started and no
            // view is attached in this method.
            presenter.params = presenter.app.tradeDigits;
        }
    }

    @Override
    public void setTradedOrders(List<TradedOrder> tradedOrders) {
        // A null list and an empty list both show the empty panel; the adapter still receives the
        // list as it is, including null.
        if (tradedOrders == null || tradedOrders.isEmpty()) {
            noDataView.setVisibility(View.VISIBLE);
            tradedOrdersRecyclerView.setVisibility(View.GONE);
        } else {
            tradedOrdersRecyclerView.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
        }
        ordersAdapter.setData(tradedOrders);
    }
}
