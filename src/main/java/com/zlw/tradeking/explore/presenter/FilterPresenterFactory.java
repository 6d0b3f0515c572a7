/*
 * Creates FilterPresenter instances for the Dagger injector. get builds a new presenter on each
 * call from the three providers, then runs the members injector on it before returning it. The
 * constructor is private, so create is the way to obtain a factory. The asserts check for null
 * arguments only when assertions are enabled.
 */
package com.zlw.tradeking.explore.presenter;

import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.domain.social.request.GetUserDetailUseCase;
import com.zlw.tradeking.domain.social.request.QueryUseCase;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class FilterPresenterFactory implements Factory<FilterPresenter> {

	private final MembersInjector<FilterPresenter> membersInjector;
	private final Provider<EventBus> eventBusProvider;
	private final Provider<GetUserDetailUseCase> locationUseCaseProvider;
	private final Provider<QueryUseCase> searchUseCaseProvider;

	private FilterPresenterFactory(MembersInjector<FilterPresenter> membersInjector,
								   Provider<EventBus> eventBusProvider,
								   Provider<GetUserDetailUseCase> locationUseCaseProvider,
								   Provider<QueryUseCase> searchUseCaseProvider) {
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert eventBusProvider != null;
		this.eventBusProvider = eventBusProvider;
		assert locationUseCaseProvider != null;
		this.locationUseCaseProvider = locationUseCaseProvider;
		assert searchUseCaseProvider != null;
		this.searchUseCaseProvider = searchUseCaseProvider;
	}

	@Override
	public FilterPresenter get() {
		// Arguments follow the constructor order: event bus, detail use case, then query use case.
		// The two use-case providers have different types, so swapping them would not compile.
		return MembersInjectors.injectMembers(membersInjector, new FilterPresenter(
				eventBusProvider.get(), locationUseCaseProvider.get(), searchUseCaseProvider.get()));
	}

	public static Factory<FilterPresenter> create(
			MembersInjector<FilterPresenter> membersInjector,
			Provider<EventBus> eventBusProvider,
			Provider<GetUserDetailUseCase> locationUseCaseProvider,
			Provider<QueryUseCase> searchUseCaseProvider) {
		return new FilterPresenterFactory(membersInjector, eventBusProvider,
				locationUseCaseProvider, searchUseCaseProvider);
	}
}
