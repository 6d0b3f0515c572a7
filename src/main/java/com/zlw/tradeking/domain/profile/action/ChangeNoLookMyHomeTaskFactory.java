/*
 * Dagger factory producing ChangeNoLookMyHomeTask. create passes a members injector and three
 * providers to the private constructor, and get() builds a task from the current repository,
 * ThreadExecutor and SchedulerProvider and returns it after MembersInjectors.injectMembers. This
 * code never calls setArgs, so the page index and ids have to be supplied on the returned task
 * before it runs.
 */
package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

public final class ChangeNoLookMyHomeTaskFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<ChangeNoLookMyHomeTask> provider;
  private final javax.inject.Provider<ProfileRepository> repositoryProvider;
  private final javax.inject.Provider<ThreadExecutor> schedulerProvider;
  private final javax.inject.Provider<SchedulerProvider> postExecutionProvider;
  
  private ChangeNoLookMyHomeTaskFactory(
	      dagger.MembersInjector<ChangeNoLookMyHomeTask> provider,
	      javax.inject.Provider<ProfileRepository> repositoryProvider,
	      javax.inject.Provider<ThreadExecutor> schedulerProvider,
	      javax.inject.Provider<SchedulerProvider> postExecutionProvider){
	  // This check is enforced only under -ea. With assertions off, a null is kept and the
	  // NullPointerException comes from the provider call in get().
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
   * Wraps each freshly built task through dagger.internal.MembersInjectors.a with provider; the factory keeps no reference
   * to it.
   */
  @Override
  public Object get() {
	  return dagger.internal.MembersInjectors.injectMembers(provider,
			  new ChangeNoLookMyHomeTask(
			        repositoryProvider.get(),
			        schedulerProvider.get(),
			        postExecutionProvider.get()));
  }
  /**
   * Each call makes a new factory. The Factory<ChangeNoLookMyHomeTask> return type is an unchecked
   * view of a class that implements Factory raw.
   */
  public static dagger.internal.Factory<ChangeNoLookMyHomeTask> create(
	      dagger.MembersInjector<ChangeNoLookMyHomeTask> provider,
	      javax.inject.Provider<ProfileRepository> repositoryProvider,
	      javax.inject.Provider<ThreadExecutor> schedulerProvider,
	      javax.inject.Provider<SchedulerProvider> postExecutionProvider) {
    return new ChangeNoLookMyHomeTaskFactory(provider,
    		repositoryProvider,schedulerProvider, postExecutionProvider);
  }
}
