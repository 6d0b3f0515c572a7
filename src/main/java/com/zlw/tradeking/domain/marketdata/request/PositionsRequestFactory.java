/*
 * Supplies PositionsRequest instances: create records a members injector and three providers, and
 * each get() takes the API, executor and scheduler provider from them in argument order, builds
 * one request, injects it and returns it. The factory holds no state besides these four
 * references, so concurrent or repeated get() calls never share a request.
 */
package com.zlw.tradeking.domain.marketdata.request;

import com.zlw.tradeking.domain.marketdata.MarketDataApi;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

public final class PositionsRequestFactory implements dagger.internal.Factory {
    /**
     * Applied to each new request inside get(), after the constructor has run.
     */
    private final dagger.MembersInjector<PositionsRequest> requestLazy;

    private final javax.inject.Provider<MarketDataApi> apiProvider;

    private final javax.inject.Provider<ThreadExecutor> subscribeProvider;

    private final javax.inject.Provider<SchedulerProvider> observeProvider;

    /**
     * Object is the declared type because Factory is implemented raw; the instance is always a
     * PositionsRequest.
     */
    @Override
    public final Object get() {

        // Builds a new PositionsRequest from the three providers and passes it with requestLazy to
        // dagger.internal.MembersInjectors.injectMembers.
        return (PositionsRequest) dagger.internal.MembersInjectors.injectMembers(requestLazy, new PositionsRequest(apiProvider.get(),
                subscribeProvider.get(), observeProvider.get()));

    }

    /**
     * Stores the four references unchanged; the providers are first called in get().
     */
    private PositionsRequestFactory(dagger.MembersInjector<PositionsRequest> requestLazy,
            javax.inject.Provider<MarketDataApi> apiProvider, javax.inject.Provider<ThreadExecutor> subscribeProvider,
            javax.inject.Provider<SchedulerProvider> observeProvider) {
        // Checked only when assertions are enabled; a null provider otherwise fails in get().
        assert requestLazy != null;
        this.requestLazy = requestLazy;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert subscribeProvider != null;
        this.subscribeProvider = subscribeProvider;
        assert observeProvider != null;
        this.observeProvider = observeProvider;
    }

    /**
     * Because the constructor is private, all instances come from here; the raw factory is handed
     * back as Factory<PositionsRequest> by an unchecked conversion.
     */
    public static dagger.internal.Factory<PositionsRequest> create(dagger.MembersInjector<PositionsRequest> requestLazy,
            javax.inject.Provider<MarketDataApi> apiProvider, javax.inject.Provider<ThreadExecutor> subscribeProvider,
            javax.inject.Provider<SchedulerProvider> observeProvider) {
        return new PositionsRequestFactory(requestLazy, apiProvider, subscribeProvider, observeProvider);
    }
}
