/*
 * Dagger factory for DeleteLandingPhoneTask. create keeps a members injector and providers for the
 * repository, the ThreadExecutor and the SchedulerProvider. get() builds a task from one value of
 * each and returns it after MembersInjectors.injectMembers has run the injector on it. create
 * returns a typed Factory<DeleteLandingPhoneTask>, although the class itself implements Factory
 * raw.
 */
package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

/**
 * Each get() call builds a new DeleteLandingPhoneTask whose phone field starts null and must be set
 * by the caller.
 */
public final class DeleteLandingPhoneTaskFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<DeleteLandingPhoneTask> provider;
  private final javax.inject.Provider<ProfileRepository> repositoryProvider;
  private final javax.inject.Provider<ThreadExecutor> schedulerProvider;
  private final javax.inject.Provider<SchedulerProvider> postExecutionProvider;
  
  private DeleteLandingPhoneTaskFactory(
	      dagger.MembersInjector<DeleteLandingPhoneTask> provider,
	      javax.inject.Provider<ProfileRepository> repositoryProvider,
	      javax.inject.Provider<ThreadExecutor> schedulerProvider,
	      javax.inject.Provider<SchedulerProvider> postExecutionProvider){
	  // This is enforced only with -ea. With assertions disabled, a null is stored and the
	  // NullPointerException appears at the matching provider call in get().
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
   * Fresh task per call, passed with provider to dagger.internal.MembersInjectors.a; nothing is cached.
   */
  @Override
  public Object get() {
	  // The provider calls run left to right (repository, executor, scheduler), and each get()
	  // repeats all three.
	  return dagger.internal.MembersInjectors.injectMembers(provider,
			  new DeleteLandingPhoneTask(
			        repositoryProvider.get(),
			        schedulerProvider.get(),
			        postExecutionProvider.get()));
  }
  public static dagger.internal.Factory<DeleteLandingPhoneTask> create(
	      dagger.MembersInjector<DeleteLandingPhoneTask> provider,
	      javax.inject.Provider<ProfileRepository> repositoryProvider,
	      javax.inject.Provider<ThreadExecutor> schedulerProvider,
	      javax.inject.Provider<SchedulerProvider> postExecutionProvider) {
    return new DeleteLandingPhoneTaskFactory(provider,
    		repositoryProvider,schedulerProvider, postExecutionProvider);
  }
}
