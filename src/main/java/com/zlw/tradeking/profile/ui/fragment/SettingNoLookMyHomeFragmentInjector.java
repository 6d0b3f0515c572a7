/*
 * Gives a SettingNoLookMyHomeFragment its AllNoLookMyHomePresenter through
 * BaseMvpFragmentMembersInjector.injectPresenter, using the provider stored when create was
 * called.
 */
package com.zlw.tradeking.profile.ui.fragment;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zlw.tradeking.base.BaseMvpFragmentMembersInjector;
import com.zlw.tradeking.profile.presenter.AllNoLookMyHomePresenter;

public final class SettingNoLookMyHomeFragmentInjector
    implements MembersInjector<SettingNoLookMyHomeFragment> {
  /**
   * Final, so one injector always delegates with the same provider.
   */
  private final Provider<AllNoLookMyHomePresenter> noLookMyHomeManagerProvider;

  @Override
  public final void injectMembers(SettingNoLookMyHomeFragment instance) {
    // A null fragment raises a NullPointerException with a fixed message before anything else
    // runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // No field is assigned directly; all injection goes through the base injector.
    BaseMvpFragmentMembersInjector.injectPresenter(instance, noLookMyHomeManagerProvider);
  }

  private SettingNoLookMyHomeFragmentInjector(
      Provider<AllNoLookMyHomePresenter> noLookMyHomeManagerProvider) {
    assert noLookMyHomeManagerProvider != null;
    this.noLookMyHomeManagerProvider = noLookMyHomeManagerProvider;
  }

  public static MembersInjector<SettingNoLookMyHomeFragment> create(
      Provider<AllNoLookMyHomePresenter> noLookMyHomeManagerProvider) {
    return new SettingNoLookMyHomeFragmentInjector(
        noLookMyHomeManagerProvider);
  }
}
