/*
 * Dagger-style factory that creates a new TradeTimeRepository per get() from the user state and
 * service manager its providers return at that moment.
 */
package com.zlw.tradeking.data.quote;

import com.zlw.tradeking.data.UserState;
import com.zlw.tradeking.data.service.ServiceManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TradeTimeRepositoryFactory implements Factory<TradeTimeRepository> {
    private final Provider<UserState> appProvider;

    private final Provider<ServiceManager> serviceProvider;

    private TradeTimeRepositoryFactory(
            Provider<UserState> appProvider, Provider<ServiceManager> serviceProvider) {
        // These null checks use assert, so they take effect only with JVM assertions enabled.
        assert appProvider != null;
        this.appProvider = appProvider;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public TradeTimeRepository get() {
        // Argument order follows the repository constructor: user state first, then service
        // manager.
        return new TradeTimeRepository(appProvider.get(), serviceProvider.get());
    }

    /**
     * Public creation path, since the constructor is private.
     */
    public static Factory<TradeTimeRepository> create(
            Provider<UserState> appProvider, Provider<ServiceManager> serviceProvider) {
        return new TradeTimeRepositoryFactory(appProvider, serviceProvider);
    }
}
