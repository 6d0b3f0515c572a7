/*
 * Binds the K-line chart, the no-data container and its label into a KlineFragment, after the
 * parent binder has bound its own views. On unbind it sets these same three fields back to null.
 * Every lookup is required and is cast to the field's type, so a layout that lacks any of these
 * ids fails inside bind.
 */
package com.zlw.tradeking.market.view;

import android.view.View;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataPagerFragment$$ViewBinder;

@SuppressWarnings("ALL")
public class KlineFragment$$ViewBinder<T extends KlineFragment> extends LoadDataPagerFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // The quoted field name is only the description used in the error message when the lookup or
    // cast fails.
    view = finder.findRequiredView(source, R.id.k_view, "field 'mKLineChart'");
    target.mKLineChart = finder.castView(view, R.id.k_view, "field 'mKLineChart'");
    view = finder.findRequiredView(source, R.id.rl_no_data, "field 'noDataView'");
    target.noDataView = finder.castView(view, R.id.rl_no_data, "field 'noDataView'");
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'noDataTextView'");
    target.noDataTextView = finder.castView(view, R.id.tv_no_data, "field 'noDataTextView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mKLineChart = null;
    target.noDataView = null;
    target.noDataTextView = null;
  }
}
