/*
 * Dagger factory kept as a single enum constant, and each get call returns a new OrderListMapper.
 */
package com.zlw.tradeking.data.mapper;

import dagger.internal.Factory;

public enum OrderListMapperFactory implements Factory<OrderListMapper> {
    INSTANCE;

    public static Factory<OrderListMapper> getInstance() {
        return INSTANCE;
    }

    @Override
    public final OrderListMapper get() {
        return new OrderListMapper();
    }
}
