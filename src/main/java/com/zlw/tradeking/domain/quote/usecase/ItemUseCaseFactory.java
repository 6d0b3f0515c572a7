/*
 * Hands out ItemUseCase objects. The factory itself is made only through create, which keeps a
 * members injector and three providers. Each get() draws a RoomService, a ThreadExecutor and a
 * SchedulerProvider, constructs a new ItemUseCase through its protected constructor, and runs the
 * injector over it. Repeated calls never return the same object.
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
 * Dagger factory that creates and member-injects {@link ItemUseCase}.
 */
public final class ItemUseCaseFactory implements Factory<ItemUseCase> {
  /**
   * Applied to each new ItemUseCase so that its injected members are populated before return.
   */
  private final MembersInjector<ItemUseCase> useCaseProvider;
  private final Provider<RoomService> repositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<SchedulerProvider> postExecutionThreadProvider;

  private ItemUseCaseFactory(MembersInjector<ItemUseCase> useCaseProvider,
      Provider<RoomService> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    // Only active with assertions enabled. Otherwise nulls are stored and fail on the first get().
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
  public ItemUseCase get() {
    // Providers are queried on each call, in the repository, executor, scheduler order the
    // constructor expects.
    return (ItemUseCase) MembersInjectors.injectMembers(
        useCaseProvider,
        new ItemUseCase(
            repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()));
  }

  /**
   * Only way to build the factory; it returns the Factory interface type.
   */
  public static Factory<ItemUseCase> create(MembersInjector<ItemUseCase> useCaseProvider,
      Provider<RoomService> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    return new ItemUseCaseFactory(
        useCaseProvider, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
