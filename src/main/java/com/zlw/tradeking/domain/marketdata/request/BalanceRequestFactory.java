/*
 * Produces BalanceRequest objects for dependency injection: create stores a members injector and
 * three providers, and each get() pulls a MarketDataApi, a ThreadExecutor and a SchedulerProvider,
 * builds the request and runs the injector over it before returning it. Nothing is cached, so two
 * get() calls give two separate requests.
 */
package com.zlw.tradeking.domain.marketdata.request;

import com.zlw.tradeking.domain.marketdata.MarketDataApi;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

/**
 * Implements the raw Factory type, which is why get() is declared to return Object.
 */
public final class BalanceRequestFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<BalanceRequest> requestLazy;

    private final javax.inject.Provider<MarketDataApi> apiProvider;

    /**
     * Its value becomes the request's threadExecutor argument, while observeProvider supplies the
     * postExecutionThread argument.
     */
    private final javax.inject.Provider<ThreadExecutor> subscribeProvider;

    private final javax.inject.Provider<SchedulerProvider> observeProvider;

    @Override
    public final Object get() {

        // Builds a new BalanceRequest from the three providers and passes it with requestLazy to
        // dagger.internal.MembersInjectors.injectMembers.
        return (BalanceRequest) dagger.internal.MembersInjectors.injectMembers(requestLazy, new BalanceRequest(apiProvider.get(),
                subscribeProvider.get(), observeProvider.get()));

    }

    private BalanceRequestFactory(dagger.MembersInjector<BalanceRequest> requestLazy,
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
     * The constructor is private, so this is the only way to obtain the factory; the raw instance
     * reaches callers as Factory<BalanceRequest> by an unchecked conversion.
     */
    public static dagger.internal.Factory<BalanceRequest> create(dagger.MembersInjector<BalanceRequest> requestLazy,
            javax.inject.Provider<MarketDataApi> apiProvider, javax.inject.Provider<ThreadExecutor> subscribeProvider,
            javax.inject.Provider<SchedulerProvider> observeProvider) {
        return new BalanceRequestFactory(requestLazy, apiProvider, subscribeProvider, observeProvider);
    }
}
