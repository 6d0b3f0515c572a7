/*
 * Gives a TradeInstrumentMarketFragment its TradeInstrumentPresenter. create wraps the provider,
 * and injectMembers hands the fragment and that provider to
 * BaseMvpFragmentMembersInjector.injectPresenter. The fragment's initData relies on this to set
 * presenter before loadData and onStop use it.
 */
package com.zlw.tradeking.market.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.zlw.tradeking.base.BaseMvpFragmentMembersInjector;
import com.zlw.tradeking.market.presenter.TradeInstrumentPresenter;

public final class TradeInstrumentMarketFragmentMembersInjector
        implements MembersInjector<TradeInstrumentMarketFragment> {

    private final Provider<TradeInstrumentPresenter> presenterProvider;
    @Override public final void injectMembers(TradeInstrumentMarketFragment instance) {
        if (instance == null) {
            // A null fragment fails here before the presenter is requested.
            throw new NullPointerException(
                    "Cannot inject members into a null reference");
        }

        BaseMvpFragmentMembersInjector.injectPresenter(instance, this.presenterProvider);
    }

    private TradeInstrumentMarketFragmentMembersInjector(
            Provider<TradeInstrumentPresenter> presenterProvider) {
        // This check is active only when assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TradeInstrumentMarketFragment> create(
            Provider<TradeInstrumentPresenter> presenterProvider) {
        return new TradeInstrumentMarketFragmentMembersInjector(presenterProvider);
    }
}
