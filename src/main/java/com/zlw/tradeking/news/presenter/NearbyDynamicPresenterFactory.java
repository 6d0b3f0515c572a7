/*
 * Dagger factory that builds a new NearbyDynamicPresenter on each get() call from the quote
 * request, format holder and event bus providers, then runs the members injector on it. Instances
 * come only through create, because the constructor is private. The constructor's asserts reject
 * null arguments only when the JVM runs with assertions enabled; otherwise a null provider fails
 * later in get().
 */
package com.zlw.tradeking.news.presenter;

import com.zlw.tradeking.domain.marketdata.request.QuoteRequest;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.news.mapper.PriceFormatHolder;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class NearbyDynamicPresenterFactory implements Factory<NearbyDynamicPresenter>{
    private final MembersInjector<NearbyDynamicPresenter> membersInjector;

    private final Provider<QuoteRequest> quoteRequestProvider;

    private final Provider<PriceFormatHolder> formatHolderProvider;

    private final Provider<EventBus> eventBusProvider;

    /**
     * Every call asks each provider again, so the dependencies' scopes decide whether instances
     * are shared. Member injection runs after the constructor returns, so injected fields are
     * still unset inside the constructor.
     */
    @Override
    public final NearbyDynamicPresenter get() {
        return MembersInjectors.injectMembers(membersInjector,
                new NearbyDynamicPresenter(quoteRequestProvider.get(), formatHolderProvider.get(), eventBusProvider.get()));
    }

    private NearbyDynamicPresenterFactory(
            MembersInjector<NearbyDynamicPresenter> membersInjector,
            Provider<QuoteRequest> quoteRequestProvider,
            Provider<PriceFormatHolder> formatHolderProvider,
            Provider<EventBus> eventBusProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert quoteRequestProvider != null;
        this.quoteRequestProvider = quoteRequestProvider;
        assert formatHolderProvider != null;
        this.formatHolderProvider = formatHolderProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * The only entry point; the arguments are stored as given and used on each get() call.
     */
    public static Factory<NearbyDynamicPresenter> create(
            MembersInjector<NearbyDynamicPresenter> membersInjector,
            Provider<QuoteRequest> quoteRequestProvider,
            Provider<PriceFormatHolder> formatHolderProvider,
            Provider<EventBus> eventBusProvider)
    {
        return new NearbyDynamicPresenterFactory(
                membersInjector, quoteRequestProvider, formatHolderProvider, eventBusProvider);
    }
}
