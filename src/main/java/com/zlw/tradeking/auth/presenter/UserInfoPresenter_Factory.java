/*
 * Dagger factory that builds a UserInfoPresenter from one provider and passes it through the
 * members injector; the constructor is private, so create is the only entry.
 */
package com.zlw.tradeking.auth.presenter;

import com.zlw.tradeking.domain.social.request.UpdateUserInfoUseCase;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class UserInfoPresenter_Factory
		implements Factory
{
	private final MembersInjector<UserInfoPresenter> lazyPresenter;
	private final Provider<UpdateUserInfoUseCase> profileServiceProvider;

	private UserInfoPresenter_Factory(MembersInjector<UserInfoPresenter> paramMembersInjector, Provider<UpdateUserInfoUseCase> paramP1)
	{
		// These null checks are asserts, so they only run when assertions are enabled.
		assert (paramMembersInjector != null);
		lazyPresenter = paramMembersInjector;
		assert (paramP1 != null);
		profileServiceProvider = paramP1;
	}

	public static Factory<UserInfoPresenter> create(MembersInjector<UserInfoPresenter> paramMembersInjector, Provider<UpdateUserInfoUseCase> paramP1)
	{
		return new UserInfoPresenter_Factory(paramMembersInjector, paramP1);
	}

	@Override
	public final Object get()
	{
		// Each call builds a new presenter from the provider's current value.
		return (UserInfoPresenter)MembersInjectors.injectMembers(lazyPresenter, new UserInfoPresenter((UpdateUserInfoUseCase)profileServiceProvider.get()));
	}
}
