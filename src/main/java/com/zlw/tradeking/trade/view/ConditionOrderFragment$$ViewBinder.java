/*
 * Binds the condition-orders fragment's three views after the parent binder has bound its own, and
 * clears them on unbind. Each view is looked up by id in the source and cast to its field's type.
 * ButterKnife's findRequiredView fails with the given field description when the id is missing, so
 * the layout must contain all three ids.
 */
package com.zlw.tradeking.trade.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpFragment$$ViewBinder;

public class ConditionOrderFragment$$ViewBinder<T extends com.zlw.tradeking.trade.view.ConditionOrderFragment>
        extends LoadDataMvpFragment$$ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        // castView checks the found view against the field type, using the same description in its
        // error.
        target.conditionOrdersRecyclerView
                = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rc_condition_orders,
                "field 'conditionOrdersRecyclerView'"), R.id.rc_condition_orders, "field " +
                "'conditionOrdersRecyclerView'");
        target.noDataView = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_no_data,
                "field 'noDataView'"), R.id.rl_no_data, "field 'noDataView'");
        target.noDataTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id
                .tv_no_data, "field 'noDataTextView'"), R.id.tv_no_data, "field 'noDataTextView'");
    }

    @Override
    public void unbind(final T target) {
        super.unbind(target);

        // Nulling the fields drops the fragment's references to views that belong to a layout that
        // is no longer in use.
        target.conditionOrdersRecyclerView = null;
        target.noDataView = null;
        target.noDataTextView = null;
    }
}
