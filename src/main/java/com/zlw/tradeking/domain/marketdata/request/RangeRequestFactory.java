/*
 * Produces RangeRequest objects on demand: create stores a members injector and three providers,
 * and get() reads the API, executor and scheduler provider in argument order, constructs a
 * request, injects it and returns it. The factory sets none of startIndex, endIndex or limit, so a
 * request leaves here with all three at zero.
 */
package com.zlw.tradeking.domain.marketdata.request;

import com.zlw.tradeking.domain.marketdata.MarketDataApi;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

public final class RangeRequestFactory implements dagger.internal.Factory {
    /**
     * Applied to each new request after construction and shared across all get() calls.
     */
    private final dagger.MembersInjector<RangeRequest> requestLazy;

    private final javax.inject.Provider<MarketDataApi> apiProvider;

    private final javax.inject.Provider<ThreadExecutor> subscribeProvider;

    private final javax.inject.Provider<SchedulerProvider> observeProvider;

    /**
     * Object is returned because Factory is implemented raw; create lets callers see RangeRequest.
     */
    @Override
    public final Object get() {

        // A new RangeRequest is built on every call and passed with requestLazy to dagger.internal.MembersInjectors.injectMembers.
        return (RangeRequest) dagger.internal.MembersInjectors.injectMembers(requestLazy, new RangeRequest(apiProvider.get(),
                subscribeProvider.get(), observeProvider.get()));

    }

    private RangeRequestFactory(dagger.MembersInjector<RangeRequest> requestLazy,
            javax.inject.Provider<MarketDataApi> apiProvider, javax.inject.Provider<ThreadExecutor> subscribeProvider,
            javax.inject.Provider<SchedulerProvider> observeProvider) {
        // Checked only when assertions are enabled; a null provider otherwise fails when get() calls
        // it.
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
     * The constructor is private, so this method is the only way to get a factory; it returns the
     * raw instance as Factory<RangeRequest> by an unchecked conversion.
     */
    public static dagger.internal.Factory<RangeRequest> create(dagger.MembersInjector<RangeRequest> requestLazy,
            javax.inject.Provider<MarketDataApi> apiProvider, javax.inject.Provider<ThreadExecutor> subscribeProvider,
            javax.inject.Provider<SchedulerProvider> observeProvider) {
        return new RangeRequestFactory(requestLazy, apiProvider, subscribeProvider, observeProvider);
    }
}
