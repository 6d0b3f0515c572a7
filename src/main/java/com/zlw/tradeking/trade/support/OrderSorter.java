package com.zlw.tradeking.trade.support;

import com.zlw.tradeking.common.util.PriceFormatter;

import java.util.HashMap;

public final class OrderSorter {

    private PriceFormatter formatter;
    public HashMap<String, Object> filters;

    public OrderSorter() {
        formatter = PriceFormatter.getInstance();
    }

    public String formatTime(long timestamp) {
        return formatter.formatTime(timestamp);
    }

    /**
     * filters must be assigned first. A symbol missing from it passes null to formatPrice.
     */
    public String formatPrice(String stockSymbol, float value) {
        return PriceFormatter.formatPrice(value, filters.get(stockSymbol));
    }
}
