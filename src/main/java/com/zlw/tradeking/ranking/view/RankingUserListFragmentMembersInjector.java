/*
 * Injects the user-list fragment. After rejecting a null instance, it sets the presenter through
 * BaseMvpFragmentMembersInjector.injectPresenter, then assigns the navigator and the Picasso
 * instance taken from their providers. Every injectMembers call asks each provider again, so
 * whether fragments share these instances depends on the providers' scopes. Instances are made
 * only through create.
 */
package com.zlw.tradeking.ranking.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.squareup.picasso.Picasso;
import com.zlw.tradeking.base.BaseMvpFragmentMembersInjector;
import com.zlw.tradeking.navigation.Navigator;
import com.zlw.tradeking.ranking.presenter.RankingUserListPresenter;

public final class RankingUserListFragmentMembersInjector
        implements MembersInjector<RankingUserListFragment> {

    private final Provider<RankingUserListPresenter> presenterProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<Picasso> imageLoaderProvider;

    @Override
    public final void injectMembers(RankingUserListFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseMvpFragmentMembersInjector.injectPresenter(instance, presenterProvider);
            // These fields can be written directly because they are package-private in the
            // fragment and this class is in the same package.
            instance.userNavigator = navigatorProvider.get();
            instance.picasso = imageLoaderProvider.get();
        }
    }

    private RankingUserListFragmentMembersInjector(
            Provider<RankingUserListPresenter> presenterProvider,
            Provider<Navigator> navigatorProvider,
            Provider<Picasso> imageLoaderProvider) {
        // The asserts check the providers only when assertions are enabled; otherwise null
        // providers are stored as is.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static MembersInjector<RankingUserListFragment> create(
            Provider<RankingUserListPresenter> presenterProvider,
            Provider<Navigator> navigatorProvider,
            Provider<Picasso> imageLoaderProvider) {
        return new RankingUserListFragmentMembersInjector(
                presenterProvider, navigatorProvider, imageLoaderProvider);
    }
}
