/*
 * Provides RoomFeeAllCollectTask to Dagger from a stored members injector and three providers.
 * get() constructs the task from the repository, ThreadExecutor and SchedulerProvider and returns
 * it through MembersInjectors.injectMembers. This factory's code never assigns status, mode,
 * roomId or payType, so those fields keep the task's starting values unless set afterwards.
 */
package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

public final class RoomFeeAllCollectTaskFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<RoomFeeAllCollectTask> provider;
  private final javax.inject.Provider<ProfileRepository> repositoryProvider;
  private final javax.inject.Provider<ThreadExecutor> schedulerProvider;
  private final javax.inject.Provider<SchedulerProvider> postExecutionProvider;
  
  private RoomFeeAllCollectTaskFactory(
	      dagger.MembersInjector<RoomFeeAllCollectTask> provider,
	      javax.inject.Provider<ProfileRepository> repositoryProvider,
	      javax.inject.Provider<ThreadExecutor> schedulerProvider,
	      javax.inject.Provider<SchedulerProvider> postExecutionProvider){
	  // These asserts run only under -ea. With assertions off, a null provider is stored and the
	  // NullPointerException comes later from get().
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
   * New task per call, routed through dagger.internal.MembersInjectors.a with provider.
   */
  @Override
  public Object get() {
	  return dagger.internal.MembersInjectors.injectMembers(provider,
			  new RoomFeeAllCollectTask(
			        repositoryProvider.get(),
			        schedulerProvider.get(),
			        postExecutionProvider.get()));
  }
  /**
   * The private constructor makes this the way to obtain the factory. It returns a typed Factory
   * although the class implements Factory raw.
   */
  public static dagger.internal.Factory<RoomFeeAllCollectTask> create(
	      dagger.MembersInjector<RoomFeeAllCollectTask> provider,
	      javax.inject.Provider<ProfileRepository> repositoryProvider,
	      javax.inject.Provider<ThreadExecutor> schedulerProvider,
	      javax.inject.Provider<SchedulerProvider> postExecutionProvider) {
    return new RoomFeeAllCollectTaskFactory(provider,
    		repositoryProvider,schedulerProvider, postExecutionProvider);
  }
}
