/*
 * Provides BankCardInfoTask to Dagger. create stores a members injector plus providers for
 * ProfileRepository, ThreadExecutor and SchedulerProvider, and get() combines one value from each
 * provider into a task and returns it through MembersInjectors.injectMembers. Because the class
 * implements Factory raw, get() is typed Object while create advertises Factory<BankCardInfoTask>.
 */
package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

/**
 * Each get() call constructs a separate BankCardInfoTask with dependencies freshly taken from the
 * providers.
 */
public final class BankCardInfoTaskFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<BankCardInfoTask> provider;
  private final javax.inject.Provider<ProfileRepository> repositoryProvider;
  private final javax.inject.Provider<ThreadExecutor> schedulerProvider;
  private final javax.inject.Provider<SchedulerProvider> postExecutionProvider;
  
  private BankCardInfoTaskFactory(
	      dagger.MembersInjector<BankCardInfoTask> provider,
	      javax.inject.Provider<ProfileRepository> repositoryProvider,
	      javax.inject.Provider<ThreadExecutor> schedulerProvider,
	      javax.inject.Provider<SchedulerProvider> postExecutionProvider){
	  // These checks run only with -ea. Without it, a null provider is stored silently and fails
	  // with a NullPointerException when get() first calls it.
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
   * The new task is combined with provider through dagger.internal.MembersInjectors.a; no instance is kept by the factory.
   */
  @Override
  public Object get() {
	  // The providers are queried left to right, repository first. injectMembers returns the same
	  // instance it was given, after the injector has run on it.
	  return dagger.internal.MembersInjectors.injectMembers(provider,
			  new BankCardInfoTask(
			        repositoryProvider.get(),
			        schedulerProvider.get(),
			        postExecutionProvider.get()));
  }
  public static dagger.internal.Factory<BankCardInfoTask> create(
	      dagger.MembersInjector<BankCardInfoTask> provider,
	      javax.inject.Provider<ProfileRepository> repositoryProvider,
	      javax.inject.Provider<ThreadExecutor> schedulerProvider,
	      javax.inject.Provider<SchedulerProvider> postExecutionProvider) {
    return new BankCardInfoTaskFactory(provider,
    		repositoryProvider,schedulerProvider, postExecutionProvider);
  }
}
