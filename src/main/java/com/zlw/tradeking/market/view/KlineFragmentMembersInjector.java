/*
 * Gives a KlineFragment its TradeInfoPresenter. create wraps a provider in a new injector.
 * injectMembers rejects a null fragment, then passes the fragment and the stored provider to
 * BaseMvpFragmentMembersInjector.injectPresenter.
 */
package com.zlw.tradeking.market.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.zlw.tradeking.base.BaseMvpFragmentMembersInjector;
import com.zlw.tradeking.market.presenter.TradeInfoPresenter;

public final class KlineFragmentMembersInjector
        implements MembersInjector<KlineFragment> {

    private final Provider<TradeInfoPresenter> presenterProvider;
    @Override public final void injectMembers(KlineFragment instance) {
        if (instance == null) {
            // The fragment is checked before the provider is touched, so a null fragment fails
            // here with this message.
            throw new NullPointerException(
                    "Cannot inject members into a null reference");
        }

        BaseMvpFragmentMembersInjector.injectPresenter(instance, this.presenterProvider);
    }

    private KlineFragmentMembersInjector(
            Provider<TradeInfoPresenter> presenterProvider) {
        // This null check is an assert and runs only when assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<KlineFragment> create(
            Provider<TradeInfoPresenter> presenterProvider) {
        return new KlineFragmentMembersInjector(presenterProvider);
    }
}
