package com.zlw.tradeking.trade.support;

import com.zlw.tradeking.domain.trade.Order;

import java.util.Comparator;

public final class PendingOrderComparator implements Comparator {
    final PendingOrderSorter sorter;

    public PendingOrderComparator(PendingOrderSorter sorter) {
        this.sorter = sorter;
    }

    @Override
    public int compare(Object o1, Object o2) {
        Order d1 = (Order) o1;
        Order d2 = (Order) o2;
        if (d1 == null || d2 == null) {
            return d1 == null ? (d2 == null ? 0 : 1) : -1;
        }
        // Sorts by dtime with the larger value first. Both arguments are cast to Order; nulls go last.
        return Long.compare(d2.dtime, d1.dtime);
    }
}
