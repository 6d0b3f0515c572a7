/*
 * Exposes a UserRepository2 as the TradeApi binding through the static AppModule.bindTradeApi,
 * fetching the UserRepository2 from its provider every time get() is called. Nothing is stored
 * between calls, and a null return from bindTradeApi throws NullPointerException with the
 * @Provides message.
 */
package com.zlw.tradeking.di2;

import com.zlw.tradeking.data.cache2.UserRepository2;
import com.zlw.tradeking.domain.api.TradeApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TradeApiFactory implements Factory<TradeApi> {
  private final AppModule module;

  private final Provider<UserRepository2> provider;

  private TradeApiFactory(AppModule module, Provider<UserRepository2> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public TradeApi get() {
    return Preconditions.checkNotNull(
        AppModule.bindTradeApi(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TradeApi> create(AppModule module, Provider<UserRepository2> provider) {
    return new TradeApiFactory(module, provider);
  }
}
