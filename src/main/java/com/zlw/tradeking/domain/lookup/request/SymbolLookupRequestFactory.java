package com.zlw.tradeking.domain.lookup.request;

import com.zlw.tradeking.domain.user.UserRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

public final class SymbolLookupRequestFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<SymbolLookupRequest> requestLazy;

    private final javax.inject.Provider<UserRepository> apiProvider;

    private final javax.inject.Provider<ThreadExecutor> subscribeProvider;

    private final javax.inject.Provider<SchedulerProvider> observeProvider;

    @Override
    public final Object get() {

        // Builds a fresh request from the three providers and hands it with requestLazy to
        // dagger.internal.MembersInjectors.injectMembers; the cast relies on that call returning a SymbolLookupRequest.
        return (SymbolLookupRequest) dagger.internal.MembersInjectors.injectMembers(requestLazy, new SymbolLookupRequest(apiProvider.get(),
                subscribeProvider.get(), observeProvider.get()));

    }

    /**
     * Private so that instances come only through create.
     */
    private SymbolLookupRequestFactory(dagger.MembersInjector<SymbolLookupRequest> requestLazy,
            javax.inject.Provider<UserRepository> apiProvider, javax.inject.Provider<ThreadExecutor> subscribeProvider,
            javax.inject.Provider<SchedulerProvider> observeProvider) {
        // These checks run only when assertions are enabled; otherwise a null provider fails
        // later, at the first call to get().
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
     * Returns the factory typed by the request it builds, although the class implements dagger.internal.Factory
     * without a type argument.
     */
    public static dagger.internal.Factory<SymbolLookupRequest> create(
            dagger.MembersInjector<SymbolLookupRequest> requestLazy, javax.inject.Provider<UserRepository> apiProvider,
            javax.inject.Provider<ThreadExecutor> subscribeProvider, javax.inject.Provider<SchedulerProvider> observeProvider) {
        return new SymbolLookupRequestFactory(requestLazy, apiProvider, subscribeProvider, observeProvider);
    }
}
