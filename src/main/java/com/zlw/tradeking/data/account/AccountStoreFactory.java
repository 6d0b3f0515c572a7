/*
 * Dagger factory that gives a new AccountStore on every get(), opened on whatever Context the
 * provider returns at that call; create() is the only way to build the factory.
 */
package com.zlw.tradeking.data.account;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger factory that builds a new AccountStore from the context provider on each get().
 */
public final class AccountStoreFactory implements Factory<AccountStore> {
    private final Provider<Context> contextProvider;

    private AccountStoreFactory(Provider<Context> contextProvider) {
        // The check runs only when the JVM has assertions enabled; otherwise a null provider is
        // stored and fails later, in get().
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public AccountStore get() {
        return new AccountStore(contextProvider.get());
    }

    public static Factory<AccountStore> create(Provider<Context> contextProvider) {
        return new AccountStoreFactory(contextProvider);
    }
}
