/*
 * Builds AddRoomChangeUseCase objects for Dagger. create stores a members injector for
 * AddRoomChangeUseCase and providers for ProfileRepository, ThreadExecutor and SchedulerProvider.
 * Each get() constructs a new AddRoomChangeUseCase from one value of each provider and returns it
 * after MembersInjectors.injectMembers has run the injector on it.
 */
package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

public final class ProfileTaskFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<AddRoomChangeUseCase> provider;
  private final javax.inject.Provider<ProfileRepository> repositoryProvider;
  private final javax.inject.Provider<ThreadExecutor> schedulerProvider;
  private final javax.inject.Provider<SchedulerProvider> postExecutionProvider;

  private ProfileTaskFactory(
      dagger.MembersInjector<AddRoomChangeUseCase> provider,
      javax.inject.Provider<ProfileRepository> repositoryProvider,
      javax.inject.Provider<ThreadExecutor> schedulerProvider,
      javax.inject.Provider<SchedulerProvider> postExecutionProvider) {  
	
    // These null checks take effect only when assertions are enabled. Otherwise a null provider is
    // kept and fails with a NullPointerException when get() calls it.
    assert provider != null;
    this.provider = provider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert postExecutionProvider != null;
    this.postExecutionProvider = postExecutionProvider;
  }

  /**
   * Each call builds a fresh AddRoomChangeUseCase from the current provider values and hands it to
   * dagger.internal.MembersInjectors.a with provider.
   */
  @Override
  public Object get() {
    return dagger.internal.MembersInjectors.injectMembers(
        provider,
        new AddRoomChangeUseCase(
            repositoryProvider.get(),
            schedulerProvider.get(),
            postExecutionProvider.get()));
  }

  /**
   * This is the static way in, since the constructor is private. It returns
   * Factory<AddRoomChangeUseCase> from a class that implements Factory raw, so the typed view
   * comes through an unchecked conversion.
   */
  public static dagger.internal.Factory<AddRoomChangeUseCase> create(
      dagger.MembersInjector<AddRoomChangeUseCase> provider,
      javax.inject.Provider<ProfileRepository> repositoryProvider,
      javax.inject.Provider<ThreadExecutor> schedulerProvider,
      javax.inject.Provider<SchedulerProvider> postExecutionProvider) {
    return new ProfileTaskFactory(provider,
    		repositoryProvider,schedulerProvider, postExecutionProvider);
  }
}
