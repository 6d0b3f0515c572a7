/*
 * Binds the time-trend chart, the no-data container and its label into a TimeTrendFragment, after
 * the parent binder has run. On unbind it sets those three fields to null. Every lookup is
 * required, so the layout must contain view_time_date, rl_no_data and tv_no_data with types that
 * match the fields, or binding fails.
 */
package com.zlw.tradeking.market.view;

import android.view.View;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataPagerFragment$$ViewBinder;

@SuppressWarnings("ALL")
public class TimeTrendFragment$$ViewBinder<T extends TimeTrendFragment> extends LoadDataPagerFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.view_time_date, "field 'mTimeTrendChart'");
    target.mTimeTrendChart = finder.castView(view, R.id.view_time_date, "field 'mTimeTrendChart'");
    view = finder.findRequiredView(source, R.id.rl_no_data, "field 'noDataView'");
    target.noDataView = finder.castView(view, R.id.rl_no_data, "field 'noDataView'");
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'noDataTextView'");
    target.noDataTextView = finder.castView(view, R.id.tv_no_data, "field 'noDataTextView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mTimeTrendChart = null;
    target.noDataView = null;
    target.noDataTextView = null;
  }
}
