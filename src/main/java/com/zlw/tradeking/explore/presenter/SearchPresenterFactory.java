/*
 * Creates SearchPresenter instances for the Dagger injector. get builds a new presenter on each
 * call from the event bus and query use case providers, then runs the members injector on it. The
 * constructor is private, so create is the way to obtain a factory. The asserts check for null
 * arguments only when assertions are enabled.
 */
package com.zlw.tradeking.explore.presenter;

import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.domain.social.request.QueryUseCase;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class SearchPresenterFactory implements Factory<SearchPresenter> {

	private final MembersInjector<SearchPresenter> membersInjector;
	private final Provider<EventBus> eventBusProvider;
	private final Provider<QueryUseCase> searchUseCaseProvider;

	private SearchPresenterFactory(MembersInjector<SearchPresenter> membersInjector,
								   Provider<EventBus> eventBusProvider,
								   Provider<QueryUseCase> searchUseCaseProvider) {
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert eventBusProvider != null;
		this.eventBusProvider = eventBusProvider;
		assert searchUseCaseProvider != null;
		this.searchUseCaseProvider = searchUseCaseProvider;
	}

	@Override
	public SearchPresenter get() {
		// The arguments follow the constructor order, with the bus first and the use case second;
		// the presenter is fully constructed before members are injected.
		return MembersInjectors.injectMembers(
				membersInjector, new SearchPresenter(eventBusProvider.get(), searchUseCaseProvider.get()));
	}

	public static Factory<SearchPresenter> create(
			MembersInjector<SearchPresenter> membersInjector,
			Provider<EventBus> eventBusProvider,
			Provider<QueryUseCase> searchUseCaseProvider) {
		return new SearchPresenterFactory(membersInjector, eventBusProvider, searchUseCaseProvider);
	}
}
