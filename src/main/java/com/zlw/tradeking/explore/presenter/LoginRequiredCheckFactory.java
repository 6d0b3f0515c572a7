/*
 * Creates LoginRequiredCheck instances for the Dagger injector. get wraps the provided user state
 * in a new check on each call and runs the members injector on it. The private constructor leaves
 * create as the way to obtain a factory. The asserts run only with assertions enabled.
 */
package com.zlw.tradeking.explore.presenter;

import com.zlw.tradeking.data.UserState;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class LoginRequiredCheckFactory implements Factory<LoginRequiredCheck> {

	private final MembersInjector<LoginRequiredCheck> membersInjector;
	private final Provider<UserState> userDataProvider;

	private LoginRequiredCheckFactory(MembersInjector<LoginRequiredCheck> membersInjector,
									  Provider<UserState> userDataProvider) {
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert userDataProvider != null;
		this.userDataProvider = userDataProvider;
	}

	@Override
	public LoginRequiredCheck get() {
		// A new check is built on every call, but it reads whichever user state the provider
		// returns.
		return MembersInjectors.injectMembers(
				membersInjector, new LoginRequiredCheck(userDataProvider.get()));
	}

	public static Factory<LoginRequiredCheck> create(
			MembersInjector<LoginRequiredCheck> membersInjector,
			Provider<UserState> userDataProvider) {
		return new LoginRequiredCheckFactory(membersInjector, userDataProvider);
	}
}
