/*
 * Sets the eventBus field of a ProfileFollowingFragment from a stored EventBus provider; no
 * presenter is injected, so injectMembers does only that single assignment.
 */
package com.zlw.tradeking.profile.ui.fragment;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zlw.tradeking.event.EventBus;

public final class ProfileFollowingFragmentInjector
    implements MembersInjector<ProfileFollowingFragment> {
  private final Provider<EventBus> accountProvider;

  @Override
  public final void injectMembers(ProfileFollowingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injectMembers call, so injecting the same fragment twice fetches from
    // the provider twice.
    instance.eventBus = accountProvider.get();
  }

  private ProfileFollowingFragmentInjector(
      Provider<EventBus> accountProvider) {
    assert accountProvider != null;
    this.accountProvider = accountProvider;
  }

  public static MembersInjector<ProfileFollowingFragment> create(
      Provider<EventBus> accountProvider) {
    return new ProfileFollowingFragmentInjector(
        accountProvider);
  }
}
