/*
 * Dagger factory that constructs a PhoneVerifyPresenter from three providers and runs the members
 * injector on each new instance; the constructor is private, so create is the only entry.
 */
package com.zlw.tradeking.auth.presenter;

import com.zlw.tradeking.domain.usecase.GetHoldingsUseCase;
import com.zlw.tradeking.domain.usecase.GetTelUseCase;
import com.zlw.tradeking.domain.usecase.LoginUseCase;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class PhoneVerifyPresenter_Factory
		implements Factory
{
	private final MembersInjector<PhoneVerifyPresenter> lazyPresenter;
	private final Provider<GetTelUseCase> userServiceProvider;
	private final Provider<LoginUseCase> requestProvider;
	private final Provider<GetHoldingsUseCase> captchaServiceProvider;

	private PhoneVerifyPresenter_Factory(MembersInjector<PhoneVerifyPresenter> paramMembersInjector, Provider<GetTelUseCase> paramP1, Provider<LoginUseCase> paramP2, Provider<GetHoldingsUseCase> paramP3)
	{
		// Asserts are checked only when assertions are enabled; otherwise a null argument is
		// stored and fails later in get.
		assert (paramMembersInjector != null);
		lazyPresenter = paramMembersInjector;
		assert (paramP1 != null);
		userServiceProvider = paramP1;
		assert (paramP2 != null);
		requestProvider = paramP2;
		assert (paramP3 != null);
		captchaServiceProvider = paramP3;
	}

	public static Factory<PhoneVerifyPresenter> create(MembersInjector<PhoneVerifyPresenter> paramMembersInjector, Provider<GetTelUseCase> paramP1, Provider<LoginUseCase> paramP2, Provider<GetHoldingsUseCase> paramP3)
	{
		return new PhoneVerifyPresenter_Factory(paramMembersInjector, paramP1, paramP2, paramP3);
	}

	@Override
	public final Object get()
	{
		// A new presenter is built on every call, with provider values passed in constructor
		// order: tel lookup, login, holdings.
		return (PhoneVerifyPresenter)MembersInjectors.injectMembers(lazyPresenter, new PhoneVerifyPresenter((GetTelUseCase)userServiceProvider.get(), (LoginUseCase)requestProvider.get(), (GetHoldingsUseCase)captchaServiceProvider.get()));
	}
}
