/*
 * Produces the Navigator binding by handing a UserState to the static AppModule.provideNavigator.
 * Because UserState is pulled from its provider inside get(), each call sees whatever instance
 * that provider yields at that moment, and a null Navigator is rejected with NullPointerException.
 */
package com.zlw.tradeking.di2;

import com.zlw.tradeking.data.UserState;
import com.zlw.tradeking.navigation.Navigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ModelFactory implements Factory<Navigator> {
  private final AppModule module;

  private final Provider<UserState> provider;

  private ModelFactory(AppModule module, Provider<UserState> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public Navigator get() {
    return Preconditions.checkNotNull(
        AppModule.provideNavigator(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Navigator> create(AppModule module, Provider<UserState> provider) {
    return new ModelFactory(module, provider);
  }
}
