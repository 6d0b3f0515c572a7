/*
 * Dagger factory for UserPropertiesUseCase. The static create method captures a members injector
 * plus providers for the repository, executor and scheduler. get() pulls one value from each
 * provider, constructs a new use case and passes it through the members injector before handing it
 * out, so each call returns a distinct instance.
 */
package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

public final class UserPropertiesUseCaseFactory implements dagger.internal.Factory<UserPropertiesUseCase> {
  /**
   * Runs over every built instance to fill injected members that the constructor does not set.
   */
  private final dagger.MembersInjector<UserPropertiesUseCase> useCaseProvider;
  private final javax.inject.Provider<ProfileRepository> profileRepositoryProvider;
  private final javax.inject.Provider<ThreadExecutor> threadExecutorProvider;
  private final javax.inject.Provider<SchedulerProvider> postExecutionThreadProvider;

  /**
   * The fresh instance is passed through dagger.internal.MembersInjectors.a with useCaseProvider, so its setup is applied
   * before it is handed out.
   */
  @Override public UserPropertiesUseCase get() {
    // The providers are called in the order repository, executor, scheduler, matching the
    // constructor.
    return dagger.internal.MembersInjectors.injectMembers(useCaseProvider,
        new UserPropertiesUseCase(profileRepositoryProvider.get(),
            threadExecutorProvider.get(), postExecutionThreadProvider.get()));
  }

  /**
   * The constructor is private, so instances come only from create.
   */
  private UserPropertiesUseCaseFactory(
      dagger.MembersInjector<UserPropertiesUseCase> useCaseProvider,
      javax.inject.Provider<ProfileRepository> profileRepositoryProvider,
      javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
      javax.inject.Provider<SchedulerProvider> postExecutionThreadProvider) {
    // Effective only with assertions enabled; otherwise a null provider is stored and fails when
    // get() first calls it.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert profileRepositoryProvider != null;
    this.profileRepositoryProvider = profileRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static dagger.internal.Factory<UserPropertiesUseCase> create(
      dagger.MembersInjector<UserPropertiesUseCase> useCaseProvider,
      javax.inject.Provider<ProfileRepository> profileRepositoryProvider,
      javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
      javax.inject.Provider<SchedulerProvider> postExecutionThreadProvider) {
    return new UserPropertiesUseCaseFactory(useCaseProvider, profileRepositoryProvider,
        threadExecutorProvider, postExecutionThreadProvider);
  }
}
