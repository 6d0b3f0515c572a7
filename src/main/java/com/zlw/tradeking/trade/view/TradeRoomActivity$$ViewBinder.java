/*
 * ButterKnife binder for TradeRoomActivity: bind finds the view with id toolbar, fails if it is
 * absent, casts it to Toolbar and stores it in the toolbar field; unbind clears that field.
 */
package com.zlw.tradeking.trade.view;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;

public class TradeRoomActivity$$ViewBinder<T extends TradeRoomActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
  }
}
