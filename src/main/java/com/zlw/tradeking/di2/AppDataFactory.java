/*
 * Builds a UserState from the app held by an AppModule each time get() is called, behind Dagger's
 * Factory interface.
 */
package com.zlw.tradeking.di2;

import com.zlw.tradeking.data.UserState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppDataFactory
        implements Factory<UserState> {
    private final AppModule module;

    @Override
    public UserState get() {
        AppModule module = this.module;
        // Nothing is kept between calls: each get() constructs a new UserState, so two calls yield
        // two distinct objects over the same app.
        return Preconditions.checkNotNull(
                new UserState(module.app),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    private AppDataFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<UserState> create(AppModule module) {
        return new AppDataFactory(module);
    }
}
