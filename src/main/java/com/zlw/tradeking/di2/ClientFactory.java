/*
 * Supplies an OkHttpClient from the static AppModule.provideHttpClient. get() takes no
 * dependencies, so each call simply asks AppModule again and rejects a null result with
 * NullPointerException.
 */
package com.zlw.tradeking.di2;

import com.squareup.okhttp.OkHttpClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private ClientFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        AppModule.provideHttpClient(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(AppModule module) {
    return new ClientFactory(module);
  }
}
