package com.zlw.tradeking.trade.support;

/**
 * The only value is INSTANCE. get() builds a new OrderSorter on every call.
 */
public enum DtimeFormatHolderFactory implements dagger.internal.Factory {
    INSTANCE;

    @Override
    public final Object get() {
        return new OrderSorter();
    }

    public static dagger.internal.Factory<OrderSorter> getInstance() {
        return INSTANCE;
    }
}
