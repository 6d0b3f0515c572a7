/*
 * Produces QuoteUseCase objects through the protected constructor, which is visible because the
 * factory shares the package. create stores a members injector and three providers. Every get()
 * pulls the repository, executor and scheduler, builds a new QuoteUseCase, and runs the injector
 * on it. The quoteId and symbol fields stay at 0 and null until the caller sets them.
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
 * Dagger factory that creates and member-injects {@link QuoteUseCase}.
 */
public final class QuoteUseCaseFactory implements Factory<QuoteUseCase> {
  /**
   * Injector that runs on each constructed QuoteUseCase before it is returned.
   */
  private final MembersInjector<QuoteUseCase> useCaseProvider;
  private final Provider<RoomService> repositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<SchedulerProvider> postExecutionThreadProvider;

  private QuoteUseCaseFactory(MembersInjector<QuoteUseCase> useCaseProvider,
      Provider<RoomService> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    // Checked only under enabled assertions. Otherwise a null is stored and fails at the first
    // get().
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
  public QuoteUseCase get() {
    // A fresh instance per call keeps each caller's quoteId and symbol separate.
    return (QuoteUseCase) MembersInjectors.injectMembers(
        useCaseProvider,
        new QuoteUseCase(
            repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()));
  }

  /**
   * Static creation method; the arguments are stored exactly as passed.
   */
  public static Factory<QuoteUseCase> create(MembersInjector<QuoteUseCase> useCaseProvider,
      Provider<RoomService> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    return new QuoteUseCaseFactory(
        useCaseProvider, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
