/*
 * Puts the five TextViews and the close-position Button of a pending-order row into its ViewHolder
 * by view id, casting each one to its field type. unbind clears the same six fields.
 */
package com.zlw.tradeking.trade.view.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;

public class PendingOrdersRecyclerAdapter$ViewHolder$$ViewBinder<T extends PendingOrdersRecyclerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_dir, "field 'tvDir'");
    target.tvDir = finder.castView(view, R.id.tv_dir, "field 'tvDir'");
    view = finder.findRequiredView(source, R.id.tv_iid, "field 'tvIid'");
    target.tvIid = finder.castView(view, R.id.tv_iid, "field 'tvIid'");
    view = finder.findRequiredView(source, R.id.tv_co, "field 'tvCo'");
    target.tvCo = finder.castView(view, R.id.tv_co, "field 'tvCo'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_dvol, "field 'tvDvol'");
    target.tvDvol = finder.castView(view, R.id.tv_dvol, "field 'tvDvol'");
    // The button is required here even when the adapter later hides it, because this lookup
    // happens when the holder is created.
    view = finder.findRequiredView(source, R.id.btn_close_position, "field 'btnClosePosition'");
    target.btnClosePosition = finder.castView(view, R.id.btn_close_position, "field 'btnClosePosition'");
  }

  /**
   * Must clear every field that bind sets, including the button.
   */
  @Override public void unbind(T target) {
    target.tvDir = null;
    target.tvIid = null;
    target.tvCo = null;
    target.tvPrice = null;
    target.tvDvol = null;
    target.btnClosePosition = null;
  }
}
