/*
 * Dagger factory that creates a new OrdersPresenter on every get from four providers, then runs
 * the members injector on it and returns the result. create is the only entry point, since the
 * constructor is private.
 */
package com.zlw.tradeking.trade.presenter;

import com.zlw.tradeking.TradeKingApp;
import com.zlw.tradeking.domain.quote.usecase.GroupByClassUseCase;
import com.zlw.tradeking.domain.quote.usecase.OptionChainUseCase;
import com.zlw.tradeking.trade.support.OrderSorter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class OrdersPresenterFactory implements Factory<OrdersPresenter> {
    private final MembersInjector<OrdersPresenter> membersInjector;
    private final Provider<TradeKingApp> appProvider;
    private final Provider<OptionChainUseCase> orderRepoProvider;
    private final Provider<GroupByClassUseCase> accountRepoProvider;
    private final Provider<OrderSorter> sorterProvider;

    @Override
    public OrdersPresenter get() {
        // Providers are queried on each call, so whether presenters share dependencies depends on
        // the providers' scopes. Injected members are set only after construction.
        return MembersInjectors.injectMembers(this.membersInjector, new OrdersPresenter(this.appProvider.get(), this.orderRepoProvider.get(), this.accountRepoProvider.get(), this.sorterProvider.get()));
    }

    private OrdersPresenterFactory(MembersInjector<OrdersPresenter> membersInjector, Provider<TradeKingApp> appProvider, Provider<OptionChainUseCase> orderRepoProvider, Provider<GroupByClassUseCase> accountRepoProvider, Provider<OrderSorter> sorterProvider) {
        // These checks run only when JVM assertions are enabled; otherwise a null provider fails
        // at the first get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert appProvider != null;
        this.appProvider = appProvider;
        assert orderRepoProvider != null;
        this.orderRepoProvider = orderRepoProvider;
        assert accountRepoProvider != null;
        this.accountRepoProvider = accountRepoProvider;
        assert sorterProvider != null;
        this.sorterProvider = sorterProvider;
    }

    /**
     * Returns the Factory interface type, so callers never depend on this class.
     */
    public static Factory<OrdersPresenter> create(MembersInjector<OrdersPresenter> membersInjector, Provider<TradeKingApp> appProvider, Provider<OptionChainUseCase> orderRepoProvider, Provider<GroupByClassUseCase> accountRepoProvider, Provider<OrderSorter> sorterProvider) {
        return new OrdersPresenterFactory(membersInjector, appProvider, orderRepoProvider, accountRepoProvider, sorterProvider);
    }
}
