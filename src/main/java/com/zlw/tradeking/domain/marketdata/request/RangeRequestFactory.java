package com.zlw.tradeking.domain.marketdata.request;

import com.zlw.tradeking.domain.marketdata.MarketDataApi;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

public final class RangeRequestFactory implements a.a.a_2 {
    private final a.a_2<RangeRequest> requestLazy;

    private final b.a.a_2<MarketDataApi> apiProvider;

    private final b.a.a_2<ThreadExecutor> subscribeProvider;

    private final b.a.a_2<SchedulerProvider> observeProvider;

    @Override
    public final Object a() {

        // A new RangeRequest is built on every call and passed with requestLazy to a.a.b_2.a.
        return (RangeRequest) a.a.b_2.a(requestLazy, new RangeRequest(apiProvider.a(),
                subscribeProvider.a(), observeProvider.a()));

    }

    /**
     * Private; instances come only through create.
     */
    private RangeRequestFactory(a.a_2<RangeRequest> requestLazy,
            b.a.a_2<MarketDataApi> apiProvider, b.a.a_2<ThreadExecutor> subscribeProvider,
            b.a.a_2<SchedulerProvider> observeProvider) {
        // Checked only when assertions are enabled; a null provider otherwise fails when a() calls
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
     * Static entry point that wraps the four providers in a new factory.
     */
    public static a.a.a_2<RangeRequest> create(a.a_2<RangeRequest> requestLazy,
            b.a.a_2<MarketDataApi> apiProvider, b.a.a_2<ThreadExecutor> subscribeProvider,
            b.a.a_2<SchedulerProvider> observeProvider) {
        return new RangeRequestFactory(requestLazy, apiProvider, subscribeProvider, observeProvider);
    }
}
