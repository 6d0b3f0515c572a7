/*
 * Binds AllOrderFragment's order list, its empty-state container and the empty-state text after
 * the base binder has handled inherited fields; unbind clears the three references after the base
 * fields. A missing id makes findRequiredView throw, naming the field.
 */
package com.zlw.tradeking.trade.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpFragment$$ViewBinder;

public class AllOrderFragment$$ViewBinder<T extends AllOrderFragment> extends LoadDataMvpFragment$$ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.rc_all_orders, "field 'allOrdersRecyclerView'");
    target.allOrdersRecyclerView = finder.castView(view, R.id.rc_all_orders, "field 'allOrdersRecyclerView'");
    view = finder.findRequiredView(source, R.id.rl_no_data, "field 'noDataView'");
    target.noDataView = finder.castView(view, R.id.rl_no_data, "field 'noDataView'");
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'noDataTextView'");
    target.noDataTextView = finder.castView(view, R.id.tv_no_data, "field 'noDataTextView'");

  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    target.allOrdersRecyclerView = null;
    target.noDataView = null;
    target.noDataTextView = null;
  }
}
