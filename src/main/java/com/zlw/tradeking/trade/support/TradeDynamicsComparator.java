/*
 * Orders trades by otime, newest first; both arguments must be non-null Orders.
 */
package com.zlw.tradeking.trade.support;

import com.zlw.tradeking.domain.trade.Order;

import java.util.Comparator;

public final class TradeDynamicsComparator implements Comparator {
    final TradeDynamicsMapper mapper;

    public TradeDynamicsComparator(TradeDynamicsMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public int compare(Object o1, Object o2) {
        Order d1 = (Order) o1;
        Order d2 = (Order) o2;
        return Long.compare(d2.otime, d1.otime);
    }
}
