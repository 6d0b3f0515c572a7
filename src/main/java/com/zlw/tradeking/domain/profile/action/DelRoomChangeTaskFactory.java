/*
 * Builds DelRoomChangeTask for Dagger. create stores one members injector and three providers, and
 * get() fetches the repository, ThreadExecutor and SchedulerProvider in that order and constructs
 * the task. It returns the task through MembersInjectors.injectMembers, which runs the injector on
 * it and hands the same object back. The class implements Factory raw, so get() returns Object.
 */
package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

public final class DelRoomChangeTaskFactory implements dagger.internal.Factory {
	  private final dagger.MembersInjector<DelRoomChangeTask> provider;
	  private final javax.inject.Provider<ProfileRepository> repositoryProvider;
	  private final javax.inject.Provider<ThreadExecutor> schedulerProvider;
	  private final javax.inject.Provider<SchedulerProvider> postExecutionProvider;
	  
	  private DelRoomChangeTaskFactory(
		      dagger.MembersInjector<DelRoomChangeTask> provider,
		      javax.inject.Provider<ProfileRepository> repositoryProvider,
		      javax.inject.Provider<ThreadExecutor> schedulerProvider,
		      javax.inject.Provider<SchedulerProvider> postExecutionProvider){
		  // These asserts are skipped unless assertions are enabled, in which case a null provider
		  // is accepted and later fails with a NullPointerException in get().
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
	   * The task goes through dagger.internal.MembersInjectors.a with provider; each call creates a separate instance.
	   */
	  @Override
	  public Object get() {
		  return dagger.internal.MembersInjectors.injectMembers(provider,
				  new DelRoomChangeTask(
				        repositoryProvider.get(),
				        schedulerProvider.get(),
				        postExecutionProvider.get()));
	  }
	  /**
	   * The private constructor leaves this as the way to obtain the factory; each call makes a
	   * new one.
	   */
	  public static dagger.internal.Factory<DelRoomChangeTask> create(
		      dagger.MembersInjector<DelRoomChangeTask> provider,
		      javax.inject.Provider<ProfileRepository> repositoryProvider,
		      javax.inject.Provider<ThreadExecutor> schedulerProvider,
		      javax.inject.Provider<SchedulerProvider> postExecutionProvider) {
	    return new DelRoomChangeTaskFactory(provider,
	    		repositoryProvider,schedulerProvider, postExecutionProvider);
	  }
}
