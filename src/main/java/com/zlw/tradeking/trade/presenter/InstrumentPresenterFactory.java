/*
 * Dagger factory that creates a new InstrumentPresenter on every get from three providers, then
 * runs the members injector on it. create is the only way to obtain the factory, since the
 * constructor is private.
 */
package com.zlw.tradeking.trade.presenter;

import com.zlw.tradeking.domain.quote.usecase.MarketMoversUseCase;
import com.zlw.tradeking.domain.quote.usecase.VerifyCodeRequest;
import com.zlw.tradeking.event.EventBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class InstrumentPresenterFactory implements Factory<InstrumentPresenter> {
   
    private final MembersInjector<InstrumentPresenter> membersInjector;
   
    private final Provider<EventBus> eventBusProvider;
   
    private final Provider<MarketMoversUseCase> instrumentRepoProvider;
   
    private final Provider<VerifyCodeRequest> settingsRepoProvider;

    @Override
    public InstrumentPresenter get() {
        // Each call pulls fresh values from the providers. Members are injected after
        // construction, so they are unset inside the constructor.
        return MembersInjectors.injectMembers(this.membersInjector, new InstrumentPresenter(this.eventBusProvider.get(), this.instrumentRepoProvider.get(), this.settingsRepoProvider.get()));
    }

    private InstrumentPresenterFactory(MembersInjector<InstrumentPresenter> membersInjector,
            Provider<EventBus> eventBusProvider,
            Provider<MarketMoversUseCase> instrumentRepoProvider, Provider<VerifyCodeRequest> settingsRepoProvider) {
        // These null checks hold only when JVM assertions are enabled; otherwise a null provider
        // fails at the first get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert instrumentRepoProvider != null;
        this.instrumentRepoProvider = instrumentRepoProvider;
        assert settingsRepoProvider != null;
        this.settingsRepoProvider = settingsRepoProvider;
    }

    /**
     * Returns the Factory interface so callers stay independent of this class.
     */
    public static Factory<InstrumentPresenter> create(MembersInjector<InstrumentPresenter> membersInjector,
            Provider<EventBus> eventBusProvider,
            Provider<MarketMoversUseCase> instrumentRepoProvider, Provider<VerifyCodeRequest> settingsRepoProvider) {
        return new InstrumentPresenterFactory(membersInjector, eventBusProvider, instrumentRepoProvider, settingsRepoProvider);
    }
}
