/*
 * Creates a new BindPhonePresenter on each get call from three use-case providers, then applies
 * the members injector to it.
 */
package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.domain.usecase.GetTelUseCase;
import com.zlw.tradeking.domain.usecase.LoginUseCase;
import com.zlw.tradeking.domain.usecase.UpdateTelUseCase;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

final public class BindPhonePresenterFactory implements Factory<BindPhonePresenter> {
    private final MembersInjector<BindPhonePresenter> presenterProvider;
    private final Provider<GetTelUseCase> userServiceProvider;
    private final Provider<LoginUseCase> verifyServiceProvider;
    private final Provider<UpdateTelUseCase> tradeServiceProvider;

    @Override
    public BindPhonePresenter get() {
        // The argument order follows the BindPhonePresenter constructor, which takes the login use
        // case second and the tel update use case third, not the field order here. Because the
        // three types differ, a swap is a compile error.
        return (BindPhonePresenter) MembersInjectors.injectMembers(this.presenterProvider, new BindPhonePresenter((GetTelUseCase) this.userServiceProvider.get(), (LoginUseCase) this.verifyServiceProvider.get(), (UpdateTelUseCase) this.tradeServiceProvider.get()));
    }

    private BindPhonePresenterFactory(MembersInjector<BindPhonePresenter> membersInjector, Provider<GetTelUseCase> userServiceProvider, Provider<LoginUseCase> verifyServiceProvider, Provider<UpdateTelUseCase> tradeServiceProvider) {
        // The null checks only take effect with JVM assertions enabled. Without them, a null
        // provider is kept and used as is.
        assert membersInjector != null;
        this.presenterProvider = membersInjector;
        assert userServiceProvider != null;
        this.userServiceProvider = userServiceProvider;
        assert verifyServiceProvider != null;
        this.verifyServiceProvider = verifyServiceProvider;
        assert tradeServiceProvider != null;
        this.tradeServiceProvider = tradeServiceProvider;
    }

    /**
     * Static entry point. The private constructor keeps callers from building the factory any
     * other way.
     */
    public static Factory<BindPhonePresenter> create(MembersInjector<BindPhonePresenter> membersInjector, Provider<GetTelUseCase> userServiceProvider, Provider<LoginUseCase> verifyServiceProvider, Provider<UpdateTelUseCase> tradeServiceProvider) {
        return new BindPhonePresenterFactory(membersInjector, userServiceProvider, verifyServiceProvider, tradeServiceProvider);
    }
}
