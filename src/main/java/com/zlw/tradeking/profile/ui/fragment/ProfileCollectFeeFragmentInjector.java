/*
 * Gives a ProfileCollectFeeFragment its rxBus from an EventBus provider; there is no presenter, so
 * after refusing a null fragment injectMembers sets only that one field.
 */
package com.zlw.tradeking.profile.ui.fragment;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.zlw.tradeking.event.EventBus;

public final class ProfileCollectFeeFragmentInjector implements MembersInjector<ProfileCollectFeeFragment> {
  private final Provider<EventBus> eventBusProvider;

  private ProfileCollectFeeFragmentInjector(Provider<EventBus> eventBusProvider) {
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(ProfileCollectFeeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on each injection, so whether fragments share one bus depends on the
    // provider's own scoping.
    instance.rxBus = eventBusProvider.get();
  }

  public static MembersInjector<ProfileCollectFeeFragment> create(
      Provider<EventBus> eventBusProvider) {
    return new ProfileCollectFeeFragmentInjector(eventBusProvider);
  }
}
