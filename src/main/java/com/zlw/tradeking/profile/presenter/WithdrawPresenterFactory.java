/*
 * Creates a new WithdrawPresenter on every get call from three providers, then lets the members
 * injector fill the new instance.
 */
package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.domain.profile.action.ApplyRealizeTask;
import com.zlw.tradeking.domain.profile.action.BankCardInfoTask;
import com.zlw.tradeking.domain.quote.usecase.SettingsUseCase;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

final public class WithdrawPresenterFactory implements Factory<WithdrawPresenter> {
    private final MembersInjector<WithdrawPresenter> presenterProvider;
    private final Provider<SettingsUseCase> bankServiceProvider;
    private final Provider<ApplyRealizeTask> cardServiceProvider;
    private final Provider<BankCardInfoTask> withdrawServiceProvider;

    @Override
    public WithdrawPresenter get() {
        // The providers are read in constructor order: settings use case, apply task, card task.
        // injectMembers runs the injector on the built presenter and returns it unchanged.
        return (WithdrawPresenter) MembersInjectors.injectMembers(this.presenterProvider, new WithdrawPresenter(this.bankServiceProvider.get(), this.cardServiceProvider.get(), this.withdrawServiceProvider.get()));
    }

    private WithdrawPresenterFactory(MembersInjector<WithdrawPresenter> membersInjector, Provider<SettingsUseCase> bankServiceProvider, Provider<ApplyRealizeTask> cardServiceProvider, Provider<BankCardInfoTask> withdrawServiceProvider) {
        // These asserts reject null providers only when JVM assertions are enabled. Otherwise the
        // nulls are stored.
        assert membersInjector != null;
        this.presenterProvider = membersInjector;
        assert bankServiceProvider != null;
        this.bankServiceProvider = bankServiceProvider;
        assert cardServiceProvider != null;
        this.cardServiceProvider = cardServiceProvider;
        assert withdrawServiceProvider != null;
        this.withdrawServiceProvider = withdrawServiceProvider;
    }

    /**
     * The static entry point, since the private constructor blocks direct construction.
     */
    public static Factory<WithdrawPresenter> create(MembersInjector<WithdrawPresenter> membersInjector, Provider<SettingsUseCase> bankServiceProvider, Provider<ApplyRealizeTask> cardServiceProvider, Provider<BankCardInfoTask> withdrawServiceProvider) {
        return new WithdrawPresenterFactory(membersInjector, bankServiceProvider, cardServiceProvider, withdrawServiceProvider);
    }
}
