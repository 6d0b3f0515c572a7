/*
 * Fills a ProfileAccountFragment's injected members from three Providers held for the injector's
 * lifetime. create builds the injector. injectMembers then rejects a null target and passes the
 * presenter provider to the base-fragment injector. It then sets profileRepository from the
 * Navigator provider and sessionManager from the EventBus provider, calling get() once per field
 * on every injection.
 */
package com.zlw.tradeking.profile.ui.fragment;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.zlw.tradeking.base.BaseMvpFragmentMembersInjector;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.navigation.Navigator;
import com.zlw.tradeking.profile.presenter.RoomChangePresenter;

public final class ProfileAccountFragmentInjector implements MembersInjector<ProfileAccountFragment> {
  private final Provider<RoomChangePresenter> presenterProvider;

  private final Provider<Navigator> dataManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private ProfileAccountFragmentInjector(
      Provider<RoomChangePresenter> presenterProvider,
      Provider<Navigator> dataManagerProvider,
      Provider<EventBus> eventBusProvider) {
    // These assert checks run only when assertions are enabled, so with them off a null provider
    // is stored and fails later at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(ProfileAccountFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter goes in first, through the base injector, before the fragment's own two
    // fields.
    BaseMvpFragmentMembersInjector.injectPresenter(instance, presenterProvider);
    instance.profileRepository = dataManagerProvider.get();
    instance.sessionManager = eventBusProvider.get();
  }

  public static MembersInjector<ProfileAccountFragment> create(
      Provider<RoomChangePresenter> presenterProvider,
      Provider<Navigator> dataManagerProvider,
      Provider<EventBus> eventBusProvider) {
    return new ProfileAccountFragmentInjector(
        presenterProvider, dataManagerProvider, eventBusProvider);
  }
}
