/*
 * Dagger factory that creates a TelPresenter from three use-case providers and runs the members
 * injector on each new instance; the private constructor leaves create as the only way in.
 */
package com.zlw.tradeking.auth.presenter;

import com.zlw.tradeking.domain.usecase.CheckStatusUseCase;
import com.zlw.tradeking.domain.usecase.GetBalanceUseCase;
import com.zlw.tradeking.domain.usecase.LoginUseCase;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class TelPresenter_Factory
		implements Factory
{
	private final MembersInjector<TelPresenter> lazyPresenter;
	private final Provider<GetBalanceUseCase> accountServiceProvider;
	private final Provider<LoginUseCase> requestProvider;
	private final Provider<CheckStatusUseCase> storeProvider;

	private TelPresenter_Factory(MembersInjector<TelPresenter> paramMembersInjector, Provider<GetBalanceUseCase> paramP1, Provider<LoginUseCase> paramP2, Provider<CheckStatusUseCase> paramP3)
	{
		// These asserts run only with assertions enabled; without them a null provider is kept and
		// only fails when get dereferences it.
		assert (paramMembersInjector != null);
		lazyPresenter = paramMembersInjector;
		assert (paramP1 != null);
		accountServiceProvider = paramP1;
		assert (paramP2 != null);
		requestProvider = paramP2;
		assert (paramP3 != null);
		storeProvider = paramP3;
	}

	public static Factory<TelPresenter> create(MembersInjector<TelPresenter> paramMembersInjector, Provider<GetBalanceUseCase> paramP1, Provider<LoginUseCase> paramP2, Provider<CheckStatusUseCase> paramP3)
	{
		return new TelPresenter_Factory(paramMembersInjector, paramP1, paramP2, paramP3);
	}

	@Override
	public final Object get()
	{
		// Provider values go to the constructor in its order: balance, login, status check; each
		// call returns a new presenter.
		return (TelPresenter)MembersInjectors.injectMembers(lazyPresenter, new TelPresenter((GetBalanceUseCase)accountServiceProvider.get(), (LoginUseCase)requestProvider.get(), (CheckStatusUseCase)storeProvider.get()));
	}
}
