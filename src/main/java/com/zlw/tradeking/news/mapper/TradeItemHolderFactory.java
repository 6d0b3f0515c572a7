/*
 * Dagger factory as a single-constant enum whose get() builds a new TradeItemHolder on every call,
 * so nothing is cached.
 */
package com.zlw.tradeking.news.mapper;

import dagger.internal.Factory;

public enum TradeItemHolderFactory implements Factory<TradeItemHolder> {
    INSTANCE;

    @Override
    public final TradeItemHolder get() {
        return new TradeItemHolder();
    }

    public static Factory<TradeItemHolder> getInstance() {
        return INSTANCE;
    }
}
