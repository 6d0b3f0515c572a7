/*
 * Dagger factory for UpdatePropertiesByIdUseCase. create captures a members injector and providers
 * for the repository, thread executor and scheduler. Each get() draws one value from every
 * provider, constructs a fresh use case and runs the members injector over it before returning it.
 * The constructor is private, so create is the only way to obtain a factory.
 */
package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

public final class UpdatePropertiesByIdUseCaseFactory implements dagger.internal.Factory<UpdatePropertiesByIdUseCase> {
  /**
   * Applied to every instance after construction to fill any injected members.
   */
  private final dagger.MembersInjector<UpdatePropertiesByIdUseCase> useCaseProvider;
  private final javax.inject.Provider<ProfileRepository> profileRepositoryProvider;
  private final javax.inject.Provider<ThreadExecutor> threadExecutorProvider;
  private final javax.inject.Provider<SchedulerProvider> postExecutionThreadProvider;

  /**
   * The new instance passes through dagger.internal.MembersInjectors.a with useCaseProvider, and that result is what a
   * returns.
   */
  @Override public UpdatePropertiesByIdUseCase get() {
    // Nothing is cached; two calls yield two independent use cases, each carrying its own
    // propertyId.
    return dagger.internal.MembersInjectors.injectMembers(useCaseProvider,
        new UpdatePropertiesByIdUseCase(profileRepositoryProvider.get(), threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  private UpdatePropertiesByIdUseCaseFactory(
      dagger.MembersInjector<UpdatePropertiesByIdUseCase> useCaseProvider,
      javax.inject.Provider<ProfileRepository> profileRepositoryProvider, javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
      javax.inject.Provider<SchedulerProvider> postExecutionThreadProvider) {
    // Checked only when assertions are enabled; otherwise a null is kept and a
    // NullPointerException appears on the first get().
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert profileRepositoryProvider != null;
    this.profileRepositoryProvider = profileRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static dagger.internal.Factory<UpdatePropertiesByIdUseCase> create(
      dagger.MembersInjector<UpdatePropertiesByIdUseCase> useCaseProvider,
      javax.inject.Provider<ProfileRepository> profileRepositoryProvider, javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
      javax.inject.Provider<SchedulerProvider> postExecutionThreadProvider) {
    return new UpdatePropertiesByIdUseCaseFactory(useCaseProvider, profileRepositoryProvider,
        threadExecutorProvider, postExecutionThreadProvider);
  }
}
