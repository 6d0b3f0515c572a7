package com.zlw.tradeking.trade.support;

/**
 * The only value is INSTANCE. a() builds a new PendingOrderSorter on every call.
 */
public enum DtimeSortHolderFactory implements a.a.a_2 {
    INSTANCE;

    @Override
    public final Object a() {
        return new PendingOrderSorter();
    }

    public static a.a.a_2<PendingOrderSorter> getInstance() {
        return INSTANCE;
    }
}
