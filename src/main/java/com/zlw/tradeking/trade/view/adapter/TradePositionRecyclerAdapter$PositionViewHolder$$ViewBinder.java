/*
 * Binds the eight views of one open-position row, seven TextViews and the close Button, into a
 * PositionViewHolder. bind resolves each view by resource id within the row and casts it into the
 * same-named field, and unbind sets those fields back to null. ButterKnife.bind in the holder's
 * constructor finds this class by its Outer$Inner$$ViewBinder name, so field names, ids and this
 * class must stay in step.
 */
package com.zlw.tradeking.trade.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;

public class TradePositionRecyclerAdapter$PositionViewHolder$$ViewBinder<T extends TradePositionRecyclerAdapter.PositionViewHolder> implements ButterKnife.ViewBinder<T> {

    /**
     * Each lookup is required: a row layout lacking one of these ids makes binding fail with an
     * error naming the quoted field, rather than leaving that field null.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_dir, "field 'tvDir'");
        target.tvDir = finder.castView(view, R.id.tv_dir, "field 'tvDir'");
        view = (View) finder.findRequiredView(source, R.id.tv_iid, "field 'tvIid'");
        target.tvIid = finder.castView(view, R.id.tv_iid, "field 'tvIid'");
        view = (View) finder.findRequiredView(source, R.id.tv_co, "field 'tvCo'");
        target.tvCo = finder.castView(view, R.id.tv_co, "field 'tvCo'");
        view = (View) finder.findRequiredView(source, R.id.tv_position_avqprice, "field 'tvPositionAvqprice'");
        target.tvPositionAvqprice = finder.castView(view, R.id.tv_position_avqprice, "field 'tvPositionAvqprice'");
        view = (View) finder.findRequiredView(source, R.id.tv_position_deposit, "field 'tvPositionDeposit'");
        target.tvPositionDeposit = finder.castView(view, R.id.tv_position_deposit, "field 'tvPositionDeposit'");
        view = (View) finder.findRequiredView(source, R.id.tv_position_count, "field 'tvPositionCount'");
        target.tvPositionCount = finder.castView(view, R.id.tv_position_count, "field 'tvPositionCount'");
        view = (View) finder.findRequiredView(source, R.id.tv_position_floatprofit, "field 'tvPositionFloatprofit'");
        target.tvPositionFloatprofit = finder.castView(view, R.id.tv_position_floatprofit, "field 'tvPositionFloatprofit'");
        view = (View) finder.findRequiredView(source, R.id.btn_close_position, "field 'btnClosePosition'");
        target.btnClosePosition = finder.castView(view, R.id.btn_close_position, "field 'btnClosePosition'");
    }

    /**
     * Clears all eight references, including btnClosePosition, so the holder no longer points at
     * the row's views.
     */
    @Override
    public void unbind(T target) {
        target.tvDir = null;
        target.tvIid = null;
        target.tvCo = null;
        target.tvPositionAvqprice = null;
        target.tvPositionDeposit = null;
        target.tvPositionCount = null;
        target.tvPositionFloatprofit = null;
        target.btnClosePosition = null;
    }
}
