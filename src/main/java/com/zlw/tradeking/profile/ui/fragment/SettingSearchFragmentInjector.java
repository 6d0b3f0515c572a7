/*
 * Gives a SettingSearchFragment a ProfileListPresenter by forwarding the fragment and the provider
 * captured at create to BaseMvpFragmentMembersInjector.injectPresenter.
 */
package com.zlw.tradeking.profile.ui.fragment;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zlw.tradeking.base.BaseMvpFragmentMembersInjector;
import com.zlw.tradeking.profile.presenter.ProfileListPresenter;

public final class SettingSearchFragmentInjector
    implements MembersInjector<SettingSearchFragment> {
  /**
   * Supplies the ProfileListPresenter; held unchanged for the injector's life.
   */
  private final Provider<ProfileListPresenter> settingSearchManagerProvider;

  @Override
  public final void injectMembers(SettingSearchFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Reached only for a non-null fragment.
    BaseMvpFragmentMembersInjector.injectPresenter(instance, settingSearchManagerProvider);
  }

  private SettingSearchFragmentInjector(
      Provider<ProfileListPresenter> settingSearchManagerProvider) {
    // Enforced only with assertions enabled.
    assert settingSearchManagerProvider != null;
    this.settingSearchManagerProvider = settingSearchManagerProvider;
  }

  /**
   * Factory entry point; returns the injector typed as MembersInjector, hiding the concrete class.
   */
  public static MembersInjector<SettingSearchFragment> create(
      Provider<ProfileListPresenter> settingSearchManagerProvider) {
    return new SettingSearchFragmentInjector(
        settingSearchManagerProvider);
  }
}
