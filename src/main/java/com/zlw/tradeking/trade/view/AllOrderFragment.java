/*
 * Lists orders for one id passed in as "rid". newInstance stores it in the arguments, and loadData
 * hands it with app.tradeDigits to OrdersPresenter and starts watchOrders. setAllOrders swaps
 * between the RecyclerView and the no-data panel depending on whether rows arrived.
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
import com.zlw.tradeking.trade.model.OrderModel;
import com.zlw.tradeking.trade.presenter.OrdersPresenter;
import com.zlw.tradeking.trade.view.adapter.AllOrdersRecyclerAdapter;

import java.util.List;

public class AllOrderFragment extends LoadDataMvpFragment<OrdersPresenter> implements AllOrdersView {

  @Bind(R.id.rc_all_orders)
  RecyclerView allOrdersRecyclerView;

  @Bind(R.id.rl_no_data)
  RelativeLayout noDataView;
  @Bind(R.id.tv_no_data)
  TextView noDataTextView;

  private AllOrdersRecyclerAdapter adapter;

  /**
   * The id travels in the fragment arguments, so it survives recreation; loadData reads it back
   * under the same "rid" key.
   */
  public static AllOrderFragment newInstance(long rid) {
    AllOrderFragment fragment = new AllOrderFragment();
    Bundle args = new Bundle();
    args.putLong("rid", rid);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public final int getLayoutId() {
    return R.layout.fragment_all_order;
  }

  @Override
  public void setupView() {
    allOrdersRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    adapter = new AllOrdersRecyclerAdapter(getContext());
    allOrdersRecyclerView.setAdapter(adapter);
    noDataTextView.setText(R.string.no_trade);
  }

  @Override
  public final void initData() {
    getComponent(TradeComponent.class).inject(this);
  }

  @Override
  public final void loadData() {
    // -1 is the default for a missing key, and the activity is closed instead of loading; a stored
    // rid of -1 is treated the same way.
    long rid = getArguments().getLong("rid", -1);
    if (rid == -1) {
      getActivity().finish();
    } else {
      presenter.requestTime = rid;
      presenter.filters = presenter.app.tradeDigits;
      presenter.showErrorView = true;
      presenter.watchOrders();
    }

  }

  @Override
  public void setAllOrders(List<OrderModel> orderModels) {
    // Null and empty lists both show the no-data panel, whose R.string.no_trade text is set in
    // setupView.
    if(orderModels != null && !orderModels.isEmpty()) {
      allOrdersRecyclerView.setVisibility(View.VISIBLE);
      noDataView.setVisibility(View.GONE);
    } else {
      noDataView.setVisibility(View.VISIBLE);
      allOrdersRecyclerView.setVisibility(View.GONE);
    }
    // The list reaches the adapter in every case, null included.
    adapter.setData(orderModels);
  }

}
