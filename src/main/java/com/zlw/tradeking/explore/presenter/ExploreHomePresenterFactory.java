/*
 * Creates ExploreHomePresenter instances for the Dagger injector. get builds a new presenter on
 * each call from the three providers, then passes it through the members injector before returning
 * it. The constructor is private, so create is the way to obtain a factory. The asserts reject
 * null arguments only when Java assertions are enabled at run time.
 */
package com.zlw.tradeking.explore.presenter;

import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.data.UserState;
import com.zlw.tradeking.domain.usecase.GetSyncDataUseCase;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ExploreHomePresenterFactory implements Factory<ExploreHomePresenter> {

	private final MembersInjector<ExploreHomePresenter> membersInjector;
	private final Provider<GetSyncDataUseCase> homeUseCaseProvider;
	private final Provider<EventBus> eventBusProvider;
	private final Provider<UserState> userDataProvider;

	private ExploreHomePresenterFactory(MembersInjector<ExploreHomePresenter> membersInjector,
										Provider<GetSyncDataUseCase> homeUseCaseProvider,
										Provider<EventBus> eventBusProvider,
										Provider<UserState> userDataProvider) {
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert homeUseCaseProvider != null;
		this.homeUseCaseProvider = homeUseCaseProvider;
		assert eventBusProvider != null;
		this.eventBusProvider = eventBusProvider;
		assert userDataProvider != null;
		this.userDataProvider = userDataProvider;
	}

	@Override
	public ExploreHomePresenter get() {
		// Each provider's get is called on every call. Whether the use case, bus and user state
		// are shared between presenters therefore depends on how those providers are bound.
		return MembersInjectors.injectMembers(membersInjector, new ExploreHomePresenter(
				homeUseCaseProvider.get(), eventBusProvider.get(), userDataProvider.get()));
	}

	public static Factory<ExploreHomePresenter> create(
			MembersInjector<ExploreHomePresenter> membersInjector,
			Provider<GetSyncDataUseCase> homeUseCaseProvider,
			Provider<EventBus> eventBusProvider,
			Provider<UserState> userDataProvider) {
		return new ExploreHomePresenterFactory(
				membersInjector, homeUseCaseProvider, eventBusProvider, userDataProvider);
	}
}
