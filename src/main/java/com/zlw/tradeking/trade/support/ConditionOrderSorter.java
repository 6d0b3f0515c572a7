package com.zlw.tradeking.trade.support;

import com.zlw.tradeking.common.util.PriceFormatter;

import java.util.HashMap;

/**
 * filters stays null until a caller assigns it.
 */
public final class ConditionOrderSorter {
    public PriceFormatter formatter = PriceFormatter.getInstance();
    public HashMap<String, Object> filters;
}
