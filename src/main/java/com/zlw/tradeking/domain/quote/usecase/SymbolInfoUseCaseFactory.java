/*
 * Hands out SymbolInfoUseCase objects. create captures the members injector and three providers.
 * Each get() builds a new SymbolInfoUseCase from fresh provider values and passes it through the
 * injector before returning it. The symbol field is null on every returned instance until the
 * caller assigns it.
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
 * Dagger factory that creates and member-injects {@link SymbolInfoUseCase}.
 */
public final class SymbolInfoUseCaseFactory implements Factory<SymbolInfoUseCase> {
  /**
   * Members injector applied to each newly built SymbolInfoUseCase.
   */
  private final MembersInjector<SymbolInfoUseCase> useCaseProvider;
  private final Provider<RoomService> repositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<SchedulerProvider> postExecutionThreadProvider;

  private SymbolInfoUseCaseFactory(MembersInjector<SymbolInfoUseCase> useCaseProvider,
      Provider<RoomService> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    // These checks fire only with assertions enabled. Otherwise a null provider is stored and
    // fails when get() calls it.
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
  public SymbolInfoUseCase get() {
    // A new object per call means that each caller's symbol is kept separate from the others.
    return (SymbolInfoUseCase) MembersInjectors.injectMembers(
        useCaseProvider,
        new SymbolInfoUseCase(
            repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()));
  }

  /**
   * Static creation method used in place of the private constructor.
   */
  public static Factory<SymbolInfoUseCase> create(
      MembersInjector<SymbolInfoUseCase> useCaseProvider,
      Provider<RoomService> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    return new SymbolInfoUseCaseFactory(
        useCaseProvider, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
