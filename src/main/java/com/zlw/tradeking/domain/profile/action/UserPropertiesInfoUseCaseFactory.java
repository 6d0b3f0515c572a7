/*
 * Dagger factory for UserPropertiesInfoUseCase. create stores a members injector and three
 * providers. Each get() asks the providers for the repository, thread executor and scheduler,
 * builds a fresh use case from them, and runs the members injector before returning it. Since a
 * new object is made on every call, no use case is ever shared between callers through this
 * factory.
 */
package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

public final class UserPropertiesInfoUseCaseFactory implements dagger.internal.Factory<UserPropertiesInfoUseCase> {
  /**
   * Sets any injected fields or methods on each instance after construction.
   */
  private final dagger.MembersInjector<UserPropertiesInfoUseCase> useCaseProvider;
  private final javax.inject.Provider<ProfileRepository> profileRepositoryProvider;
  private final javax.inject.Provider<ThreadExecutor> threadExecutorProvider;
  private final javax.inject.Provider<SchedulerProvider> postExecutionThreadProvider;

  /**
   * The fresh instance is handed to dagger.internal.MembersInjectors.a together with useCaseProvider, and what that returns
   * is what callers receive.
   */
  @Override public UserPropertiesInfoUseCase get() {
    // Every provider is called once per get(), in the constructor's parameter order.
    return dagger.internal.MembersInjectors.injectMembers(useCaseProvider,
        new UserPropertiesInfoUseCase(profileRepositoryProvider.get(),
            threadExecutorProvider.get(), postExecutionThreadProvider.get()));
  }

  /**
   * Private, so create is the only way to build the factory.
   */
  private UserPropertiesInfoUseCaseFactory(
      dagger.MembersInjector<UserPropertiesInfoUseCase> useCaseProvider,
      javax.inject.Provider<ProfileRepository> profileRepositoryProvider,
      javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
      javax.inject.Provider<SchedulerProvider> postExecutionThreadProvider) {
    // These checks run only with assertions enabled; with them off, a null is stored and get()
    // later throws a NullPointerException.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert profileRepositoryProvider != null;
    this.profileRepositoryProvider = profileRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static dagger.internal.Factory<UserPropertiesInfoUseCase> create(
      dagger.MembersInjector<UserPropertiesInfoUseCase> useCaseProvider,
      javax.inject.Provider<ProfileRepository> profileRepositoryProvider,
      javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
      javax.inject.Provider<SchedulerProvider> postExecutionThreadProvider) {
    return new UserPropertiesInfoUseCaseFactory(useCaseProvider, profileRepositoryProvider,
        threadExecutorProvider, postExecutionThreadProvider);
  }
}
