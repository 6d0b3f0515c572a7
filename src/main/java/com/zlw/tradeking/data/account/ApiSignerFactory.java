/*
 * Dagger factory for ApiSigner: create() stores the two providers, and each get() builds a new
 * signer. Both providers are asked again on every call, so whether session and services are shared
 * between signers depends only on how those providers scope them.
 */
package com.zlw.tradeking.data.account;

import com.zlw.tradeking.data.UserState;
import com.zlw.tradeking.data.service.ServiceManager;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger factory for ApiSigner. Each call to get() asks both providers for a value again.
 */
public final class ApiSignerFactory implements Factory<ApiSigner> {
    private final Provider<UserState> sessionProvider;

    private final Provider<ServiceManager> servicesProvider;

    private ApiSignerFactory(Provider<UserState> sessionProvider, Provider<ServiceManager> servicesProvider) {
        // Assertions run only when enabled, so in a normal build a null provider is kept and fails
        // at the first get().
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert servicesProvider != null;
        this.servicesProvider = servicesProvider;
    }

    @Override
    public ApiSigner get() {
        // The session provider is called before the services provider, as Java evaluates arguments
        // left to right.
        return new ApiSigner(sessionProvider.get(), servicesProvider.get());
    }

    public static Factory<ApiSigner> create(
            Provider<UserState> sessionProvider, Provider<ServiceManager> servicesProvider) {
        return new ApiSignerFactory(sessionProvider, servicesProvider);
    }
}
