/*
 * Exposes the TradeKingApp held in the module's app field as a Factory, reading the field on every
 * get() call rather than copying it at construction.
 */
package com.zlw.tradeking.di2;

import com.zlw.tradeking.TradeKingApp;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationInstanceFactory implements Factory<TradeKingApp> {
  private final AppModule module;

  private ApplicationInstanceFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TradeKingApp get() {
    // A null app field fails here with NullPointerException.
    return Preconditions.checkNotNull(
        module.app,
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TradeKingApp> create(AppModule module) {
    return new ApplicationInstanceFactory(module);
  }
}
