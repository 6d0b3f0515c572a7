/*
 * Dagger factory as a single-constant enum whose get() builds a new TradeListMapper on every call,
 * so nothing is cached.
 */
package com.zlw.tradeking.news.mapper;

import dagger.internal.Factory;

public enum TradeListMapperFactory implements Factory<TradeListMapper> {
    INSTANCE;

    @Override
    public final TradeListMapper get() {
        return new TradeListMapper();
    }

    public static Factory<TradeListMapper> getInstance() {
        return INSTANCE;
    }
}
