/*
 * A Dagger Factory that builds a new AccountPresenter2 on every get call. It takes one instance
 * from each of the five Providers and passes them to the constructor in order. It then hands the
 * presenter to the MembersInjector so that field injection runs after construction. The
 * constructor is private, so instances come only from the static create method. Because every get
 * asks each provider again, whether dependencies are shared between presenters depends on those
 * providers.
 */
package com.zlw.tradeking.trade.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import com.zlw.tradeking.TradeKingApp;
import com.zlw.tradeking.domain.quote.usecase.AlertListUseCase;
import com.zlw.tradeking.domain.quote.usecase.GroupByClassUseCase;
import com.zlw.tradeking.domain.quote.usecase.NewsItemUseCase;
import com.zlw.tradeking.trade.support.CapitalAccountMapper;

public final class AccountPresenterFactory2 implements Factory<AccountPresenter2> {
    /**
     * Despite its name this is a MembersInjector, not a Provider; get uses it only to inject
     * fields into each newly built presenter.
     */
    private final MembersInjector<AccountPresenter2> presenterProvider;
    private final Provider<TradeKingApp> appProvider;
    private final Provider<NewsItemUseCase> capitalUseCaseProvider;
    private final Provider<AlertListUseCase> positionUseCaseProvider;
    private final Provider<GroupByClassUseCase> statisticsUseCaseProvider;
    private final Provider<CapitalAccountMapper> accountMapperProvider;

    @Override
    public AccountPresenter2 get() {
        // The provider calls follow the constructor's parameter order: app, capital, position,
        // statistics, mapper. injectMembers returns the same presenter after injecting it.
        return MembersInjectors.injectMembers(presenterProvider, new AccountPresenter2(
                appProvider.get(), capitalUseCaseProvider.get(),
                positionUseCaseProvider.get(), statisticsUseCaseProvider.get(), accountMapperProvider.get()
        ));
    }

    private AccountPresenterFactory2(MembersInjector<AccountPresenter2> presenterProvider,
                                    Provider<TradeKingApp> appProvider,
                                    Provider<NewsItemUseCase> capitalUseCaseProvider,
                                    Provider<AlertListUseCase> positionUseCaseProvider,
                                    Provider<GroupByClassUseCase> statisticsUseCaseProvider,
                                    Provider<CapitalAccountMapper> accountMapperProvider) {
        // These asserts only run when assertions are enabled; otherwise a null provider is
        // accepted here and fails later, inside get.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert appProvider != null;
        this.appProvider = appProvider;
        assert capitalUseCaseProvider != null;
        this.capitalUseCaseProvider = capitalUseCaseProvider;
        assert positionUseCaseProvider != null;
        this.positionUseCaseProvider = positionUseCaseProvider;
        assert statisticsUseCaseProvider != null;
        this.statisticsUseCaseProvider = statisticsUseCaseProvider;
        assert accountMapperProvider != null;
        this.accountMapperProvider = accountMapperProvider;
    }

    /**
     * The only way to obtain this factory; it just forwards its arguments to the private
     * constructor.
     */
    public static Factory<AccountPresenter2> create(MembersInjector<AccountPresenter2> presenterProvider,
                                                  Provider<TradeKingApp> appProvider,
                                                  Provider<NewsItemUseCase> capitalUseCaseProvider,
                                                  Provider<AlertListUseCase> positionUseCaseProvider,
                                                  Provider<GroupByClassUseCase> statisticsUseCaseProvider,
                                                  Provider<CapitalAccountMapper> accountMapperProvider) {
        return new AccountPresenterFactory2(presenterProvider, appProvider, capitalUseCaseProvider, positionUseCaseProvider, statisticsUseCaseProvider, accountMapperProvider);
    }
}
