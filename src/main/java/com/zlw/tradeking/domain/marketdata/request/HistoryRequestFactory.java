/*
 * Creates HistoryRequest instances on demand: create captures a members injector with providers
 * for the API, executor and scheduler, and get() calls the three providers left to right,
 * constructs a request and runs it through the injector. The request's startIndex, endIndex and
 * limit are not touched here, so they stay zero until the caller assigns them.
 */
package com.zlw.tradeking.domain.marketdata.request;

import com.zlw.tradeking.domain.marketdata.MarketDataApi;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

public final class HistoryRequestFactory implements dagger.internal.Factory {
    /**
     * Shared by every request this factory builds, and applied after construction rather than
     * before.
     */
    private final dagger.MembersInjector<HistoryRequest> requestLazy;

    private final javax.inject.Provider<MarketDataApi> apiProvider;

    private final javax.inject.Provider<ThreadExecutor> subscribeProvider;

    private final javax.inject.Provider<SchedulerProvider> observeProvider;

    /**
     * Declared as Object because the raw Factory interface is implemented; create gives callers
     * the typed view.
     */
    @Override
    public final Object get() {

        // A new HistoryRequest is built on every call, and requestLazy is passed with it to
        // dagger.internal.MembersInjectors.injectMembers.
        return (HistoryRequest) dagger.internal.MembersInjectors.injectMembers(requestLazy, new HistoryRequest(apiProvider.get(),
                subscribeProvider.get(), observeProvider.get()));

    }

    private HistoryRequestFactory(dagger.MembersInjector<HistoryRequest> requestLazy,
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
     * Sole entry point, as the constructor is private; the result is narrowed to
     * Factory<HistoryRequest> by an unchecked conversion.
     */
    public static dagger.internal.Factory<HistoryRequest> create(dagger.MembersInjector<HistoryRequest> requestLazy,
            javax.inject.Provider<MarketDataApi> apiProvider, javax.inject.Provider<ThreadExecutor> subscribeProvider,
            javax.inject.Provider<SchedulerProvider> observeProvider) {
        return new HistoryRequestFactory(requestLazy, apiProvider, subscribeProvider, observeProvider);
    }
}
