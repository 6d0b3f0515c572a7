/*
 * Dagger factory for AllNoLookHisHomeTask. Because the constructor is private, the static create
 * method is the way to obtain it, and it stores one members injector and three providers. Each
 * get() builds the task from the three providers and runs it through
 * MembersInjectors.injectMembers, which returns the injected task as Object because Factory is
 * implemented raw.
 */
package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

/**
 * Each get() call produces a new AllNoLookHisHomeTask with dependencies fetched fresh from the
 * providers.
 */
public final class AllNoLookHisHomeTaskFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<AllNoLookHisHomeTask> provider;
  private final javax.inject.Provider<ProfileRepository> repositoryProvider;
  private final javax.inject.Provider<ThreadExecutor> schedulerProvider;
  private final javax.inject.Provider<SchedulerProvider> postExecutionProvider;
  
  private AllNoLookHisHomeTaskFactory(
	      dagger.MembersInjector<AllNoLookHisHomeTask> provider,
	      javax.inject.Provider<ProfileRepository> repositoryProvider,
	      javax.inject.Provider<ThreadExecutor> schedulerProvider,
	      javax.inject.Provider<SchedulerProvider> postExecutionProvider){
	  // These null checks apply only under -ea. With assertions disabled, a null Provider is kept
	  // and throws a NullPointerException the first time get() calls it.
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
   * The fresh task is handed to dagger.internal.MembersInjectors.a with provider; no caching takes place.
   */
  @Override
  public Object get() {
	  return dagger.internal.MembersInjectors.injectMembers(provider, 
			  new AllNoLookHisHomeTask(
			        repositoryProvider.get(), 
			        schedulerProvider.get(), 
			        postExecutionProvider.get()));
  }
  /**
   * The return type is Factory<AllNoLookHisHomeTask> while the class implements the raw Factory,
   * so the reference passes through an unchecked conversion and callers see the task type from
   * get().
   */
  public static dagger.internal.Factory<AllNoLookHisHomeTask> create(
	      dagger.MembersInjector<AllNoLookHisHomeTask> provider,
	      javax.inject.Provider<ProfileRepository> repositoryProvider,
	      javax.inject.Provider<ThreadExecutor> schedulerProvider,
	      javax.inject.Provider<SchedulerProvider> postExecutionProvider) {
    return new AllNoLookHisHomeTaskFactory(provider, 
    		repositoryProvider,schedulerProvider, postExecutionProvider);
  }
}
