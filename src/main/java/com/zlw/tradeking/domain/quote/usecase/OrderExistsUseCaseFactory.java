/*
 * Provides OrderExistsUseCase instances. create stores the members injector and three dependency
 * providers. Each get() asks those providers for fresh values, calls the public constructor, and
 * passes the new object through the injector. orderId starts at -1 on every returned instance,
 * since nothing here assigns it.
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
 * Dagger factory that creates and member-injects {@link OrderExistsUseCase}.
 */
public final class OrderExistsUseCaseFactory implements Factory<OrderExistsUseCase> {
  /**
   * Run on each constructed OrderExistsUseCase so that member injection happens after
   * construction.
   */
  private final MembersInjector<OrderExistsUseCase> useCaseProvider;
  private final Provider<RoomService> repositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<SchedulerProvider> postExecutionThreadProvider;

  private OrderExistsUseCaseFactory(MembersInjector<OrderExistsUseCase> useCaseProvider,
      Provider<RoomService> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    // Only enforced with JVM assertions on. Without them a null provider slips through and breaks
    // the first get().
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
  public OrderExistsUseCase get() {
    // Each call builds a separate instance, so one caller's orderId never leaks into another's
    // request.
    return (OrderExistsUseCase) MembersInjectors.injectMembers(
        useCaseProvider,
        new OrderExistsUseCase(
            repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()));
  }

  /**
   * Static factory method, the sole way to construct this class, because the constructor is
   * private.
   */
  public static Factory<OrderExistsUseCase> create(MembersInjector<OrderExistsUseCase> useCaseProvider,
      Provider<RoomService> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    return new OrderExistsUseCaseFactory(
        useCaseProvider, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
