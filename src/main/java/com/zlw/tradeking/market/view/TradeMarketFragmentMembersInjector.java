/*
 * Gives a TradeMarketFragment its MarketInstrumentPresenter. The private constructor leaves create
 * as the only way to build the injector. injectMembers checks the fragment for null, then
 * delegates to BaseMvpFragmentMembersInjector.injectPresenter with the stored provider.
 */
package com.zlw.tradeking.market.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.zlw.tradeking.base.BaseMvpFragmentMembersInjector;
import com.zlw.tradeking.market.presenter.MarketInstrumentPresenter;

public final class TradeMarketFragmentMembersInjector
        implements MembersInjector<TradeMarketFragment> {

    private final Provider<MarketInstrumentPresenter> presenterProvider;
    @Override public final void injectMembers(TradeMarketFragment instance) {
        if (instance == null) {
            // A null fragment is rejected before any injection.
            throw new NullPointerException(
                    "Cannot inject members into a null reference");
        }

        BaseMvpFragmentMembersInjector.injectPresenter(instance, this.presenterProvider);
    }

    private TradeMarketFragmentMembersInjector(
            Provider<MarketInstrumentPresenter> presenterProvider) {
        // This runs only when assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TradeMarketFragment> create(
            Provider<MarketInstrumentPresenter> presenterProvider) {
        return new TradeMarketFragmentMembersInjector(presenterProvider);
    }
}
