/*
 * Dagger factory that builds a ThirdLoginPresenter from four use-case providers and runs the
 * members injector on the result. The constructor is private, so create is the only entry. The
 * presenter makes its own Gson, so no provider supplies one.
 */
package com.zlw.tradeking.auth.presenter;

import com.zlw.tradeking.domain.usecase.BindQqUseCase;
import com.zlw.tradeking.domain.usecase.BindSinaUseCase;
import com.zlw.tradeking.domain.usecase.GetRecordUseCase;
import com.zlw.tradeking.domain.usecase.GetSettingsUseCase;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ThirdLoginPresenter_Factory
		implements Factory
{
	private final MembersInjector<ThirdLoginPresenter> lazyPresenter;
	private final Provider<GetSettingsUseCase> accountRepositoryProvider;
	private final Provider<GetRecordUseCase> weiboServiceProvider;
	private final Provider<BindSinaUseCase> tradeServiceProvider;
	private final Provider<BindQqUseCase> thirdLoginServiceProvider;

	private ThirdLoginPresenter_Factory(MembersInjector<ThirdLoginPresenter> paramMembersInjector, Provider<GetSettingsUseCase> paramP1, Provider<GetRecordUseCase> paramP2, Provider<BindSinaUseCase> paramP3, Provider<BindQqUseCase> paramP4)
	{
		// These asserts only take effect with assertions enabled; otherwise a null argument is
		// stored and only fails once get calls it.
		assert (paramMembersInjector != null);
		lazyPresenter = paramMembersInjector;
		assert (paramP1 != null);
		accountRepositoryProvider = paramP1;
		assert (paramP2 != null);
		weiboServiceProvider = paramP2;
		assert (paramP3 != null);
		tradeServiceProvider = paramP3;
		assert (paramP4 != null);
		thirdLoginServiceProvider = paramP4;
	}

	public static Factory<ThirdLoginPresenter> create(MembersInjector<ThirdLoginPresenter> paramMembersInjector, Provider<GetSettingsUseCase> paramP1, Provider<GetRecordUseCase> paramP2, Provider<BindSinaUseCase> paramP3, Provider<BindQqUseCase> paramP4)
	{
		return new ThirdLoginPresenter_Factory(paramMembersInjector, paramP1, paramP2, paramP3, paramP4);
	}

	@Override
	public final Object get()
	{
		// A new presenter is built on every call, with provider values in constructor order:
		// settings, record, Sina bind, QQ bind; injectMembers hands back that same instance.
		return (ThirdLoginPresenter)MembersInjectors.injectMembers(lazyPresenter, new ThirdLoginPresenter((GetSettingsUseCase)accountRepositoryProvider.get(), (GetRecordUseCase)weiboServiceProvider.get(), (BindSinaUseCase)tradeServiceProvider.get(), (BindQqUseCase)thirdLoginServiceProvider.get()));
	}
}
