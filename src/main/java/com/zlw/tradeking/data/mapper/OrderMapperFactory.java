/*
 * Dagger factory kept as a single enum constant, and each get call returns a new OrderMapper.
 */
package com.zlw.tradeking.data.mapper;

import dagger.internal.Factory;

public enum OrderMapperFactory implements Factory<OrderMapper> {
    INSTANCE;

    public static Factory<OrderMapper> getInstance() {
        return INSTANCE;
    }

    @Override
    public final OrderMapper get() {
        return new OrderMapper();
    }
}
