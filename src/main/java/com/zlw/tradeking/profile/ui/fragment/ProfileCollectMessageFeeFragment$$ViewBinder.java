/*
 * Binds the pull-to-refresh list and the no-data text view of the fee-record fragment after the
 * pager base class binds its own views, and nulls both fields on unbind. Both ids are required, so
 * a layout missing either one fails at bind time.
 */
package com.zlw.tradeking.profile.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataPagerFragment$$ViewBinder;

public class ProfileCollectMessageFeeFragment$$ViewBinder<T extends ProfileCollectMessageFeeFragment> extends LoadDataPagerFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.pull_recycle_collect_fee_message, "field 'mPullRecyclerView'");
    target.mPullRecyclerView = finder.castView(view, R.id.pull_recycle_collect_fee_message, "field 'mPullRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'empty'");
    target.empty = finder.castView(view, R.id.tv_no_data, "field 'empty'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mPullRecyclerView = null;
    target.empty = null;
  }
}
