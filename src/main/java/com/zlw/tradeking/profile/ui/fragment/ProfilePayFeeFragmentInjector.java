/*
 * Gives a ProfilePayFeeFragment its eventBus by calling get() on the EventBus provider held since
 * create; there is no presenter step.
 */
package com.zlw.tradeking.profile.ui.fragment;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zlw.tradeking.event.EventBus;

public final class ProfilePayFeeFragmentInjector
    implements MembersInjector<ProfilePayFeeFragment> {
  private final Provider<EventBus> accountProvider;

  @Override
  public final void injectMembers(ProfilePayFeeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = accountProvider.get();
  }

  private ProfilePayFeeFragmentInjector(
      Provider<EventBus> accountProvider) {
    // Only enforced when assertions are enabled.
    assert accountProvider != null;
    this.accountProvider = accountProvider;
  }

  public static MembersInjector<ProfilePayFeeFragment> create(
      Provider<EventBus> accountProvider) {
    return new ProfilePayFeeFragmentInjector(
        accountProvider);
  }
}
