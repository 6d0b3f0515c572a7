/*
 * Builds a new MyProfilePresenter on every get call from five providers, then runs the members
 * injector over it before returning it. create is the public entry point, and the asserts reject
 * null arguments only when assertions are enabled.
 */
package com.zlw.tradeking.profile;

import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.domain.usecase.CheckSessionUseCase;
import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.social.request.GetMessageUseCase;
import com.zlw.tradeking.domain.social.request.GetUserDetailUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class MyProfilePresenter_Factory implements Factory<MyProfilePresenter> {
  /**
   * Applies field injection after the constructor has run.
   */
  private final MembersInjector<MyProfilePresenter> membersInjector;

  private final Provider<CheckSessionUseCase> userUseCaseProvider;

  private final Provider<GetUserDetailUseCase> profileUseCaseProvider;

  private final Provider<GetMessageUseCase> followUseCaseProvider;

  private final Provider<ProfileRepository> logoutUseCaseProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Private so instances come only from create.
   */
  private MyProfilePresenter_Factory(
      MembersInjector<MyProfilePresenter> membersInjector,
      Provider<CheckSessionUseCase> userUseCaseProvider,
      Provider<GetUserDetailUseCase> profileUseCaseProvider,
      Provider<GetMessageUseCase> followUseCaseProvider,
      Provider<ProfileRepository> logoutUseCaseProvider,
      Provider<EventBus> eventBusProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userUseCaseProvider != null;
    this.userUseCaseProvider = userUseCaseProvider;
    assert profileUseCaseProvider != null;
    this.profileUseCaseProvider = profileUseCaseProvider;
    assert followUseCaseProvider != null;
    this.followUseCaseProvider = followUseCaseProvider;
    assert logoutUseCaseProvider != null;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public MyProfilePresenter get() {
    // Each call builds a fresh presenter, so each one also adds its own event-bus subscription in
    // its constructor.
    return MembersInjectors.injectMembers(
        membersInjector,
        new MyProfilePresenter(
            userUseCaseProvider.get(),
            profileUseCaseProvider.get(),
            followUseCaseProvider.get(),
            logoutUseCaseProvider.get(),
            eventBusProvider.get()));
  }

  /**
   * Arguments are kept as given; providers are not asked for anything until get runs.
   */
  public static Factory<MyProfilePresenter> create(
      MembersInjector<MyProfilePresenter> membersInjector,
      Provider<CheckSessionUseCase> userUseCaseProvider,
      Provider<GetUserDetailUseCase> profileUseCaseProvider,
      Provider<GetMessageUseCase> followUseCaseProvider,
      Provider<ProfileRepository> logoutUseCaseProvider,
      Provider<EventBus> eventBusProvider) {
    return new MyProfilePresenter_Factory(
        membersInjector, userUseCaseProvider, profileUseCaseProvider, followUseCaseProvider, logoutUseCaseProvider, eventBusProvider);
  }
}
