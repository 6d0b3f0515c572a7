/*
 * Hands out an ActivityRepository through Dagger's Factory interface. get() pulls an
 * ActivityRepositoryImpl from the stored provider and returns it through
 * AppModule.bindActivityRepository, which leaves the object unchanged and only alters its static
 * type.
 */
package com.zlw.tradeking.di2;

import com.zlw.tradeking.data.activity.ActivityRepositoryImpl;
import com.zlw.tradeking.domain.activity.ActivityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileRepositoryFactory
        implements Factory<ActivityRepository> {
    private final AppModule module;

    private final Provider<ActivityRepositoryImpl> activityRepositoryProvider;

    @Override
    public ActivityRepository get() {
        // Whether the object is fresh or shared is decided by the provider, since nothing is
        // cached here. A null from the provider triggers NullPointerException in checkNotNull.
        return Preconditions.checkNotNull(
                AppModule.bindActivityRepository(activityRepositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    private ProfileRepositoryFactory(
            AppModule module, Provider<ActivityRepositoryImpl> activityRepositoryProvider) {
        assert module != null;
        this.module = module;
        // Checked only with assertions enabled; otherwise a null provider fails at the first
        // get().
        assert activityRepositoryProvider != null;
        this.activityRepositoryProvider = activityRepositoryProvider;
    }

    public static Factory<ActivityRepository> create(
            AppModule module, Provider<ActivityRepositoryImpl> activityRepositoryProvider) {
        return new ProfileRepositoryFactory(module, activityRepositoryProvider);
    }
}
