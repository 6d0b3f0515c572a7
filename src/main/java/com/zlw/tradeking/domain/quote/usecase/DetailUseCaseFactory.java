/*
 * Creates DetailUseCase instances on demand. Each get() pulls a ThreadExecutor, a
 * SchedulerProvider and a RoomService, builds a new use case with them in that order, and passes
 * it through the members injector. The providers are stored and accepted in the same order as
 * DetailUseCase's constructor, which differs from the other factories in this package.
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
 * Dagger factory that creates and member-injects {@link DetailUseCase}.
 */
public final class DetailUseCaseFactory implements Factory<DetailUseCase> {
  /**
   * Runs over each new instance so that post-construction injection happens before the instance is
   * returned.
   */
  private final MembersInjector<DetailUseCase> useCaseProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<SchedulerProvider> postExecutionThreadProvider;
  private final Provider<RoomService> repositoryProvider;

  private DetailUseCaseFactory(MembersInjector<DetailUseCase> useCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider,
      Provider<RoomService> repositoryProvider) {
    // These guards hold only with assertions enabled; otherwise nulls are kept and fail when get()
    // calls them.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DetailUseCase get() {
    // The provider results are passed as executor, scheduler, repository to match the
    // DetailUseCase constructor; keep this order if either signature changes.
    return (DetailUseCase) MembersInjectors.injectMembers(
        useCaseProvider,
        new DetailUseCase(
            threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get()));
  }

  /**
   * Parameters follow the same executor, scheduler, repository order as the constructor.
   */
  public static Factory<DetailUseCase> create(MembersInjector<DetailUseCase> useCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider,
      Provider<RoomService> repositoryProvider) {
    return new DetailUseCaseFactory(
        useCaseProvider, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }
}
