/*
 * Factory that creates a new ActivityRepositoryImpl on each get(), handing it whatever
 * ActivityDeps the provider returns at that call.
 */
package com.zlw.tradeking.data.activity;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ActivityRepositoryFactory implements Factory<ActivityRepositoryImpl> {
    private final Provider<ActivityDeps> depsProvider;

    private ActivityRepositoryFactory(Provider<ActivityDeps> depsProvider) {
        assert depsProvider != null;
        this.depsProvider = depsProvider;
    }

    @Override
    public ActivityRepositoryImpl get() {
        return new ActivityRepositoryImpl(depsProvider.get());
    }

    /**
     * Sole way to obtain the factory, since the constructor is private.
     */
    public static Factory<ActivityRepositoryImpl> create(Provider<ActivityDeps> depsProvider) {
        return new ActivityRepositoryFactory(depsProvider);
    }
}
