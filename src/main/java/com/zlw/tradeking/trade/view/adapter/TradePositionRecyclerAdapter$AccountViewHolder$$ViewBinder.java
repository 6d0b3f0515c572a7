/*
 * Binds the six TextViews of the position list's account header row. bind looks up each view by
 * its resource id inside the inflated row and stores it, cast, in the matching holder field, and
 * unbind clears those fields. The AccountViewHolder constructor reaches bind through
 * ButterKnife.bind, which finds this class by its Outer$Inner$$ViewBinder name. Renaming the
 * holder or its fields therefore needs a matching change here.
 */
package com.zlw.tradeking.trade.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;

public class TradePositionRecyclerAdapter$AccountViewHolder$$ViewBinder<T extends TradePositionRecyclerAdapter.AccountViewHolder> implements ButterKnife.ViewBinder<T> {

    /**
     * findRequiredView fails with an error naming the quoted field when an id is absent from the
     * layout, so every id below must exist in the header layout.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_floatbalance_label, "field 'tvFloatbalanceLabel'");
        target.tvFloatbalanceLabel = finder.castView(view, R.id.tv_floatbalance_label, "field 'tvFloatbalanceLabel'");
        view = (View) finder.findRequiredView(source, R.id.tv_floatbalance, "field 'tvFloatbalance'");
        target.tvFloatbalance = finder.castView(view, R.id.tv_floatbalance, "field 'tvFloatbalance'");
        view = (View) finder.findRequiredView(source, R.id.tv_floatprofit_label, "field 'tvFloatprofitLabel'");
        target.tvFloatprofitLabel = finder.castView(view, R.id.tv_floatprofit_label, "field 'tvFloatprofitLabel'");
        view = (View) finder.findRequiredView(source, R.id.tv_floatprofit, "field 'tvFloatprofit'");
        target.tvFloatprofit = finder.castView(view, R.id.tv_floatprofit, "field 'tvFloatprofit'");
        view = (View) finder.findRequiredView(source, R.id.tv_closeprofit_label, "field 'tvCloseprofitLabel'");
        target.tvCloseprofitLabel = finder.castView(view, R.id.tv_closeprofit_label, "field 'tvCloseprofitLabel'");
        view = (View) finder.findRequiredView(source, R.id.tv_closeprofit, "field 'tvCloseprofit'");
        target.tvCloseprofit = finder.castView(view, R.id.tv_closeprofit, "field 'tvCloseprofit'");
    }

    /**
     * Nulling each field drops the holder's references to the row's views after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.tvFloatbalanceLabel = null;
        target.tvFloatbalance = null;
        target.tvFloatprofitLabel = null;
        target.tvFloatprofit = null;
        target.tvCloseprofitLabel = null;
        target.tvCloseprofit = null;
    }
}
