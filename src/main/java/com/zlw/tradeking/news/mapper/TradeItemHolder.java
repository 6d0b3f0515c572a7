/*
 * Pairs the PriceFormatter from getInstance() with a public int index that starts at zero.
 */
package com.zlw.tradeking.news.mapper;

import com.zlw.tradeking.common.util.PriceFormatter;

public final class TradeItemHolder {

    public PriceFormatter formatter = PriceFormatter.getInstance();

    public int index;
}
