/*
 * Dagger factory that builds a BindTelPresenter from five use-case providers and then runs the
 * members injector on it. The constructor is private, so create is the only way to get a factory.
 * Each get call asks every provider for a value at that moment, so whether instances are shared
 * depends on each provider's own scope.
 */
package com.zlw.tradeking.auth.presenter;

import com.zlw.tradeking.domain.usecase.GetPlatformsUseCase;
import com.zlw.tradeking.domain.usecase.GetTelUseCase;
import com.zlw.tradeking.domain.usecase.LoginUseCase;
import com.zlw.tradeking.domain.usecase.UpdateTelUseCase;
import com.zlw.tradeking.domain.quote.usecase.AccountInfoUseCase;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class BindTelPresenter_Factory
		implements Factory
{
	private final MembersInjector<BindTelPresenter> lazyPresenter;
	private final Provider<GetPlatformsUseCase> captchaServiceProvider;
	private final Provider<GetTelUseCase> userServiceProvider;
	private final Provider<LoginUseCase> requestProvider;
	private final Provider<UpdateTelUseCase> verifyServiceProvider;
	private final Provider<AccountInfoUseCase> tokenServiceProvider;

	private BindTelPresenter_Factory(MembersInjector<BindTelPresenter> paramMembersInjector, Provider<GetPlatformsUseCase> paramP1, Provider<GetTelUseCase> paramP2, Provider<LoginUseCase> paramP3, Provider<UpdateTelUseCase> paramP4, Provider<AccountInfoUseCase> paramP5)
	{
		// These asserts only run when the JVM has assertions enabled; otherwise a null argument is
		// stored and only fails when get calls it.
		assert (paramMembersInjector != null);
		lazyPresenter = paramMembersInjector;
		assert (paramP1 != null);
		captchaServiceProvider = paramP1;
		assert (paramP2 != null);
		userServiceProvider = paramP2;
		assert (paramP3 != null);
		requestProvider = paramP3;
		assert (paramP4 != null);
		verifyServiceProvider = paramP4;
		assert (paramP5 != null);
		tokenServiceProvider = paramP5;
	}

	public static Factory<BindTelPresenter> create(MembersInjector<BindTelPresenter> paramMembersInjector, Provider<GetPlatformsUseCase> paramP1, Provider<GetTelUseCase> paramP2, Provider<LoginUseCase> paramP3, Provider<UpdateTelUseCase> paramP4, Provider<AccountInfoUseCase> paramP5)
	{
		return new BindTelPresenter_Factory(paramMembersInjector, paramP1, paramP2, paramP3, paramP4, paramP5);
	}

	@Override
	public final Object get()
	{
		// Provider values must follow the BindTelPresenter constructor order: platforms, tel
		// lookup, login, tel update, account info; injectMembers returns the same instance it was
		// given, and a new presenter is built on every call.
		return (BindTelPresenter)MembersInjectors.injectMembers(lazyPresenter, new BindTelPresenter((GetPlatformsUseCase)captchaServiceProvider.get(), (GetTelUseCase)userServiceProvider.get(), (LoginUseCase)requestProvider.get(), (UpdateTelUseCase)verifyServiceProvider.get(), (AccountInfoUseCase)tokenServiceProvider.get()));
	}
}
