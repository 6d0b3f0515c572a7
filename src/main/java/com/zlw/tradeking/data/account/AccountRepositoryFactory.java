/*
 * Builds AccountRepositoryImpl objects for dependency injection: create() takes the providers of
 * the session, the API signer, the account store and the data cache, and get() hands what they
 * supply to the repository's constructor.
 */
package com.zlw.tradeking.data.account;

import com.zlw.tradeking.data.UserState;
import com.zlw.tradeking.data.cache2.DataCache;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger factory for AccountRepositoryImpl. Each call to get() asks all four providers again.
 */
public final class AccountRepositoryFactory implements Factory<AccountRepositoryImpl> {
    private final Provider<UserState> sessionProvider;

    private final Provider<ApiSigner> signerProvider;

    private final Provider<AccountStore> storeProvider;

    private final Provider<DataCache> cacheProvider;

    private AccountRepositoryFactory(Provider<UserState> sessionProvider, Provider<ApiSigner> signerProvider,
            Provider<AccountStore> storeProvider, Provider<DataCache> cacheProvider) {
        // The asserts reject a null provider only when the runtime has assertions enabled;
        // otherwise a null shows up later, in get(), as a NullPointerException.
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert signerProvider != null;
        this.signerProvider = signerProvider;
        assert storeProvider != null;
        this.storeProvider = storeProvider;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public AccountRepositoryImpl get() {
        // The order must match AccountRepositoryImpl's constructor (session, signer, store,
        // cache); nothing is kept here, so whether repositories share objects depends on the
        // providers.
        return new AccountRepositoryImpl(sessionProvider.get(), signerProvider.get(), storeProvider.get(), cacheProvider.get());
    }

    public static Factory<AccountRepositoryImpl> create(Provider<UserState> sessionProvider,
            Provider<ApiSigner> signerProvider, Provider<AccountStore> storeProvider, Provider<DataCache> cacheProvider) {
        return new AccountRepositoryFactory(sessionProvider, signerProvider, storeProvider, cacheProvider);
    }
}
