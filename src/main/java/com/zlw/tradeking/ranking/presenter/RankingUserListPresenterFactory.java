/*
 * Creates each RankingUserListPresenter by passing one event bus and one page use case from the
 * providers to its constructor. It then runs the members injector over the presenter before
 * returning it.
 */
package com.zlw.tradeking.ranking.presenter;

import com.zlw.tradeking.domain.item.usecase.ItemPageUseCase;
import com.zlw.tradeking.event.EventBus;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Dagger factory that builds a RankingUserListPresenter with a new page use case on each call.
 */
public final class RankingUserListPresenterFactory implements Factory<RankingUserListPresenter> {

	private final MembersInjector<RankingUserListPresenter> membersInjector;
	private final Provider<EventBus> eventBusProvider;
	private final Provider<ItemPageUseCase> usersUseCaseProvider;

	private RankingUserListPresenterFactory(MembersInjector<RankingUserListPresenter> membersInjector,
											Provider<EventBus> eventBusProvider,
											Provider<ItemPageUseCase> usersUseCaseProvider) {
		// Null checks hold only with assertions enabled; otherwise a null provider fails at the
		// first get.
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert eventBusProvider != null;
		this.eventBusProvider = eventBusProvider;
		assert usersUseCaseProvider != null;
		this.usersUseCaseProvider = usersUseCaseProvider;
	}

	@Override
	public RankingUserListPresenter get() {
		// Every call fetches both values again. The presenter writes page, keyword and offset into
		// its use case, so presenters keep separate settings only if the provider returns a new
		// use case each time.
		return MembersInjectors.injectMembers(
				membersInjector, new RankingUserListPresenter(eventBusProvider.get(), usersUseCaseProvider.get()));
	}

	public static Factory<RankingUserListPresenter> create(
			MembersInjector<RankingUserListPresenter> membersInjector,
			Provider<EventBus> eventBusProvider,
			Provider<ItemPageUseCase> usersUseCaseProvider) {
		return new RankingUserListPresenterFactory(membersInjector, eventBusProvider, usersUseCaseProvider);
	}
}
