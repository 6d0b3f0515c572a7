/*
 * Dagger factory kept as a single enum constant, and each get call returns a new AccountMapper.
 */
package com.zlw.tradeking.data.mapper;

import dagger.internal.Factory;

public enum AccountMapperFactory implements Factory<AccountMapper> {
    INSTANCE;

    public static Factory<AccountMapper> getInstance() {
        return INSTANCE;
    }

    @Override
    public final AccountMapper get() {
        return new AccountMapper();
    }
}
