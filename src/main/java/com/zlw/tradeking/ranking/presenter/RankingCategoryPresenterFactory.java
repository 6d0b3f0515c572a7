/*
 * Builds a RankingCategoryPresenter in two steps. First the constructor gets one value from each
 * of the four providers, then the stored MembersInjector runs over the finished object. Instances
 * come only from the static create method, as the constructor is private.
 */
package com.zlw.tradeking.ranking.presenter;

import com.zlw.tradeking.domain.item.usecase.ItemLoadUseCase;
import com.zlw.tradeking.domain.item.usecase.ItemRefreshUseCase;
import com.zlw.tradeking.domain.item.usecase.ItemSaveUseCase;
import com.zlw.tradeking.event.EventBus;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Dagger factory that builds a RankingCategoryPresenter from new use cases on each call.
 */
public final class RankingCategoryPresenterFactory implements Factory<RankingCategoryPresenter> {

	private final MembersInjector<RankingCategoryPresenter> membersInjector;
	private final Provider<EventBus> eventBusProvider;
	private final Provider<ItemLoadUseCase> tagsUseCaseProvider;
	private final Provider<ItemRefreshUseCase> alternativeTagsUseCaseProvider;
	private final Provider<ItemSaveUseCase> saveTagsUseCaseProvider;

	private RankingCategoryPresenterFactory(MembersInjector<RankingCategoryPresenter> membersInjector,
											Provider<EventBus> eventBusProvider,
											Provider<ItemLoadUseCase> tagsUseCaseProvider,
											Provider<ItemRefreshUseCase> alternativeTagsUseCaseProvider,
											Provider<ItemSaveUseCase> saveTagsUseCaseProvider) {
		// These asserts run only with Java assertions enabled; without them a null provider first
		// fails when get calls it.
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert eventBusProvider != null;
		this.eventBusProvider = eventBusProvider;
		assert tagsUseCaseProvider != null;
		this.tagsUseCaseProvider = tagsUseCaseProvider;
		assert alternativeTagsUseCaseProvider != null;
		this.alternativeTagsUseCaseProvider = alternativeTagsUseCaseProvider;
		assert saveTagsUseCaseProvider != null;
		this.saveTagsUseCaseProvider = saveTagsUseCaseProvider;
	}

	@Override
	public RankingCategoryPresenter get() {
		// Providers are called in argument order: event bus, chosen tags, alternative tags, save.
		// Each get call asks every provider again rather than reusing earlier values.
		return MembersInjectors.injectMembers(
				membersInjector, new RankingCategoryPresenter(eventBusProvider.get(),
						tagsUseCaseProvider.get(), alternativeTagsUseCaseProvider.get(),
						saveTagsUseCaseProvider.get()));
	}

	/**
	 * Passes the arguments unchanged to the private constructor, whose asserts are its only
	 * checks.
	 */
	public static Factory<RankingCategoryPresenter> create(
			MembersInjector<RankingCategoryPresenter> membersInjector,
			Provider<EventBus> eventBusProvider,
			Provider<ItemLoadUseCase> tagsUseCaseProvider,
			Provider<ItemRefreshUseCase> alternativeTagsUseCaseProvider,
			Provider<ItemSaveUseCase> saveTagsUseCaseProvider) {
		return new RankingCategoryPresenterFactory(membersInjector, eventBusProvider,
				tagsUseCaseProvider, alternativeTagsUseCaseProvider, saveTagsUseCaseProvider);
	}
}
