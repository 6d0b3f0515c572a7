/*
 * Supplies OrderListUseCase objects to the dependency graph. create keeps a members injector plus
 * providers for the repository, executor and scheduler. On each get() the providers are read, a
 * new OrderListUseCase is built with them, and the injector fills its injected members before
 * return. ticketId is left at -1 for callers to set.
 */
package com.zlw.tradeking.domain.quote.usecase;

import com.zlw.tradeking.domain.repo.RoomService;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Dagger factory that creates and member-injects {@link OrderListUseCase}.
 */
public final class OrderListUseCaseFactory implements Factory<OrderListUseCase> {
  /**
   * Applied to every new instance before get() hands it out.
   */
  private final MembersInjector<OrderListUseCase> useCaseProvider;
  private final Provider<RoomService> repositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<SchedulerProvider> postExecutionThreadProvider;

  private OrderListUseCaseFactory(MembersInjector<OrderListUseCase> useCaseProvider,
      Provider<RoomService> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    // Effective only with assertions enabled. With them off, a null provider is stored and fails
    // later inside get().
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public OrderListUseCase get() {
    // Nothing is cached, so each caller receives its own object with its own mutable ticketId.
    return (OrderListUseCase) MembersInjectors.injectMembers(
        useCaseProvider,
        new OrderListUseCase(
            repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()));
  }

  /**
   * Public static constructor wrapper; the arguments are stored in the order given.
   */
  public static Factory<OrderListUseCase> create(MembersInjector<OrderListUseCase> useCaseProvider,
      Provider<RoomService> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    return new OrderListUseCaseFactory(
        useCaseProvider, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
