/*
 * Dagger factory for UpdatePropertiesUseCase. The static create method captures a members injector
 * and providers for the repository, executor and scheduler. Each get() draws a value from every
 * provider, constructs a new use case, and applies the members injector before handing it back. No
 * instance is cached, so callers never share propertyId state.
 */
package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

public final class UpdatePropertiesUseCaseFactory implements dagger.internal.Factory<UpdatePropertiesUseCase> {
  /**
   * Applied to every newly constructed instance so that injected members are set.
   */
  private final dagger.MembersInjector<UpdatePropertiesUseCase> useCaseProvider;
  private final javax.inject.Provider<ProfileRepository> profileRepositoryProvider;
  private final javax.inject.Provider<ThreadExecutor> threadExecutorProvider;
  private final javax.inject.Provider<SchedulerProvider> postExecutionThreadProvider;

  /**
   * The fresh instance is handed to dagger.internal.MembersInjectors.a with useCaseProvider before it is returned, so its
   * setup is applied first.
   */
  @Override public UpdatePropertiesUseCase get() {
    // The providers are queried in constructor order: repository, executor, scheduler.
    return dagger.internal.MembersInjectors.injectMembers(useCaseProvider,
        new UpdatePropertiesUseCase(profileRepositoryProvider.get(), threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  /**
   * Private; factories are made only through create.
   */
  private UpdatePropertiesUseCaseFactory(
      dagger.MembersInjector<UpdatePropertiesUseCase> useCaseProvider,
      javax.inject.Provider<ProfileRepository> profileRepositoryProvider, javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
      javax.inject.Provider<SchedulerProvider> postExecutionThreadProvider) {
    // Enforced only with assertions enabled; otherwise a null provider is kept and fails with a
    // NullPointerException on the first get().
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert profileRepositoryProvider != null;
    this.profileRepositoryProvider = profileRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static dagger.internal.Factory<UpdatePropertiesUseCase> create(
      dagger.MembersInjector<UpdatePropertiesUseCase> useCaseProvider,
      javax.inject.Provider<ProfileRepository> profileRepositoryProvider, javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
      javax.inject.Provider<SchedulerProvider> postExecutionThreadProvider) {
    return new UpdatePropertiesUseCaseFactory(useCaseProvider, profileRepositoryProvider,
        threadExecutorProvider, postExecutionThreadProvider);
  }
}
