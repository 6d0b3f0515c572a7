/*
 * Fills TradeKingApp's four service fields, one from each stored provider, on every injectMembers
 * call; create is the only way in, since the constructor is private.
 */
package com.zlw.tradeking;

import com.zlw.tradeking.data.service.ServiceManager;
import com.zlw.tradeking.domain.repo.RoomService;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector that fills TradeKingApp's startup services from their providers.
 */
public final class TradeKingAppMembersInjector implements MembersInjector<TradeKingApp> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<SchedulerProvider> postExecutionThreadProvider;
  private final Provider<ServiceManager> dataServiceProvider;
  private final Provider<RoomService> startupUseCaseProvider;

  private TradeKingAppMembersInjector(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider, Provider<ServiceManager> dataServiceProvider,
      Provider<RoomService> startupUseCaseProvider) {
    // Null providers are caught here only when Java assertions are enabled; otherwise the
    // NullPointerException comes when injectMembers calls get.
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert dataServiceProvider != null;
    this.dataServiceProvider = dataServiceProvider;
    assert startupUseCaseProvider != null;
    this.startupUseCaseProvider = startupUseCaseProvider;
  }

  @Override
  public void injectMembers(TradeKingApp instance) {
    // Checked first, so a null app throws before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order with one get per field per call; if a get throws, the
    // fields after it keep their previous values.
    instance.threadExecutor = threadExecutorProvider.get();
    instance.postExecutionThread = postExecutionThreadProvider.get();
    instance.dataService = dataServiceProvider.get();
    // The RoomService value goes into the field named startupUseCase, and the ServiceManager value
    // above goes into dataService.
    instance.startupUseCase = startupUseCaseProvider.get();
  }

  public static MembersInjector<TradeKingApp> create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider, Provider<ServiceManager> dataServiceProvider,
      Provider<RoomService> startupUseCaseProvider) {
    return new TradeKingAppMembersInjector(threadExecutorProvider, postExecutionThreadProvider,
        dataServiceProvider, startupUseCaseProvider);
  }
}
