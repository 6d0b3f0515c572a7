/*
 * Creates ChangeNoLookHisHomeTask objects for Dagger from a stored members injector and three
 * providers, with create as the public way in. get() builds one task per call from the repository,
 * ThreadExecutor and SchedulerProvider values and returns it after MembersInjectors.injectMembers.
 * This factory's code never assigns pageIndex or homeIds, so on a new task they hold their
 * defaults of 0 and null.
 */
package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

public final class ChangeNoLookHisHomeTaskFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<ChangeNoLookHisHomeTask> provider;
  private final javax.inject.Provider<ProfileRepository> repositoryProvider;
  private final javax.inject.Provider<ThreadExecutor> schedulerProvider;
  private final javax.inject.Provider<SchedulerProvider> postExecutionProvider;
  
  private ChangeNoLookHisHomeTaskFactory(
	      dagger.MembersInjector<ChangeNoLookHisHomeTask> provider,
	      javax.inject.Provider<ProfileRepository> repositoryProvider,
	      javax.inject.Provider<ThreadExecutor> schedulerProvider,
	      javax.inject.Provider<SchedulerProvider> postExecutionProvider){
	  // These assertions guard against null only under -ea. Otherwise a null is stored and a
	  // NullPointerException appears when get() calls that provider.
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
   * Every call yields a new task routed through dagger.internal.MembersInjectors.a with provider; no state is shared
   * between tasks from this factory.
   */
  @Override
  public Object get() {
	  return dagger.internal.MembersInjectors.injectMembers(provider,
			  new ChangeNoLookHisHomeTask(
			        repositoryProvider.get(),
			        schedulerProvider.get(),
			        postExecutionProvider.get()));
  }
  /**
   * This method is static and returns a typed Factory, although the class implements the raw
   * Factory; each call yields a separate factory.
   */
  public static dagger.internal.Factory<ChangeNoLookHisHomeTask> create(
	      dagger.MembersInjector<ChangeNoLookHisHomeTask> provider,
	      javax.inject.Provider<ProfileRepository> repositoryProvider,
	      javax.inject.Provider<ThreadExecutor> schedulerProvider,
	      javax.inject.Provider<SchedulerProvider> postExecutionProvider) {
    return new ChangeNoLookHisHomeTaskFactory(provider,
    		repositoryProvider,schedulerProvider, postExecutionProvider);
  }
}
