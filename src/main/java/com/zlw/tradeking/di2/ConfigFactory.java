/*
 * Supplies the EventBus returned by the static AppModule.provideEventBus, with no other
 * dependencies. Each get() call invokes that method again and rejects a null result with
 * NullPointerException.
 */
package com.zlw.tradeking.di2;

import com.zlw.tradeking.event.EventBus;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigFactory implements Factory<EventBus> {
  private final AppModule module;

  private ConfigFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public EventBus get() {
    return Preconditions.checkNotNull(
        AppModule.provideEventBus(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventBus> create(AppModule module) {
    return new ConfigFactory(module);
  }
}
