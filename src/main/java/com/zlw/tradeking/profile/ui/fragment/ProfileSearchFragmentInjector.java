/*
 * Completes a ProfileSearchFragment: the FollowPresenter provider goes with the fragment to
 * BaseMvpFragmentMembersInjector.injectPresenter, after which imageLoader is set from the Picasso
 * provider and router from the Navigator provider. The three providers are fixed at create time
 * and reused on every injectMembers call.
 */
package com.zlw.tradeking.profile.ui.fragment;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.squareup.picasso.Picasso;
import com.zlw.tradeking.base.BaseMvpFragmentMembersInjector;
import com.zlw.tradeking.navigation.Navigator;
import com.zlw.tradeking.profile.presenter.FollowPresenter;

public final class ProfileSearchFragmentInjector
    implements MembersInjector<ProfileSearchFragment> {
  private final Provider<FollowPresenter> searchManagerProvider;

  /**
   * Supplies the Picasso instance stored in imageLoader.
   */
  private final Provider<Picasso> eventBusProvider;

  /**
   * Supplies the Navigator stored in router.
   */
  private final Provider<Navigator> searchServiceProvider;

  @Override
  public final void injectMembers(ProfileSearchFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Presenter first, then the two plain fields; each get() happens once per injection.
    BaseMvpFragmentMembersInjector.injectPresenter(instance, searchManagerProvider);
    instance.imageLoader = eventBusProvider.get();
    instance.router = searchServiceProvider.get();
  }

  private ProfileSearchFragmentInjector(
      Provider<FollowPresenter> searchManagerProvider,
          Provider<Picasso> eventBusProvider,
          Provider<Navigator> searchServiceProvider) {
    assert searchManagerProvider != null;
    this.searchManagerProvider = searchManagerProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert searchServiceProvider != null;
    this.searchServiceProvider = searchServiceProvider;
  }

  public static MembersInjector<ProfileSearchFragment> create(
      Provider<FollowPresenter> searchManagerProvider,
      Provider<Picasso> eventBusProvider,
      Provider<Navigator> searchServiceProvider) {
    // Argument order matches the private constructor: presenter, Picasso, Navigator.
    return new ProfileSearchFragmentInjector(
        searchManagerProvider, eventBusProvider, searchServiceProvider);
  }
}
