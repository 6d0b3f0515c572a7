/*
 * Builds a default-locale NumberFormat fixed at exactly two fraction digits, e.g. 3.5 gives 3.50.
 */
package com.zlw.tradeking.trade.support;

import java.text.NumberFormat;

public final class TradeGeneralMapper {
    private NumberFormat formatter;

    public TradeGeneralMapper() {
        formatter = NumberFormat.getInstance();
        formatter.setMaximumFractionDigits(2);
        formatter.setMinimumFractionDigits(2);
    }
}
