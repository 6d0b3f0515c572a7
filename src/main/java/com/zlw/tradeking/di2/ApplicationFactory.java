/*
 * Supplies a Picasso instance by passing the TradeKingApp from its provider to the static
 * AppModule.provideImageLoader. get() repeats that call each time, so whether callers share one
 * Picasso depends on how the component scopes this factory.
 */
package com.zlw.tradeking.di2;

import com.squareup.picasso.Picasso;
import com.zlw.tradeking.TradeKingApp;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApplicationFactory implements Factory<Picasso> {
  private final AppModule module;

  private final Provider<TradeKingApp> provider;

  private ApplicationFactory(AppModule module, Provider<TradeKingApp> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public Picasso get() {
    // checkNotNull throws NullPointerException with this message if provideImageLoader returns
    // null.
    return Preconditions.checkNotNull(
        AppModule.provideImageLoader(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Picasso> create(AppModule module, Provider<TradeKingApp> provider) {
    return new ApplicationFactory(module, provider);
  }
}
