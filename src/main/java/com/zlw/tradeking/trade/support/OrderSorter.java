package com.zlw.tradeking.trade.support;

import com.zlw.tradeking.common.util.PriceFormatter;

import java.util.HashMap;

public final class OrderSorter {

    private PriceFormatter formatter;
    public HashMap<String, Object> values;

    public OrderSorter() {
        formatter = PriceFormatter.getInstance();
    }

    public String formatTime(long timestamp) {
        return formatter.formatTime(timestamp);
    }

    /**
     * values must be assigned first. A symbol missing from it passes null to formatPrice.
     */
    public String formatValue(String stockSymbol, float value) {
        return PriceFormatter.formatPrice(value, values.get(stockSymbol));
    }
}
