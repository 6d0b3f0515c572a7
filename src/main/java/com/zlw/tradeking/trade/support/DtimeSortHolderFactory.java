package com.zlw.tradeking.trade.support;

/**
 * The only value is INSTANCE. get() builds a new PendingOrderSorter on every call.
 */
public enum DtimeSortHolderFactory implements dagger.internal.Factory {
    INSTANCE;

    @Override
    public final Object get() {
        return new PendingOrderSorter();
    }

    public static dagger.internal.Factory<PendingOrderSorter> getInstance() {
        return INSTANCE;
    }
}
