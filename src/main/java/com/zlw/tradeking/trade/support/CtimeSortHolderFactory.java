package com.zlw.tradeking.trade.support;

/**
 * The only value is INSTANCE. a() builds a new ConditionOrderSorter on every call.
 */
public enum CtimeSortHolderFactory implements a.a.a_2 {
    INSTANCE;

    @Override
    public final Object a() {
        return new ConditionOrderSorter();
    }

    public static a.a.a_2<ConditionOrderSorter> getInstance() {
        return INSTANCE;
    }
}
