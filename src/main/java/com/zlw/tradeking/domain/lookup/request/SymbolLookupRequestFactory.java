package com.zlw.tradeking.domain.lookup.request;

import com.zlw.tradeking.domain.user.UserRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

public final class SymbolLookupRequestFactory implements a.a.a_2 {
    private final a.a_2<SymbolLookupRequest> requestLazy;

    private final b.a.a_2<UserRepository> apiProvider;

    private final b.a.a_2<ThreadExecutor> subscribeProvider;

    private final b.a.a_2<SchedulerProvider> observeProvider;

    @Override
    public final Object a() {

        // Builds a fresh request from the three providers and hands it with requestLazy to
        // a.a.b_2.a; the cast relies on that call returning a SymbolLookupRequest.
        return (SymbolLookupRequest) a.a.b_2.a(requestLazy, new SymbolLookupRequest(apiProvider.a(),
                subscribeProvider.a(), observeProvider.a()));

    }

    /**
     * Private so that instances come only through create.
     */
    private SymbolLookupRequestFactory(a.a_2<SymbolLookupRequest> requestLazy,
            b.a.a_2<UserRepository> apiProvider, b.a.a_2<ThreadExecutor> subscribeProvider,
            b.a.a_2<SchedulerProvider> observeProvider) {
        // These checks run only when assertions are enabled; otherwise a null provider fails
        // later, at the first call to a().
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
     * Returns the factory typed by the request it builds, although the class implements a.a.a_2
     * without a type argument.
     */
    public static a.a.a_2<SymbolLookupRequest> create(
            a.a_2<SymbolLookupRequest> requestLazy, b.a.a_2<UserRepository> apiProvider,
            b.a.a_2<ThreadExecutor> subscribeProvider, b.a.a_2<SchedulerProvider> observeProvider) {
        return new SymbolLookupRequestFactory(requestLazy, apiProvider, subscribeProvider, observeProvider);
    }
}
