/*
 * Creates InstrumentListPresenter instances for the Dagger injector. get builds a new presenter on
 * each call from the use-case provider and runs the members injector on it. The private
 * constructor leaves create as the way to obtain a factory. The asserts check for null arguments
 * only when assertions are enabled.
 */
package com.zlw.tradeking.explore.presenter;

import com.zlw.tradeking.domain.quote.usecase.MarketMoversUseCase;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class InstrumentListPresenterFactory implements Factory<InstrumentListPresenter> {

	private final MembersInjector<InstrumentListPresenter> membersInjector;
	private final Provider<MarketMoversUseCase> instrumentUseCaseProvider;

	private InstrumentListPresenterFactory(MembersInjector<InstrumentListPresenter> membersInjector,
										   Provider<MarketMoversUseCase> instrumentUseCaseProvider) {
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert instrumentUseCaseProvider != null;
		this.instrumentUseCaseProvider = instrumentUseCaseProvider;
	}

	@Override
	public InstrumentListPresenter get() {
		// The presenter is fully built before injection, so injected members are set after the
		// constructor has run.
		return MembersInjectors.injectMembers(
				membersInjector, new InstrumentListPresenter(instrumentUseCaseProvider.get()));
	}

	public static Factory<InstrumentListPresenter> create(
			MembersInjector<InstrumentListPresenter> membersInjector,
			Provider<MarketMoversUseCase> instrumentUseCaseProvider) {
		return new InstrumentListPresenterFactory(membersInjector, instrumentUseCaseProvider);
	}
}
