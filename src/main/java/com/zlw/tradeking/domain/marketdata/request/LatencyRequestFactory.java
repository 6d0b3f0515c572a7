/*
 * Builds LatencyRequest objects whenever get() is called: the stored providers supply the API, the
 * executor and the scheduler provider, the new request is passed through the members injector, and
 * the result is returned. No request is kept between calls, so every call yields a separate
 * request.
 */
package com.zlw.tradeking.domain.marketdata.request;

import com.zlw.tradeking.domain.marketdata.MarketDataApi;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

public final class LatencyRequestFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<LatencyRequest> requestLazy;

    /**
     * Called once per get(), so each request uses whatever API instance the provider returns at
     * that moment.
     */
    private final javax.inject.Provider<MarketDataApi> apiProvider;

    private final javax.inject.Provider<ThreadExecutor> subscribeProvider;

    private final javax.inject.Provider<SchedulerProvider> observeProvider;

    /**
     * Returns Object since the class implements raw Factory; callers going through create see the
     * result as LatencyRequest.
     */
    @Override
    public final Object get() {

        // Builds a new LatencyRequest from the three providers and passes it with requestLazy to
        // dagger.internal.MembersInjectors.injectMembers.
        return (LatencyRequest) dagger.internal.MembersInjectors.injectMembers(requestLazy, new LatencyRequest(apiProvider.get(),
                subscribeProvider.get(), observeProvider.get()));

    }

    /**
     * Only stores its arguments; no provider is invoked until get().
     */
    private LatencyRequestFactory(dagger.MembersInjector<LatencyRequest> requestLazy,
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
     * The private constructor leaves this as the only way in; the raw factory is returned as
     * Factory<LatencyRequest> through an unchecked conversion.
     */
    public static dagger.internal.Factory<LatencyRequest> create(dagger.MembersInjector<LatencyRequest> requestLazy,
            javax.inject.Provider<MarketDataApi> apiProvider, javax.inject.Provider<ThreadExecutor> subscribeProvider,
            javax.inject.Provider<SchedulerProvider> observeProvider) {
        return new LatencyRequestFactory(requestLazy, apiProvider, subscribeProvider, observeProvider);
    }
}
