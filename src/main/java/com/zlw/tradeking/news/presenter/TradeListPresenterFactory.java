/*
 * Dagger factory that builds a new TradeListPresenter on each get() call from the app, two request
 * providers and a mapper provider, then runs the members injector on it. Instances come only
 * through create, because the constructor is private. The asserts reject null arguments only when
 * assertions are enabled.
 */
package com.zlw.tradeking.news.presenter;

import com.zlw.tradeking.TradeKingApp;
import com.zlw.tradeking.domain.marketdata.request.HistoryRequest;
import com.zlw.tradeking.domain.marketdata.request.RangeRequest;
import com.zlw.tradeking.news.mapper.TradeListMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class TradeListPresenterFactory implements Factory<TradeListPresenter> {

    private final MembersInjector<TradeListPresenter> membersInjector;

    private final Provider<TradeKingApp> appProvider;

    private final Provider<HistoryRequest> tradeUseCaseProvider;

    private final Provider<RangeRequest> hisUseCaseProvider;
    private final Provider<TradeListMapper> mapperProvider;

    /**
     * Each call asks every provider again, so the providers' scopes decide whether the app,
     * requests and mapper are shared between presenters. The constructor runs before member
     * injection, so injected fields are unset inside it. The providers are passed in constructor
     * order: app, trade request, history request, mapper.
     */
    @Override
    public final TradeListPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new TradeListPresenter(
                appProvider.get(), tradeUseCaseProvider.get(), hisUseCaseProvider.get(), mapperProvider.get()));
    }

    private TradeListPresenterFactory(
            MembersInjector<TradeListPresenter> membersInjector,
            Provider<TradeKingApp> appProvider,
            Provider<HistoryRequest> tradeUseCaseProvider,
            Provider<RangeRequest> hisUseCaseProvider,
            Provider<TradeListMapper> mapperProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert appProvider != null;
        this.appProvider = appProvider;
        assert tradeUseCaseProvider != null;
        this.tradeUseCaseProvider = tradeUseCaseProvider;
        assert hisUseCaseProvider != null;
        this.hisUseCaseProvider = hisUseCaseProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }

    /**
     * The only entry point; the argument order must match the constructor's order, because the two
     * request providers have different types and cannot be swapped.
     */
    public static Factory<TradeListPresenter> create(
            MembersInjector<TradeListPresenter> membersInjector,
            Provider<TradeKingApp> appProvider,
            Provider<HistoryRequest> tradeUseCaseProvider,
            Provider<RangeRequest> hisUseCaseProvider,
            Provider<TradeListMapper> mapperProvider) {
        return new TradeListPresenterFactory(membersInjector, appProvider, tradeUseCaseProvider, hisUseCaseProvider, mapperProvider);
    }
}
