/*
 * Supplies a ProfileDatumFragment with its presenter, an RxPermissions instance, the UserState and
 * a Picasso instance from four Providers kept in final fields. create wraps the providers in a new
 * injector. injectMembers refuses a null fragment and hands the presenter provider to the
 * base-fragment injector. It then assigns rxPermissions, userSession and picasso in that order,
 * taking one get() from each provider per call.
 */
package com.zlw.tradeking.profile.ui.fragment;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.squareup.picasso.Picasso;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zlw.tradeking.base.BaseMvpFragmentMembersInjector;
import com.zlw.tradeking.data.UserState;
import com.zlw.tradeking.profile.presenter.ProfilePresenter;

public final class ProfileDatumFragmentInjector implements MembersInjector<ProfileDatumFragment> {
  private final Provider<ProfilePresenter> presenterProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  /**
   * This provider yields the UserState, which injectMembers stores in the fragment's userSession
   * field.
   */
  private final Provider<UserState> dataManagerProvider;

  private final Provider<Picasso> picassoProvider;

  private ProfileDatumFragmentInjector(
      Provider<ProfilePresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<UserState> dataManagerProvider,
      Provider<Picasso> picassoProvider) {
    // Each assert guards one provider only when assertions are enabled; the fields are final and
    // set once here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert rxPermissionsProvider != null;
    this.rxPermissionsProvider = rxPermissionsProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public void injectMembers(ProfileDatumFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragmentMembersInjector.injectPresenter(instance, presenterProvider);
    instance.rxPermissions = rxPermissionsProvider.get();
    instance.userSession = dataManagerProvider.get();
    // The Picasso provider fills picasso, the same type passed as Picasso.with(...) to the search adapter.
    instance.picasso = picassoProvider.get();
  }

  /**
   * Arguments must come in the constructor's order: presenter, permissions, user state, Picasso.
   */
  public static MembersInjector<ProfileDatumFragment> create(
      Provider<ProfilePresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<UserState> dataManagerProvider,
      Provider<Picasso> picassoProvider) {
    return new ProfileDatumFragmentInjector(
        presenterProvider, rxPermissionsProvider, dataManagerProvider, picassoProvider);
  }
}
