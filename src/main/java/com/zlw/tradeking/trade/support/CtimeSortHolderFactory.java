package com.zlw.tradeking.trade.support;

/**
 * The only value is INSTANCE. a() builds a new ConditionOrderSorter on every call.
 */
public enum CtimeSortHolderFactory implements dagger.internal.Factory {
    INSTANCE;

    @Override
    public final Object a() {
        return new ConditionOrderSorter();
    }

    public static dagger.internal.Factory<ConditionOrderSorter> getInstance() {
        return INSTANCE;
    }
}
