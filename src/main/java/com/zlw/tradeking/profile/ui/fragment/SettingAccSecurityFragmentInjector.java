/*
 * Gives a SettingAccSecurityFragment its LandingPhonePresenter: injectMembers checks the fragment
 * for null, then forwards it with the stored provider to
 * BaseMvpFragmentMembersInjector.injectPresenter.
 */
package com.zlw.tradeking.profile.ui.fragment;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zlw.tradeking.base.BaseMvpFragmentMembersInjector;
import com.zlw.tradeking.profile.presenter.LandingPhonePresenter;

public final class SettingAccSecurityFragmentInjector
    implements MembersInjector<SettingAccSecurityFragment> {
  /**
   * Set once by the constructor and reused across every injection.
   */
  private final Provider<LandingPhonePresenter> accSecurityManagerProvider;

  @Override
  public final void injectMembers(SettingAccSecurityFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is the fragment's only injected dependency here.
    BaseMvpFragmentMembersInjector.injectPresenter(instance, accSecurityManagerProvider);
  }

  private SettingAccSecurityFragmentInjector(
      Provider<LandingPhonePresenter> accSecurityManagerProvider) {
    // Enforced only when assertions are enabled.
    assert accSecurityManagerProvider != null;
    this.accSecurityManagerProvider = accSecurityManagerProvider;
  }

  public static MembersInjector<SettingAccSecurityFragment> create(
      Provider<LandingPhonePresenter> accSecurityManagerProvider) {
    // Wraps the provider without resolving it.
    return new SettingAccSecurityFragmentInjector(
        accSecurityManagerProvider);
  }
}
