/*
 * Injects the BindPhonePresenter into a ProfileBindTelFragment: create wraps the provider, and
 * injectMembers throws NullPointerException on a null fragment or otherwise leaves the presenter
 * assignment to the base-fragment injector.
 */
package com.zlw.tradeking.profile.ui.fragment;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.zlw.tradeking.base.BaseMvpFragmentMembersInjector;
import com.zlw.tradeking.profile.presenter.BindPhonePresenter;

public final class ProfileBindTelFragmentInjector
    implements MembersInjector<ProfileBindTelFragment> {
  private final Provider<BindPhonePresenter> presenterProvider;

  private ProfileBindTelFragmentInjector(Provider<BindPhonePresenter> presenterProvider) {
    // Null is rejected here only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ProfileBindTelFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }

  public static MembersInjector<ProfileBindTelFragment> create(
      Provider<BindPhonePresenter> presenterProvider) {
    return new ProfileBindTelFragmentInjector(presenterProvider);
  }
}
