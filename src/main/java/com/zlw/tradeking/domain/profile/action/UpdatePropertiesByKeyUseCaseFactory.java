/*
 * Dagger factory for UpdatePropertiesByKeyUseCase. The static create method stores a members
 * injector plus providers for the repository, executor and scheduler. Each get() pulls one value
 * from each provider, builds a new use case from them and runs the members injector on it, so
 * every caller gets a distinct instance with its own key and value fields.
 */
package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

public final class UpdatePropertiesByKeyUseCaseFactory implements dagger.internal.Factory<UpdatePropertiesByKeyUseCase> {
  /**
   * Runs over each newly built instance to set any injected members the constructor leaves alone.
   */
  private final dagger.MembersInjector<UpdatePropertiesByKeyUseCase> useCaseProvider;
  private final javax.inject.Provider<ProfileRepository> profileRepositoryProvider;
  private final javax.inject.Provider<ThreadExecutor> threadExecutorProvider;
  private final javax.inject.Provider<SchedulerProvider> postExecutionThreadProvider;

  /**
   * The instance goes through dagger.internal.MembersInjectors.a with useCaseProvider, and what that returns is handed to
   * the caller.
   */
  @Override public UpdatePropertiesByKeyUseCase get() {
    // The providers are called in the order repository, executor, scheduler, which is the
    // constructor's parameter order.
    return dagger.internal.MembersInjectors.injectMembers(useCaseProvider,
        new UpdatePropertiesByKeyUseCase(profileRepositoryProvider.get(), threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  /**
   * Private; instances are made only through create.
   */
  private UpdatePropertiesByKeyUseCaseFactory(
      dagger.MembersInjector<UpdatePropertiesByKeyUseCase> useCaseProvider,
      javax.inject.Provider<ProfileRepository> profileRepositoryProvider, javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
      javax.inject.Provider<SchedulerProvider> postExecutionThreadProvider) {
    // Only enforced with assertions enabled; with them off, a null provider is stored and fails
    // when get() first uses it.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert profileRepositoryProvider != null;
    this.profileRepositoryProvider = profileRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static dagger.internal.Factory<UpdatePropertiesByKeyUseCase> create(
      dagger.MembersInjector<UpdatePropertiesByKeyUseCase> useCaseProvider,
      javax.inject.Provider<ProfileRepository> profileRepositoryProvider, javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
      javax.inject.Provider<SchedulerProvider> postExecutionThreadProvider) {
    return new UpdatePropertiesByKeyUseCaseFactory(useCaseProvider, profileRepositoryProvider,
        threadExecutorProvider, postExecutionThreadProvider);
  }
}
