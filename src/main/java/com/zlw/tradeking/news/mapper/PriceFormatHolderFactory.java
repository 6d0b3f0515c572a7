/*
 * Dagger factory as a single-constant enum whose get() builds a new PriceFormatHolder on every
 * call, so nothing is cached.
 */
package com.zlw.tradeking.news.mapper;

import dagger.internal.Factory;

public enum PriceFormatHolderFactory implements Factory<PriceFormatHolder> {
    INSTANCE;

    @Override
    public final PriceFormatHolder get() {
        return new PriceFormatHolder();
    }

    public static Factory<PriceFormatHolder> getInstance() {
        return INSTANCE;
    }
}
