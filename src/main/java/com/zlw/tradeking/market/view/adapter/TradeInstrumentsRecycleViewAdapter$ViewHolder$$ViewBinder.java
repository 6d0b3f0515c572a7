/*
 * Wires a TradeInstrumentsRecycleViewAdapter.ViewHolder to its item view. bind finds the views by
 * resource id, stores them in the holder's fields, and routes clicks and long clicks on the
 * container to the holder's handler methods. unbind clears the view fields again.
 */
package com.zlw.tradeking.market.view.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.tradeking.R;

public class TradeInstrumentsRecycleViewAdapter$ViewHolder$$ViewBinder<T extends TradeInstrumentsRecycleViewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Optional lookups: if the layout lacks these ids, the fields stay null instead of
        // failing.
        target.mInstrumentTextView = finder.castView(finder.findOptionalView(source, R.id.tv_trade_market_instrument, null), R.id.tv_trade_market_instrument, "field 'mInstrumentTextView'");
        target.mProductTextView = finder.castView(finder.findOptionalView(source, R.id.tv_trade_market_product, null), R.id.tv_trade_market_product, "field 'mProductTextView'");
        // The container is required; the description string names the fields and methods that
        // depend on it, for the error raised when it is missing.
        view = finder.findRequiredView(source, R.id.ll_trade_instrument_container, "method 'onInstrumentItemClick' and method 'onInstrumentItemLongClick'");
        target.mContainerView = finder.castView(view, R.id.ll_trade_instrument_container, "field 'mContainerView'");
        // The debouncing listener ignores further clicks that arrive right after one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onInstrumentItemClick();
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public final boolean onLongClick(View v) {
                // The holder's return value tells the view whether the long click was consumed.
                return target.onInstrumentItemLongClick();
            }
        });
    }
    @Override
    public void unbind(T target) {
        target.mInstrumentTextView = null;
        target.mProductTextView = null;
        target.mContainerView = null;
    }
}
