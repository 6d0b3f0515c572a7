package com.zlw.tradeking.trade.support;

/**
 * The only value is INSTANCE. get() builds a new ConditionOrderSorter on every call.
 */
public enum CtimeSortHolderFactory implements dagger.internal.Factory {
    INSTANCE;

    @Override
    public final Object get() {
        return new ConditionOrderSorter();
    }

    public static dagger.internal.Factory<ConditionOrderSorter> getInstance() {
        return INSTANCE;
    }
}
