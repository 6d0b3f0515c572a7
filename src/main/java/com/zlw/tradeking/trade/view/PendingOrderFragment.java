/*
 * Shows a user's pending orders in a list and swaps in a no-data view when there are none. The
 * fragment gets presenter results through the PendingOrderView callbacks, and newInstance passes a
 * request id and a user id as arguments. loadData hands the request id and the app's trade digits
 * to the presenter. Tapping an item in the adapter runs the presenter's pending repository for
 * that deal, and its result comes back through setOrderingResult as a toast.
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
import com.zlw.tradeking.domain.trade.OrderResponse2;
import com.zlw.tradeking.component.TradeComponent;
import com.zlw.tradeking.trade.model.PendingOrderModel;
import com.zlw.tradeking.trade.presenter.PendingOrdersPresenter;
import com.zlw.tradeking.trade.presenter.PendingOrderResultCallback;
import com.zlw.tradeking.trade.view.adapter.PendingOrdersRecyclerAdapter;

import java.util.List;

public class PendingOrderFragment extends LoadDataMvpFragment<PendingOrdersPresenter> implements PendingOrderView {

  /**
   * Without a rid argument, loadData finishes the activity. Without a uid, setupView treats it as
   * -1.
   */
  public static PendingOrderFragment newInstance(long rid, long userId) {
    PendingOrderFragment pendingOrderFragment = new PendingOrderFragment();
    Bundle bundle = new Bundle();
    bundle.putLong("rid", rid);
    bundle.putLong("uid", userId);
    pendingOrderFragment.setArguments(bundle);
    return pendingOrderFragment;
  }

  @Bind(R.id.rc_pending_order_list) RecyclerView pendingOrdersRecyclerView;
  @Bind(R.id.rl_no_data) RelativeLayout noDataView;
  @Bind(R.id.tv_no_data) TextView noDataTextView;
  private PendingOrdersRecyclerAdapter adapter;

  @Override public int getLayoutId() {
    return R.layout.fragment_pending_order;
  }

  /**
   * A null or empty list shows the no-data view. Either way the list, even when null, is passed to
   * the adapter.
   */
  @Override public void setPendingOrders(List<PendingOrderModel> pendingOrderList) {
    if (pendingOrderList != null && !pendingOrderList.isEmpty()) {
      pendingOrdersRecyclerView.setVisibility(View.VISIBLE);
      noDataView.setVisibility(View.GONE);
    } else {
      noDataView.setVisibility(View.VISIBLE);
      pendingOrdersRecyclerView.setVisibility(View.GONE);
    }
    adapter.setData(pendingOrderList);
  }

  @Override public void setOrderingResult(OrderResponse2 response2) {
    // Only codes 0 (submit succeeded) and 99 (outside trading time) show a message; other codes
    // show nothing.
    switch (response2.returncode) {
      case 0:
        showToastResId(R.string.message_submit_success);
        break;
      case 99:
        showToastResId(R.string.message_not_in_trade_time);
        break;
    }
  }

  @Override public void initData() {
    getComponent(TradeComponent.class).inject(this);
  }

  @Override public void setupView() {
    long uid = getArguments().getLong("uid", -1);
    pendingOrdersRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

    // On an item action, stores the deal id on the presenter's repository and runs it, with the
    // result sent to PendingOrderResultCallback. The second argument is true only when no uid
    // argument was given.
    adapter = new PendingOrdersRecyclerAdapter(dealId -> {
      presenter.hideLoading();
      presenter.pendingRepo.itemId = dealId;
      presenter.addSubscription(presenter.pendingRepo.execute(new PendingOrderResultCallback(presenter)));
    }, uid == -1);
    pendingOrdersRecyclerView.setAdapter(adapter);
    noDataTextView.setText(R.string.no_trade);
  }

  @Override public void loadData() {
    long rid = getArguments().getLong("rid", -1);
    // A missing request id closes the host activity, so nothing is loaded.
    if (rid == -1) {
      getActivity().finish();
      return;
    }
    presenter.requestTime = rid;
    presenter.filters = presenter.app.tradeDigits;
  }
}
