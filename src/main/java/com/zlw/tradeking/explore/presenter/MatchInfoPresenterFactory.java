/*
 * Creates MatchInfoPresenter instances for the Dagger injector. get builds a new presenter on each
 * call from the activity list use case provider and runs the members injector on it. The private
 * constructor leaves create as the way to obtain a factory. The asserts check for null arguments
 * only with assertions enabled.
 */
package com.zlw.tradeking.explore.presenter;

import com.zlw.tradeking.domain.activity.usecase.ActivityListUseCase;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class MatchInfoPresenterFactory implements Factory<MatchInfoPresenter> {

	private final MembersInjector<MatchInfoPresenter> membersInjector;
	private final Provider<ActivityListUseCase> matchInfoUseCaseProvider;

	private MatchInfoPresenterFactory(MembersInjector<MatchInfoPresenter> membersInjector,
									  Provider<ActivityListUseCase> matchInfoUseCaseProvider) {
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert matchInfoUseCaseProvider != null;
		this.matchInfoUseCaseProvider = matchInfoUseCaseProvider;
	}

	@Override
	public MatchInfoPresenter get() {
		// Both list methods of one presenter share the use case obtained here.
		return MembersInjectors.injectMembers(
				membersInjector, new MatchInfoPresenter(matchInfoUseCaseProvider.get()));
	}

	public static Factory<MatchInfoPresenter> create(
			MembersInjector<MatchInfoPresenter> membersInjector,
			Provider<ActivityListUseCase> matchInfoUseCaseProvider) {
		return new MatchInfoPresenterFactory(membersInjector, matchInfoUseCaseProvider);
	}
}
