/*
 * Binds the pending-order list, the no-data container and its message text into a
 * PendingOrderFragment. It extends the base binder, so it binds the inherited fields first and
 * unbinds them first as well.
 */
package com.zlw.tradeking.trade.view;

import android.view.View;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpFragment$$ViewBinder;

public class PendingOrderFragment$$ViewBinder<T extends PendingOrderFragment> extends LoadDataMvpFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Calling super first binds the base fragment's views before this subclass adds its own three.
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.rc_pending_order_list, "field 'pendingOrdersRecyclerView'");
    target.pendingOrdersRecyclerView = finder.castView(view, R.id.rc_pending_order_list, "field 'pendingOrdersRecyclerView'");
    view = finder.findRequiredView(source, R.id.rl_no_data, "field 'noDataView'");
    target.noDataView = finder.castView(view, R.id.rl_no_data, "field 'noDataView'");
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'noDataTextView'");
    target.noDataTextView = finder.castView(view, R.id.tv_no_data, "field 'noDataTextView'");
  }

  @Override public void unbind(T target) {
    // The base fields are cleared first, then the three added here.
    super.unbind(target);
    target.pendingOrdersRecyclerView = null;
    target.noDataView = null;
    target.noDataTextView = null;
  }
}
