/*
 * Binds twelve TextViews of a traded-order row into TradedOrdersRecyclerAdapter.ViewHolder. bind
 * looks each one up by resource id inside the inflated row and casts it into the field of the same
 * name, and unbind resets all twelve fields to null. The holder's constructor triggers bind
 * through ButterKnife.bind, which finds this class by its Outer$Inner$$ViewBinder name. The ids
 * and field names here must therefore follow the holder's @Bind annotations.
 */
package com.zlw.tradeking.trade.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;

public class TradedOrdersRecyclerAdapter$ViewHolder$$ViewBinder<T extends TradedOrdersRecyclerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_dir, "field 'tvDir'");
        target.tvDir = finder.castView(view, R.id.tv_dir, "field 'tvDir'");
        view = (View) finder.findRequiredView(source, R.id.tv_iid, "field 'tvIid'");
        target.tvIid = finder.castView(view, R.id.tv_iid, "field 'tvIid'");
        view = (View) finder.findRequiredView(source, R.id.tv_co, "field 'tvCo'");
        target.tvCo = finder.castView(view, R.id.tv_co, "field 'tvCo'");
        view = (View) finder.findRequiredView(source, R.id.tv_oid, "field 'tvOid'");
        target.tvOid = finder.castView(view, R.id.tv_oid, "field 'tvOid'");
        view = (View) finder.findRequiredView(source, R.id.tv_oid_label, "field 'tvOidLabel'");
        target.tvOidLabel = finder.castView(view, R.id.tv_oid_label, "field 'tvOidLabel'");
        view = (View) finder.findRequiredView(source, R.id.tv_order_label, "field 'tvOrderLabel'");
        target.tvOrderLabel = finder.castView(view, R.id.tv_order_label, "field 'tvOrderLabel'");
        view = (View) finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder'");
        target.tvOrder = finder.castView(view, R.id.tv_order, "field 'tvOrder'");
        view = (View) finder.findRequiredView(source, R.id.tv_otime, "field 'tvOtime'");
        target.tvOtime = finder.castView(view, R.id.tv_otime, "field 'tvOtime'");
        view = (View) finder.findRequiredView(source, R.id.tv_dprice, "field 'tvDprice'");
        target.tvDprice = finder.castView(view, R.id.tv_dprice, "field 'tvDprice'");
        view = (View) finder.findRequiredView(source, R.id.tv_fee, "field 'tvFee'");
        target.tvFee = finder.castView(view, R.id.tv_fee, "field 'tvFee'");
        view = (View) finder.findRequiredView(source, R.id.tv_deal_count, "field 'tvDealCount'");
        target.tvDealCount = finder.castView(view, R.id.tv_deal_count, "field 'tvDealCount'");
        view = (View) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    }

    /**
     * Clears every field bound above so the holder no longer refers to the row's views.
     */
    @Override
    public void unbind(T target) {
        target.tvDir = null;
        target.tvIid = null;
        target.tvCo = null;
        target.tvOid = null;
        target.tvOidLabel = null;
        target.tvOrderLabel = null;
        target.tvOrder = null;
        target.tvOtime = null;
        target.tvDprice = null;
        target.tvFee = null;
        target.tvDealCount = null;
        target.tvPrice = null;
    }
}
