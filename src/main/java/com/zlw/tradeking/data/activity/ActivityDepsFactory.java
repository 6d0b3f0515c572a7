/*
 * Dagger-style factory that builds a new ActivityDeps on every get(), pulling a fresh user state
 * and service manager from its two providers at that moment.
 */
package com.zlw.tradeking.data.activity;

import com.zlw.tradeking.data.UserState;
import com.zlw.tradeking.data.service.ServiceManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ActivityDepsFactory implements Factory<ActivityDeps> {
    private final Provider<UserState> appProvider;

    private final Provider<ServiceManager> serviceProvider;

    private ActivityDepsFactory(
            Provider<UserState> appProvider, Provider<ServiceManager> serviceProvider) {
        // These null checks run only when the JVM has assertions enabled; otherwise a null
        // provider fails later, in get().
        assert appProvider != null;
        this.appProvider = appProvider;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public ActivityDeps get() {
        return new ActivityDeps(appProvider.get(), serviceProvider.get());
    }

    public static Factory<ActivityDeps> create(
            Provider<UserState> appProvider, Provider<ServiceManager> serviceProvider) {
        return new ActivityDepsFactory(appProvider, serviceProvider);
    }
}
