/*
 * Dagger-style factory for AccountPresenter. create() captures a members injector and providers
 * for the two use cases. Each get() pulls fresh values from both providers, constructs a presenter
 * and runs the members injector on it before returning it. The private constructor checks its
 * arguments only with assert, which runs only when the JVM has assertions enabled.
 */
package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.domain.usecase.CheckStatusUseCase;
import com.zlw.tradeking.domain.usecase.VerifyCodeUseCase;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AccountPresenterFactory implements Factory<AccountPresenter> {
    private final MembersInjector<AccountPresenter> membersInjector;
    private final Provider<VerifyCodeUseCase> verifyCodeProvider;
    private final Provider<CheckStatusUseCase> checkStatusProvider;

    private AccountPresenterFactory(MembersInjector<AccountPresenter> membersInjector, Provider<VerifyCodeUseCase> verifyCodeUseCaseProvider, Provider<CheckStatusUseCase> checkStatusUseCaseProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert verifyCodeUseCaseProvider != null;
        this.verifyCodeProvider = verifyCodeUseCaseProvider;
        assert checkStatusUseCaseProvider != null;
        this.checkStatusProvider = checkStatusUseCaseProvider;
    }

    @Override
    public final AccountPresenter get() {
        // Constructor injection happens first and member injection second, so injected members are
        // in place only once get() returns.
        return MembersInjectors.injectMembers(membersInjector, new AccountPresenter(verifyCodeProvider.get(), checkStatusProvider.get()));
    }

    public static Factory<AccountPresenter> create(MembersInjector<AccountPresenter> membersInjector, Provider<VerifyCodeUseCase> verifyCodeUseCaseProvider, Provider<CheckStatusUseCase> checkStatusUseCaseProvider) {
        return new AccountPresenterFactory(membersInjector, verifyCodeUseCaseProvider, checkStatusUseCaseProvider);
    }

}
