/*
 * Binds the fee-realize fragment's pull-to-refresh list and its no-data text view, after the
 * parent binder has bound its own fields, and clears both on unbind. Each lookup goes through
 * findRequiredView, so a layout lacking either id fails at bind time instead of leaving a null
 * field.
 */
package com.zlw.tradeking.profile.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataPagerFragment$$ViewBinder;

public class ProfileFeeRealizeFragment$$ViewBinder<T extends ProfileFeeRealizeFragment> extends LoadDataPagerFragment$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Parent fields are bound first, with the same finder and source.
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.pull_recycle_realize_fee_message, "field 'mPullRecyclerView'");
        target.mPullRecyclerView = finder.castView(view, R.id.pull_recycle_realize_fee_message, "field 'mPullRecyclerView'");
        view = finder.findRequiredView(source, R.id.tv_no_data, "field 'empty'");
        target.empty = finder.castView(view, R.id.tv_no_data, "field 'empty'");
    }

    @Override public void unbind(T target) {
        // The parent's references are cleared first, then this class's two views are dropped.
        super.unbind(target);

        target.mPullRecyclerView = null;
        target.empty = null;
    }
}
