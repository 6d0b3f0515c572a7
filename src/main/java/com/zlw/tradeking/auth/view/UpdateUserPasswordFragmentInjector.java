/*
 * Sets an UpdateUserPasswordFragment's presenter field to a TelPresenter fetched from the provider
 * each time injectMembers runs.
 */
package com.zlw.tradeking.auth.view;

import com.zlw.tradeking.auth.presenter.TelPresenter;

public final class UpdateUserPasswordFragmentInjector implements dagger.MembersInjector {
  @Override
  public final void injectMembers(Object instance) {
    UpdateUserPasswordFragment fragment = (UpdateUserPasswordFragment) instance;
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs after the null check, so the fragment is known to be non-null here.
    fragment.presenter = telPresenter.get();
  }

  private final javax.inject.Provider<TelPresenter> telPresenter;

  private UpdateUserPasswordFragmentInjector(javax.inject.Provider<TelPresenter> telPresenter) {  
    assert telPresenter != null;
    this.telPresenter = telPresenter;
  }

  public static dagger.MembersInjector<UpdateUserPasswordFragment> create(
      javax.inject.Provider<TelPresenter> telPresenter) {  
    return new UpdateUserPasswordFragmentInjector(telPresenter);
  }
}
