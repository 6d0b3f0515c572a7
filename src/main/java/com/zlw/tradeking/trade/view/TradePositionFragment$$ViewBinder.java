/*
 * Binds the position list's recycler view into the fragment after the parent binder's fields, and
 * clears it again on unbind after the parent's unbind.
 */
package com.zlw.tradeking.trade.view;

import android.view.View;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpFragment$$ViewBinder;

public class TradePositionFragment$$ViewBinder<T extends TradePositionFragment> extends LoadDataMvpFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Throws an exception naming this field if the layout lacks rv_trade_position.
    view = finder.findRequiredView(source, R.id.rv_trade_position, "field 'tradePositionRecyclerView'");
    target.tradePositionRecyclerView = finder.castView(view, R.id.rv_trade_position, "field 'tradePositionRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.tradePositionRecyclerView = null;
  }
}
