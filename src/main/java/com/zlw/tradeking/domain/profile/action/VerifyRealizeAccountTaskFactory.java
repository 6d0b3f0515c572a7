/*
 * Supplies VerifyRealizeAccountTask to Dagger. create hands a members injector and providers for
 * ProfileRepository, ThreadExecutor and SchedulerProvider to the private constructor. Each get()
 * draws one value from each provider, left to right, constructs the task and returns it after
 * MembersInjectors.injectMembers, which runs the injector and hands back the same object.
 */
package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

public final class VerifyRealizeAccountTaskFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<VerifyRealizeAccountTask> provider;
  private final javax.inject.Provider<ProfileRepository> repositoryProvider;
  private final javax.inject.Provider<ThreadExecutor> schedulerProvider;
  private final javax.inject.Provider<SchedulerProvider> postExecutionProvider;
  
  private VerifyRealizeAccountTaskFactory(
	      dagger.MembersInjector<VerifyRealizeAccountTask> provider,
	      javax.inject.Provider<ProfileRepository> repositoryProvider,
	      javax.inject.Provider<ThreadExecutor> schedulerProvider,
	      javax.inject.Provider<SchedulerProvider> postExecutionProvider){
	  // These null checks hold only with assertions enabled. Otherwise a null is stored and
	  // surfaces as a NullPointerException when get() calls that provider.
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
   * The new task is passed to dagger.internal.MembersInjectors.a together with provider before being returned; no instance
   * is cached by this factory.
   */
  @Override
  public Object get() {
	  return dagger.internal.MembersInjectors.injectMembers(provider,
			  new VerifyRealizeAccountTask(
			        repositoryProvider.get(),
			        schedulerProvider.get(),
			        postExecutionProvider.get()));
  }
  /**
   * Each call returns a new factory. The Factory<VerifyRealizeAccountTask> return type is an
   * unchecked view of a class implementing Factory raw.
   */
  public static dagger.internal.Factory<VerifyRealizeAccountTask> create(
	      dagger.MembersInjector<VerifyRealizeAccountTask> provider,
	      javax.inject.Provider<ProfileRepository> repositoryProvider,
	      javax.inject.Provider<ThreadExecutor> schedulerProvider,
	      javax.inject.Provider<SchedulerProvider> postExecutionProvider) {
    return new VerifyRealizeAccountTaskFactory(provider,
    		repositoryProvider,schedulerProvider, postExecutionProvider);

  }
}
