/*
 * Sets the eventBus field of a ProfileUpdateFeeDialogFragment from a stored EventBus provider; it
 * has no presenter step.
 */
package com.zlw.tradeking.profile.ui.fragment;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zlw.tradeking.event.EventBus;

public final class ProfileUpdateFeeDialogFragmentInjector
    implements MembersInjector<ProfileUpdateFeeDialogFragment> {
  /**
   * Consulted once per injectMembers call.
   */
  private final Provider<EventBus> accountProvider;

  @Override
  public final void injectMembers(ProfileUpdateFeeDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whatever the provider returns, null included, is assigned without a check.
    instance.eventBus = accountProvider.get();
  }

  private ProfileUpdateFeeDialogFragmentInjector(
      Provider<EventBus> accountProvider) {
    // Assertion-only guard; create passes the argument straight through.
    assert accountProvider != null;
    this.accountProvider = accountProvider;
  }

  public static MembersInjector<ProfileUpdateFeeDialogFragment> create(
      Provider<EventBus> accountProvider) {
    return new ProfileUpdateFeeDialogFragmentInjector(
        accountProvider);
  }
}
