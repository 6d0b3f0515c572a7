/*
 * Dagger factory for SearchRoomChangeUseCase. create stores the members injector and the three
 * providers. Each get() asks the providers for the repository, executor and scheduler, constructs
 * the use case, and passes it through the members injector so that injected members are set before
 * the caller receives it. A new object is built on every call.
 */
package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

public final class SearchRoomChangeUseCaseFactory implements dagger.internal.Factory<SearchRoomChangeUseCase> {
  /**
   * Fills injected fields or methods on each instance after the constructor has run.
   */
  private final dagger.MembersInjector<SearchRoomChangeUseCase> useCaseProvider;
  private final javax.inject.Provider<ProfileRepository> profileRepositoryProvider;
  private final javax.inject.Provider<ThreadExecutor> threadExecutorProvider;
  private final javax.inject.Provider<SchedulerProvider> postExecutionThreadProvider;

  /**
   * The instance is passed through dagger.internal.MembersInjectors.a with useCaseProvider before callers get it, so its
   * setup comes first.
   */
  @Override public SearchRoomChangeUseCase get() {
    // Each provider is queried once per call, in constructor-parameter order.
    return dagger.internal.MembersInjectors.injectMembers(useCaseProvider,
        new SearchRoomChangeUseCase(profileRepositoryProvider.get(), threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  /**
   * Private constructor; callers must go through create.
   */
  private SearchRoomChangeUseCaseFactory(
      dagger.MembersInjector<SearchRoomChangeUseCase> useCaseProvider,
      javax.inject.Provider<ProfileRepository> profileRepositoryProvider, javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
      javax.inject.Provider<SchedulerProvider> postExecutionThreadProvider) {
    // These asserts only run with assertions enabled; without them, a null is stored silently and
    // get() later throws a NullPointerException.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert profileRepositoryProvider != null;
    this.profileRepositoryProvider = profileRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static dagger.internal.Factory<SearchRoomChangeUseCase> create(
      dagger.MembersInjector<SearchRoomChangeUseCase> useCaseProvider,
      javax.inject.Provider<ProfileRepository> profileRepositoryProvider, javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
      javax.inject.Provider<SchedulerProvider> postExecutionThreadProvider) {
    return new SearchRoomChangeUseCaseFactory(useCaseProvider, profileRepositoryProvider,
        threadExecutorProvider, postExecutionThreadProvider);
  }
}
