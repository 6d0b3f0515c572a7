/*
 * Builds AllLandingPhoneTask instances for Dagger. create stores a members injector and three
 * providers. Each get() pulls a ProfileRepository, a ThreadExecutor and a SchedulerProvider from
 * those providers, constructs a new task, and passes it through MembersInjectors.injectMembers
 * with the stored injector.
 */
package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

public final class AllLandingPhoneTaskFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<AllLandingPhoneTask> provider;
  private final javax.inject.Provider<ProfileRepository> repositoryProvider;
  private final javax.inject.Provider<ThreadExecutor> schedulerProvider;
  private final javax.inject.Provider<SchedulerProvider> postExecutionProvider;
  
  private AllLandingPhoneTaskFactory(
	      dagger.MembersInjector<AllLandingPhoneTask> provider,
	      javax.inject.Provider<ProfileRepository> repositoryProvider,
	      javax.inject.Provider<ThreadExecutor> schedulerProvider,
	      javax.inject.Provider<SchedulerProvider> postExecutionProvider){
	  // These asserts run only when JVM assertions are enabled. Otherwise a null Provider is
	  // stored and fails with a NullPointerException at its get() call.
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
   * Each built task is passed through dagger.internal.MembersInjectors.a with provider; the factory keeps no instance.
   */
  @Override
  public Object get() {
	  // Arguments are evaluated left to right, so the repository is fetched first, then the
	  // executor, then the scheduler. injectMembers runs the injector on the new task and returns
	  // that same task.
	  return dagger.internal.MembersInjectors.injectMembers(provider, 
			  new AllLandingPhoneTask(
			        repositoryProvider.get(), 
			        schedulerProvider.get(), 
			        postExecutionProvider.get()));
  }
  public static dagger.internal.Factory<AllLandingPhoneTask> create(
	      dagger.MembersInjector<AllLandingPhoneTask> provider,
	      javax.inject.Provider<ProfileRepository> repositoryProvider,
	      javax.inject.Provider<ThreadExecutor> schedulerProvider,
	      javax.inject.Provider<SchedulerProvider> postExecutionProvider) {
    return new AllLandingPhoneTaskFactory(provider, 
    		repositoryProvider,schedulerProvider, postExecutionProvider);
  }
}
