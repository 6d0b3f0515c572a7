/*
 * Creates SettingsUseCase instances. create keeps a members injector and providers for the
 * repository, executor and scheduler. Each get() asks the three providers for values, calls the
 * public constructor, and lets the injector fill injected members on the new object. Because
 * SettingsUseCase has no input fields, the instances differ only in the dependencies the providers
 * return at that moment.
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
 * Dagger factory that creates and member-injects {@link SettingsUseCase}.
 */
public final class SettingsUseCaseFactory implements Factory<SettingsUseCase> {
  /**
   * Run on each new SettingsUseCase after its constructor has finished.
   */
  private final MembersInjector<SettingsUseCase> useCaseProvider;
  private final Provider<RoomService> repositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<SchedulerProvider> postExecutionThreadProvider;

  private SettingsUseCaseFactory(MembersInjector<SettingsUseCase> useCaseProvider,
      Provider<RoomService> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    // Enforced only when assertions are on; with them off, null providers surface as a
    // NullPointerException in get().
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
  public SettingsUseCase get() {
    // Providers are read in repository, executor, scheduler order, matching the constructor.
    return (SettingsUseCase) MembersInjectors.injectMembers(
        useCaseProvider,
        new SettingsUseCase(
            repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()));
  }

  /**
   * The only public way to obtain this factory, since the constructor is private.
   */
  public static Factory<SettingsUseCase> create(MembersInjector<SettingsUseCase> useCaseProvider,
      Provider<RoomService> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    return new SettingsUseCaseFactory(
        useCaseProvider, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
