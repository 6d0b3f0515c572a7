/*
 * Injects a ProfileUpdatePassWordFragment with an AccountPresenter by handing the fragment and the
 * provider from create to BaseMvpFragmentMembersInjector.injectPresenter.
 */
package com.zlw.tradeking.profile.ui.fragment;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zlw.tradeking.base.BaseMvpFragmentMembersInjector;
import com.zlw.tradeking.profile.presenter.AccountPresenter;

public final class ProfileUpdatePassWordFragmentInjector
    implements MembersInjector<ProfileUpdatePassWordFragment> {
  /**
   * Kept final and handed to the base injector unresolved on each injection.
   */
  private final Provider<AccountPresenter> passWordManagerProvider;

  @Override
  public final void injectMembers(ProfileUpdatePassWordFragment instance) {
    // Null fragments are refused before delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragmentMembersInjector.injectPresenter(instance, passWordManagerProvider);
  }

  private ProfileUpdatePassWordFragmentInjector(
      Provider<AccountPresenter> passWordManagerProvider) {
    assert passWordManagerProvider != null;
    this.passWordManagerProvider = passWordManagerProvider;
  }

  /**
   * The only public way to get an instance, since the constructor is private.
   */
  public static MembersInjector<ProfileUpdatePassWordFragment> create(
      Provider<AccountPresenter> passWordManagerProvider) {
    return new ProfileUpdatePassWordFragmentInjector(
        passWordManagerProvider);
  }
}
