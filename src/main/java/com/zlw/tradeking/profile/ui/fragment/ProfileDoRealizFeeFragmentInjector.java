/*
 * Fills the dependencies of a ProfileDoRealizFeeFragment: create stores a WithdrawPresenter
 * provider and an EventBus provider, and each injectMembers call passes the fragment and the
 * presenter provider to BaseMvpFragmentMembersInjector.injectPresenter, then assigns
 * accountManager from the EventBus provider.
 */
package com.zlw.tradeking.profile.ui.fragment;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zlw.tradeking.base.BaseMvpFragmentMembersInjector;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.profile.presenter.WithdrawPresenter;

public final class ProfileDoRealizFeeFragmentInjector
    implements MembersInjector<ProfileDoRealizFeeFragment> {
  private final Provider<WithdrawPresenter> realizFeeManagerProvider;

  private final Provider<EventBus> accountProvider;

  @Override
  public final void injectMembers(ProfileDoRealizFeeFragment instance) {
    // Rejects a null fragment before any provider is asked, so no presenter or EventBus is
    // obtained for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragmentMembersInjector.injectPresenter(instance, realizFeeManagerProvider);
    // get() is called on every injection, so the fragment receives whatever EventBus the provider
    // returns at that moment.
    instance.accountManager = accountProvider.get();
  }

  private ProfileDoRealizFeeFragmentInjector(
      Provider<WithdrawPresenter> realizFeeManagerProvider,
          Provider<EventBus> accountProvider) {
    assert realizFeeManagerProvider != null;
    this.realizFeeManagerProvider = realizFeeManagerProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
  }

  public static MembersInjector<ProfileDoRealizFeeFragment> create(
      Provider<WithdrawPresenter> realizFeeManagerProvider,
      Provider<EventBus> accountProvider) {
    return new ProfileDoRealizFeeFragmentInjector(
        realizFeeManagerProvider, accountProvider);
  }
}
