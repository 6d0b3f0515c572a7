/*
 * Connects a TradeInstrumentMarketFragment to its inflated layout. bind looks up each required
 * view by resource id, casts it to the field's type and stores it on the fragment, then wires the
 * close button to onClickClose. unbind sets those same fields back to null. Both methods call the
 * superclass first, so the views bound by LoadDataPagerFragment's binder are handled as well. bind
 * must run before the fragment touches any of these fields, and after unbind they are null again.
 */
package com.zlw.tradeking.market.view;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataPagerFragment$$ViewBinder;

/**
 * T is bounded by the fragment type, so the binder can assign the fragment's package-private view
 * fields directly.
 */
public class TradeInstrumentMarketFragment$$ViewBinder<T extends TradeInstrumentMarketFragment>
        extends LoadDataPagerFragment$$ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder runs first and binds the base pager fragment's own views.
        super.bind(finder, target, source);
        // findRequiredView fails if source has no view with this id, and the quoted text names the
        // field in that error. castView then converts the view to the field's declared type, here
        // a TabLayout.
        target.mMarketChartsTabLayout =
                finder.castView(finder.findRequiredView(source, R.id.tl_market_charts, "field 'mMarketChartsTabLayout'"),
                        R.id.tl_market_charts, "field 'mMarketChartsTabLayout'");
        target.mMarketChartsViewPager =
                finder.castView(finder.findRequiredView(source, R.id.vp_market_charts, "field 'mMarketChartsViewPager'"),
                        R.id.vp_market_charts, "field 'mMarketChartsViewPager'");
        target.instrumentNameTextView =
                finder.castView(finder.findRequiredView(source, R.id.tv_instrument_name, "field 'instrumentNameTextView'"),
                        R.id.tv_instrument_name, "field 'instrumentNameTextView'");
        target.instrumentIdTextView =
                finder.castView(finder.findRequiredView(source, R.id.tv_instrument_id, "field 'instrumentIdTextView'"),
                        R.id.tv_instrument_id, "field 'instrumentIdTextView'");
        // layoutChange is the block around the day change, which setTapeData recolours.
        target.layoutChange =
                finder.castView(finder.findRequiredView(source, R.id.layout_trade_instrument_tape, "field 'layoutChange'"),
                        R.id.layout_trade_instrument_tape, "field 'layoutChange'");
        target.imvChange =
                finder.castView(finder.findRequiredView(source, R.id.iv_trade_instrument_change, "field 'imvChange'"),
                        R.id.iv_trade_instrument_change, "field 'imvChange'");
        target.tvPrice =
                finder.castView(finder.findRequiredView(source, R.id.tv_trade_price, "field 'tvPrice'"),
                        R.id.tv_trade_price, "field 'tvPrice'");
        target.tvRange =
                finder.castView(finder.findRequiredView(source, R.id.tv_range, "field 'tvRange'"),
                        R.id.tv_range, "field 'tvRange'");
        target.tvOpen =
                finder.castView(finder.findRequiredView(source, R.id.tv_trade_open, "field 'tvOpen'"),
                        R.id.tv_trade_open, "field 'tvOpen'");
        target.tvClose =
                finder.castView(finder.findRequiredView(source, R.id.tv_trade_close, "field 'tvClose'"),
                        R.id.tv_trade_close, "field 'tvClose'");
        target.tvHigh =
                finder.castView(finder.findRequiredView(source, R.id.tv_trade_high, "field 'tvHigh'"),
                        R.id.tv_trade_high, "field 'tvHigh'");
        target.tvLow =
                finder.castView(finder.findRequiredView(source, R.id.tv_trade_low, "field 'tvLow'"),
                        R.id.tv_trade_low, "field 'tvLow'");

        // The close button is looked up only to attach a listener and is not stored on the
        // fragment.
        View view = finder.findRequiredView(source, R.id.ib_close, "method 'onClickClose'");
        // The debouncing listener ignores rapid repeat clicks, so a double tap does not call
        // onClickClose twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClickClose();
            }
        });
    }

    /**
     * Clears every field that bind set, so the fragment holds no references to views that are
     * gone. The close listener stays on the button view itself.
     */
    @Override public void unbind(T target) {
        super.unbind(target);
        target.mMarketChartsTabLayout = null;
        target.mMarketChartsViewPager = null;
        target.instrumentNameTextView = null;
        target.instrumentIdTextView = null;
        target.layoutChange = null;
        target.imvChange = null;
        target.tvPrice = null;
        target.tvRange = null;
        target.tvOpen = null;
        target.tvClose = null;
        target.tvHigh = null;
        target.tvLow = null;
    }
}
