/*
 * Dagger factory that builds a UserRepository from four providers. The constructor is private, so
 * create is the only way to get one. Each get call asks every provider for a value and constructs
 * a new repository, so whether the parts are shared across repositories depends on the providers.
 */
package com.zlw.tradeking.data.cache2;

import android.content.Context;

import com.squareup.picasso.Picasso;
import com.zlw.tradeking.data.UserState;
import com.zlw.tradeking.data.service.ServiceManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserRepositoryFactory implements Factory<UserRepository> {
    private final Provider<Context> contextProvider;
    private final Provider<UserState> dataSourceProvider;
    private final Provider<ServiceManager> serviceProvider;
    private final Provider<Picasso> picassoProvider;

    @Override
    public final UserRepository get() {
        return new UserRepository(this.contextProvider.get(), this.dataSourceProvider.get(), this.serviceProvider.get(), this.picassoProvider.get());
    }

    private UserRepositoryFactory(Provider<Context> contextProvider, Provider<UserState> dataSourceProvider,
            Provider<ServiceManager> serviceProvider, Provider<Picasso> picassoProvider) {
        // These null checks run only when the JVM has assertions enabled. Otherwise a null
        // provider is stored as is and only surfaces as a NullPointerException when get is called.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert picassoProvider != null;
        this.picassoProvider = picassoProvider;
    }

    public static Factory<UserRepository> create(Provider<Context> contextProvider, Provider<UserState> dataSourceProvider,
            Provider<ServiceManager> serviceProvider, Provider<Picasso> picassoProvider) {
        return new UserRepositoryFactory(contextProvider, dataSourceProvider, serviceProvider, picassoProvider);
    }
}
