/*
 * Binds and releases the activity's toolbar. bind runs the parent binding first, then looks up the
 * required toolbar view and stores it in mToolbar. unbind clears the parent's fields and then
 * nulls mToolbar.
 */
package com.zlw.tradeking.trade.view;

import android.view.View;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpActivity$$ViewBinder;

public class RegisterTradeRoomActivity$$ViewBinder<T extends com.zlw.tradeking.trade.view.RegisterTradeRoomActivity>
    extends LoadDataMvpActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mToolbar = null;
  }
}
