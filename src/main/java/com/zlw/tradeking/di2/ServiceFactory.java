/*
 * Assembles a ServiceManager from four inputs, a Context, an MqttThreadPool and two OkHttpClient
 * instances, passed in that order to the static AppModule.provideServiceManager. All four
 * providers are captured at create time and resolved only when get() runs, once per call.
 */
package com.zlw.tradeking.di2;

import android.content.Context;
import com.squareup.okhttp.OkHttpClient;
import com.zlw.tradeking.data.cache.MqttThreadPool;
import com.zlw.tradeking.data.service.ServiceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceFactory implements Factory<ServiceManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<MqttThreadPool> dataProvider;

  /**
   * clientProvider and retrofitProvider share the type Provider<OkHttpClient>, so the compiler
   * cannot catch them being swapped in create. Their position alone decides which client lands in
   * which provideServiceManager parameter.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<OkHttpClient> retrofitProvider;

  private ServiceFactory(AppModule module, Provider<Context> contextProvider, Provider<MqttThreadPool> dataProvider, Provider<OkHttpClient> clientProvider, Provider<OkHttpClient> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServiceManager get() {
    // Java evaluates these get() calls left to right, so the Context is resolved first and
    // retrofitProvider's client last.
    return Preconditions.checkNotNull(
        AppModule.provideServiceManager(contextProvider.get(), dataProvider.get(), clientProvider.get(), retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ServiceManager> create(AppModule module, Provider<Context> contextProvider, Provider<MqttThreadPool> dataProvider, Provider<OkHttpClient> clientProvider, Provider<OkHttpClient> retrofitProvider) {
    return new ServiceFactory(module, contextProvider, dataProvider, clientProvider, retrofitProvider);
  }
}
