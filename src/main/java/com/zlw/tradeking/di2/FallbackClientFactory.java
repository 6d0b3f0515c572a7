/*
 * Supplies a second OkHttpClient binding from AppModule.provideHttpClientWithInterceptor, separate
 * from ClientFactory's provideHttpClient. Because both produce the same type, a caller that needs
 * both clients must receive each through its own Provider.
 */
package com.zlw.tradeking.di2;

import com.squareup.okhttp.OkHttpClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FallbackClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private FallbackClientFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        AppModule.provideHttpClientWithInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(AppModule module) {
    return new FallbackClientFactory(module);
  }
}
