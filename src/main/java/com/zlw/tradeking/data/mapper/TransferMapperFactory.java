/*
 * Dagger factory kept as a single enum constant, and each get call returns a new TransferMapper.
 */
package com.zlw.tradeking.data.mapper;

import dagger.internal.Factory;

public enum TransferMapperFactory implements Factory<TransferMapper> {
    INSTANCE;

    public static Factory<TransferMapper> getInstance() {
        return INSTANCE;
    }

    @Override
    public final TransferMapper get() {
        return new TransferMapper();
    }
}
