/*
 * Builds AllNoLookMyHomeTask objects for a dagger graph. create stores a members injector and
 * three providers. Each get call pulls a ProfileRepository, a ThreadExecutor and a
 * SchedulerProvider from those providers, passes them to the task constructor, then hands the new
 * task to the injector before returning it. Nothing is cached, so every get call yields a separate
 * task.
 */
package com.zlw.tradeking.domain.profile.action;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

public final class RoomFeeAllCollectFactory implements Factory<AllNoLookMyHomeTask> {
  private final MembersInjector<AllNoLookMyHomeTask> allNoLookMyHomeTaskMembersInjector;
  private final Provider<ProfileRepository> profileApiProvider;
  private final Provider<ThreadExecutor> subscribeSchedulerProvider;
  private final Provider<SchedulerProvider> observeSchedulerProvider;

  private RoomFeeAllCollectFactory(
      MembersInjector<AllNoLookMyHomeTask> allNoLookMyHomeTaskMembersInjector,
      Provider<ProfileRepository> profileApiProvider,
      Provider<ThreadExecutor> subscribeSchedulerProvider,
      Provider<SchedulerProvider> observeSchedulerProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and first throws a NullPointerException inside get.
    assert allNoLookMyHomeTaskMembersInjector != null;
    this.allNoLookMyHomeTaskMembersInjector = allNoLookMyHomeTaskMembersInjector;
    assert profileApiProvider != null;
    this.profileApiProvider = profileApiProvider;
    assert subscribeSchedulerProvider != null;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    assert observeSchedulerProvider != null;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  @Override
  public AllNoLookMyHomeTask get() {
    // The constructor runs first with the three provided values, and member injection follows, so
    // injected fields are set only after construction.
    return MembersInjectors.injectMembers(
        allNoLookMyHomeTaskMembersInjector,
        new AllNoLookMyHomeTask(
            profileApiProvider.get(),
            subscribeSchedulerProvider.get(),
            observeSchedulerProvider.get()));
  }

  /**
   * Static entry point for the component; the constructor is private, so this is the only way to
   * obtain the factory.
   */
  public static Factory<AllNoLookMyHomeTask> create(
      MembersInjector<AllNoLookMyHomeTask> allNoLookMyHomeTaskMembersInjector,
      Provider<ProfileRepository> profileApiProvider,
      Provider<ThreadExecutor> subscribeSchedulerProvider,
      Provider<SchedulerProvider> observeSchedulerProvider) {
    return new RoomFeeAllCollectFactory(
        allNoLookMyHomeTaskMembersInjector,
        profileApiProvider,
        subscribeSchedulerProvider,
        observeSchedulerProvider);
  }
}
