/*
 * Binds TradedOrderFragment's three views to its fields with ButterKnife after the parent binder
 * runs: the order RecyclerView, the empty-state RelativeLayout and its TextView. unbind calls the
 * parent first and then nulls the same three fields.
 */
package com.zlw.tradeking.trade.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpFragment$$ViewBinder;

public class TradedOrderFragment$$ViewBinder<T extends TradedOrderFragment> extends LoadDataMvpFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Each lookup is required, so a layout missing any of these ids makes bind throw, and the
    // message names the field.
    view = finder.findRequiredView(source, R.id.rc_traded_order_list, "field 'tradedOrdersRecyclerView'");
    target.tradedOrdersRecyclerView = finder.castView(view, R.id.rc_traded_order_list, "field 'tradedOrdersRecyclerView'");
    view = finder.findRequiredView(source, R.id.rl_no_data, "field 'noDataView'");
    target.noDataView = finder.castView(view, R.id.rl_no_data, "field 'noDataView'");
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'noDataTextView'");
    target.noDataTextView = finder.castView(view, R.id.tv_no_data, "field 'noDataTextView'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.tradedOrdersRecyclerView = null;
    target.noDataView = null;
    target.noDataTextView = null;
  }
}
