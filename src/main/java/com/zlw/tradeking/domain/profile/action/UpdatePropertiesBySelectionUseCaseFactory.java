/*
 * Dagger factory for UpdatePropertiesBySelectionUseCase. create stores a members injector and
 * three providers. Every get() asks the providers for the repository, executor and scheduler,
 * constructs a new use case, and passes it through the members injector before returning it.
 * Because the instance is new each time, a propertyId set on one use case never carries over to
 * the next.
 */
package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

public final class UpdatePropertiesBySelectionUseCaseFactory
    implements dagger.internal.Factory<UpdatePropertiesBySelectionUseCase> {

  /**
   * Fills injected fields or methods on each instance after the constructor runs.
   */
  private final dagger.MembersInjector<UpdatePropertiesBySelectionUseCase> useCaseProvider;
  private final javax.inject.Provider<ProfileRepository> profileRepositoryProvider;
  private final javax.inject.Provider<ThreadExecutor> threadExecutorProvider;
  private final javax.inject.Provider<SchedulerProvider> postExecutionThreadProvider;

  /**
   * The fresh instance passes through dagger.internal.MembersInjectors.a together with useCaseProvider before callers see
   * it.
   */
  @Override public UpdatePropertiesBySelectionUseCase get() {
    // Each call asks every provider again, so whether the shared dependencies are reused depends
    // on the providers alone.
    return dagger.internal.MembersInjectors.injectMembers(useCaseProvider,
        new UpdatePropertiesBySelectionUseCase(profileRepositoryProvider.get(),
            threadExecutorProvider.get(), postExecutionThreadProvider.get()));
  }

  /**
   * The constructor is private, so create is the only entry point.
   */
  private UpdatePropertiesBySelectionUseCaseFactory(
      dagger.MembersInjector<UpdatePropertiesBySelectionUseCase> useCaseProvider,
      javax.inject.Provider<ProfileRepository> profileRepositoryProvider,
      javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
      javax.inject.Provider<SchedulerProvider> postExecutionThreadProvider) {
    // The asserts run only with assertions enabled; with them off, a null is stored and get()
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

  public static dagger.internal.Factory<UpdatePropertiesBySelectionUseCase> create(
      dagger.MembersInjector<UpdatePropertiesBySelectionUseCase> useCaseProvider,
      javax.inject.Provider<ProfileRepository> profileRepositoryProvider,
      javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
      javax.inject.Provider<SchedulerProvider> postExecutionThreadProvider) {
    return new UpdatePropertiesBySelectionUseCaseFactory(useCaseProvider,
        profileRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
