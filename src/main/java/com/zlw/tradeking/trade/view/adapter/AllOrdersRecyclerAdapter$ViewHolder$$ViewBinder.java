/*
 * Connects the views of one all-orders row to the eleven fields of
 * AllOrdersRecyclerAdapter.ViewHolder. ButterKnife.bind, called from the holder's constructor,
 * finds this class by the holder's class name plus the $$ViewBinder suffix and runs bind once per
 * inflated row. Each field is found by its view id and then cast to the field's type. unbind
 * releases the same fields.
 */
package com.zlw.tradeking.trade.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zlw.tradeking.R;

public class AllOrdersRecyclerAdapter$ViewHolder$$ViewBinder<T extends AllOrdersRecyclerAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // Reused for every lookup, so it holds only the most recently found view.
    View view;
    view = finder.findRequiredView(source, R.id.tv_dir, "field 'tvDir'");
    target.tvDir = finder.castView(view, R.id.tv_dir, "field 'tvDir'");
    view = finder.findRequiredView(source, R.id.tv_iid, "field 'tvIid'");
    target.tvIid = finder.castView(view, R.id.tv_iid, "field 'tvIid'");
    view = finder.findRequiredView(source, R.id.tv_co, "field 'tvCo'");
    target.tvCo = finder.castView(view, R.id.tv_co, "field 'tvCo'");
    view = finder.findRequiredView(source, R.id.tv_order_status, "field 'tvOrderStatus'");
    target.tvOrderStatus = finder.castView(view, R.id.tv_order_status, "field 'tvOrderStatus'");
    view = finder.findRequiredView(source, R.id.tv_order_label, "field 'tvOrderLabel'");
    target.tvOrderLabel = finder.castView(view, R.id.tv_order_label, "field 'tvOrderLabel'");
    view = finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder'");
    target.tvOrder = finder.castView(view, R.id.tv_order, "field 'tvOrder'");
    view = finder.findRequiredView(source, R.id.tv_otime, "field 'tvOtime'");
    target.tvOtime = finder.castView(view, R.id.tv_otime, "field 'tvOtime'");
    view = finder.findRequiredView(source, R.id.tv_price_label, "field 'tvPriceLabel'");
    target.tvPriceLabel = finder.castView(view, R.id.tv_price_label, "field 'tvPriceLabel'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_entrust_count, "field 'tvEntrustCount'");
    target.tvEntrustCount = finder.castView(view, R.id.tv_entrust_count, "field 'tvEntrustCount'");
    view = finder.findRequiredView(source, R.id.tv_volume, "field 'tvVolume'");
    target.tvVolume = finder.castView(view, R.id.tv_volume, "field 'tvVolume'");
  }

  @Override
  public void unbind(T target) {
    target.tvDir = null;
    target.tvIid = null;
    target.tvCo = null;
    target.tvOrderStatus = null;
    target.tvOrderLabel = null;
    target.tvOrder = null;
    target.tvOtime = null;
    target.tvPriceLabel = null;
    target.tvPrice = null;
    target.tvEntrustCount = null;
    target.tvVolume = null;
  }
}
