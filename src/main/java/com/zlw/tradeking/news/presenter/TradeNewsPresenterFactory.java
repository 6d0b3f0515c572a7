/*
 * Dagger factory that builds a new TradeNewsPresenter on each get() call from the UserState
 * provider, then runs the members injector on it. Instances come only through create, because the
 * constructor is private, and the asserts check for nulls only when assertions are enabled.
 */
package com.zlw.tradeking.news.presenter;

import com.zlw.tradeking.data.UserState;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class TradeNewsPresenterFactory implements Factory<TradeNewsPresenter> {

    private final MembersInjector<TradeNewsPresenter> membersInjector;

    private final Provider<UserState> userStateProvider;

    /**
     * The provider is queried on every call, so its scope decides whether presenters share one
     * UserState.
     */
    @Override
    public final TradeNewsPresenter get() {
        return MembersInjectors.injectMembers(
                membersInjector, new TradeNewsPresenter(userStateProvider.get()));
    }

    private TradeNewsPresenterFactory(
            MembersInjector<TradeNewsPresenter> membersInjector,
            Provider<UserState> userStateProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert userStateProvider != null;
        this.userStateProvider = userStateProvider;
    }

    public static Factory<TradeNewsPresenter> create(
            MembersInjector<TradeNewsPresenter> membersInjector,
            Provider<UserState> userStateProvider) {
        return new TradeNewsPresenterFactory(membersInjector, userStateProvider);
    }
}
