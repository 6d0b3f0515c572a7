/*
 * Creates the RxPermissions binding by passing an Android Context from its provider to the static
 * AppModule.provideRxPermissions. The Context is requested anew on every get(), so the result is
 * built around whatever Context that provider returns then. A null result is rejected with
 * NullPointerException.
 */
package com.zlw.tradeking.di2;

import android.content.Context;
import com.tbruyelle.rxpermissions.RxPermissions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PermissionsFactory implements Factory<RxPermissions> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private PermissionsFactory(AppModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RxPermissions get() {
    return Preconditions.checkNotNull(
        AppModule.provideRxPermissions(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxPermissions> create(AppModule module, Provider<Context> contextProvider) {
    return new PermissionsFactory(module, contextProvider);
  }
}
