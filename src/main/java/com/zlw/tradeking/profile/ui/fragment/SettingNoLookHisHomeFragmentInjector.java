/*
 * Gives a SettingNoLookHisHomeFragment its AllNoLookHisHomePresenter by passing the fragment and
 * the provider captured at create to BaseMvpFragmentMembersInjector.injectPresenter.
 */
package com.zlw.tradeking.profile.ui.fragment;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zlw.tradeking.base.BaseMvpFragmentMembersInjector;
import com.zlw.tradeking.profile.presenter.AllNoLookHisHomePresenter;

public final class SettingNoLookHisHomeFragmentInjector
    implements MembersInjector<SettingNoLookHisHomeFragment> {
  /**
   * The sole dependency, stored as a Provider rather than a presenter instance.
   */
  private final Provider<AllNoLookHisHomePresenter> noLookHisHomeManagerProvider;

  @Override
  public final void injectMembers(SettingNoLookHisHomeFragment instance) {
    // The guard runs first, so a null fragment never reaches the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragmentMembersInjector.injectPresenter(instance, noLookHisHomeManagerProvider);
  }

  private SettingNoLookHisHomeFragmentInjector(
      Provider<AllNoLookHisHomePresenter> noLookHisHomeManagerProvider) {
    // Null is rejected here only when assertions are enabled.
    assert noLookHisHomeManagerProvider != null;
    this.noLookHisHomeManagerProvider = noLookHisHomeManagerProvider;
  }

  public static MembersInjector<SettingNoLookHisHomeFragment> create(
      Provider<AllNoLookHisHomePresenter> noLookHisHomeManagerProvider) {
    return new SettingNoLookHisHomeFragmentInjector(
        noLookHisHomeManagerProvider);
  }
}
