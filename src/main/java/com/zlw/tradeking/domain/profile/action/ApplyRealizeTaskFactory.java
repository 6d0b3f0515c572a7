/*
 * Supplies ApplyRealizeTask objects to Dagger. The private constructor, reached through create,
 * keeps a members injector and providers for the repository, the ThreadExecutor and the
 * SchedulerProvider. get() reads each provider once per call, builds the task with those values,
 * and returns it after MembersInjectors.injectMembers has applied the injector.
 */
package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

public final class ApplyRealizeTaskFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<ApplyRealizeTask> provider;
  private final javax.inject.Provider<ProfileRepository> repositoryProvider;
  private final javax.inject.Provider<ThreadExecutor> schedulerProvider;
  private final javax.inject.Provider<SchedulerProvider> postExecutionProvider;
  
  private ApplyRealizeTaskFactory(
	      dagger.MembersInjector<ApplyRealizeTask> provider,
	      javax.inject.Provider<ProfileRepository> repositoryProvider,
	      javax.inject.Provider<ThreadExecutor> schedulerProvider,
	      javax.inject.Provider<SchedulerProvider> postExecutionProvider){
	  // The asserts act only with assertions enabled. Without -ea a null argument is accepted here
	  // and shows up later as a NullPointerException in get().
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
   * The fresh task goes through dagger.internal.MembersInjectors.a with provider before return; nothing is reused between
   * calls.
   */
  @Override
  public Object get() {
	  return dagger.internal.MembersInjectors.injectMembers(provider,
			  new ApplyRealizeTask(
			        repositoryProvider.get(),
			        schedulerProvider.get(),
			        postExecutionProvider.get()));
  }
  /**
   * This is the entry point, because the constructor is private; it returns a new factory on each
   * call.
   */
  public static dagger.internal.Factory<ApplyRealizeTask> create(
	      dagger.MembersInjector<ApplyRealizeTask> provider,
	      javax.inject.Provider<ProfileRepository> repositoryProvider,
	      javax.inject.Provider<ThreadExecutor> schedulerProvider,
	      javax.inject.Provider<SchedulerProvider> postExecutionProvider) {
    return new ApplyRealizeTaskFactory(provider,
    		repositoryProvider,schedulerProvider, postExecutionProvider);
  }
}
