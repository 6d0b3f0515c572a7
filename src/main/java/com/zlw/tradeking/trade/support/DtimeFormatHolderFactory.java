package com.zlw.tradeking.trade.support;

/**
 * The only value is INSTANCE. a() builds a new OrderSorter on every call.
 */
public enum DtimeFormatHolderFactory implements dagger.internal.Factory {
    INSTANCE;

    @Override
    public final Object a() {
        return new OrderSorter();
    }

    public static dagger.internal.Factory<OrderSorter> getInstance() {
        return INSTANCE;
    }
}
