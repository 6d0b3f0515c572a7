/*
 * Exposes a DynamicRepositoryImpl as MarketDataApi through the static AppModule.bindMarketDataApi,
 * resolving the implementation from its provider each time get() is called. Nothing is cached in
 * this class, and a null from bindMarketDataApi becomes a NullPointerException carrying the
 * @Provides message.
 */
package com.zlw.tradeking.di2;

import com.zlw.tradeking.data.feed.DynamicRepositoryImpl;
import com.zlw.tradeking.domain.marketdata.MarketDataApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MarketDataApiFactory implements Factory<MarketDataApi> {
  private final AppModule module;

  private final Provider<DynamicRepositoryImpl> provider;

  private MarketDataApiFactory(AppModule module, Provider<DynamicRepositoryImpl> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public MarketDataApi get() {
    return Preconditions.checkNotNull(
        AppModule.bindMarketDataApi(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MarketDataApi> create(AppModule module, Provider<DynamicRepositoryImpl> provider) {
    return new MarketDataApiFactory(module, provider);
  }
}
