/*
 * Copies the six TextView references of a market-position row into its ViewHolder and clears them
 * again. bind looks up each view by id under the given source and casts it to the field's type,
 * and unbind nulls the same six fields.
 */
package com.zlw.tradeking.trade.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;

public class MarketPositionRecyclerAdapter$ViewHolder$$ViewBinder<T extends MarketPositionRecyclerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with the quoted field description if its id is absent from
   * the row layout, so every id listed here must exist in item_market_position.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_dir, "field 'tvDir'");
    target.tvDir = finder.castView(view, R.id.tv_dir, "field 'tvDir'");
    view = finder.findRequiredView(source, R.id.tv_iid, "field 'tvIid'");
    target.tvIid = finder.castView(view, R.id.tv_iid, "field 'tvIid'");
    view = finder.findRequiredView(source, R.id.tv_market_position_count, "field 'tvMarkPositionCount'");
    target.tvMarkPositionCount = finder.castView(view, R.id.tv_market_position_count, "field 'tvMarkPositionCount'");
    view = finder.findRequiredView(source, R.id.tv_market_position_avqprice, "field 'tvMarkPositionAvqprice'");
    target.tvMarkPositionAvqprice = finder.castView(view, R.id.tv_market_position_avqprice, "field 'tvMarkPositionAvqprice'");
    view = finder.findRequiredView(source, R.id.tv_market_position_deposit, "field 'tvMarkPositionDeposit'");
    target.tvMarkPositionDeposit = finder.castView(view, R.id.tv_market_position_deposit, "field 'tvMarkPositionDeposit'");
    view = finder.findRequiredView(source, R.id.tv_market_position_floatprofit, "field 'tvMarketPositionFloatprofit'");
    target.tvMarketPositionFloatprofit = finder.castView(view, R.id.tv_market_position_floatprofit, "field 'tvMarketPositionFloatprofit'");
  }

  /**
   * Drops the holder's references to the row's views; the fields cleared here must match the
   * fields set in bind.
   */
  @Override public void unbind(T target) {
    target.tvDir = null;
    target.tvIid = null;
    target.tvMarkPositionCount = null;
    target.tvMarkPositionAvqprice = null;
    target.tvMarkPositionDeposit = null;
    target.tvMarketPositionFloatprofit = null;
  }
}
