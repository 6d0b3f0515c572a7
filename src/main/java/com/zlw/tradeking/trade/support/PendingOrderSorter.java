package com.zlw.tradeking.trade.support;

import com.zlw.tradeking.common.util.PriceFormatter;

import java.util.HashMap;

/**
 * values stays null until a caller assigns it.
 */
public final class PendingOrderSorter {
    public PriceFormatter formatter = PriceFormatter.getInstance();
    public HashMap<String, Object> values;
}
