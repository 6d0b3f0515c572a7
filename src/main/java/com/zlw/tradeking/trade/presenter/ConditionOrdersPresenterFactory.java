/*
 * Dagger factory that builds a new ConditionOrdersPresenter on every get. It takes one value from
 * each of six providers, passes them to the constructor, then runs the members injector on the
 * result and returns it. Factory instances come only from create, because the constructor is
 * private.
 */
package com.zlw.tradeking.trade.presenter;

import com.zlw.tradeking.TradeKingApp;
import com.zlw.tradeking.domain.quote.usecase.DetailUseCase;
import com.zlw.tradeking.domain.quote.usecase.GroupByClassUseCase;
import com.zlw.tradeking.domain.quote.usecase.OptionChainUseCase;
import com.zlw.tradeking.domain.quote.usecase.UserStatusRequest;
import com.zlw.tradeking.trade.support.ConditionOrderSorter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Holds providers rather than dependencies, so nothing is resolved until get.
 */
public final class ConditionOrdersPresenterFactory implements Factory<ConditionOrdersPresenter> {
    private final MembersInjector<ConditionOrdersPresenter> membersInjector;
    private final Provider<TradeKingApp> appProvider;
    private final Provider<OptionChainUseCase> orderRepoProvider;
    private final Provider<UserStatusRequest> conditionRepoProvider;
    private final Provider<DetailUseCase> instrumentRepoProvider;
    private final Provider<GroupByClassUseCase> accountRepoProvider;
    private final Provider<ConditionOrderSorter> sorterProvider;

    @Override
    public ConditionOrdersPresenter get() {
        // Providers are queried on every call, so whether presenters share dependencies depends on
        // the providers' scopes. Member injection happens after the constructor returns, so
        // injected members are unset during construction.
        return MembersInjectors.injectMembers(this.membersInjector, new ConditionOrdersPresenter(this.appProvider.get(), this.orderRepoProvider.get(), this.conditionRepoProvider.get(), this.instrumentRepoProvider.get(), this.accountRepoProvider.get(), this.sorterProvider.get()));
    }

    private ConditionOrdersPresenterFactory(MembersInjector<ConditionOrdersPresenter> membersInjector, Provider<TradeKingApp> appProvider, Provider<OptionChainUseCase> orderRepoProvider, Provider<UserStatusRequest> conditionRepoProvider, Provider<DetailUseCase> instrumentRepoProvider, Provider<GroupByClassUseCase> accountRepoProvider, Provider<ConditionOrderSorter> sorterProvider) {
        // These asserts run only when JVM assertions are enabled; otherwise a null provider
        // surfaces as an exception on the first get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert appProvider != null;
        this.appProvider = appProvider;
        assert orderRepoProvider != null;
        this.orderRepoProvider = orderRepoProvider;
        assert conditionRepoProvider != null;
        this.conditionRepoProvider = conditionRepoProvider;
        assert instrumentRepoProvider != null;
        this.instrumentRepoProvider = instrumentRepoProvider;
        assert accountRepoProvider != null;
        this.accountRepoProvider = accountRepoProvider;
        assert sorterProvider != null;
        this.sorterProvider = sorterProvider;
    }

    /**
     * Returns the Factory interface type, so callers do not depend on this class; arguments are
     * stored in the same order.
     */
    public static Factory<ConditionOrdersPresenter> create(MembersInjector<ConditionOrdersPresenter> membersInjector, Provider<TradeKingApp> appProvider, Provider<OptionChainUseCase> orderRepoProvider, Provider<UserStatusRequest> conditionRepoProvider, Provider<DetailUseCase> instrumentRepoProvider, Provider<GroupByClassUseCase> accountRepoProvider, Provider<ConditionOrderSorter> sorterProvider) {
        return new ConditionOrdersPresenterFactory(membersInjector, appProvider, orderRepoProvider, conditionRepoProvider, instrumentRepoProvider, accountRepoProvider, sorterProvider);
    }
}
