/*
 * Dagger factory that builds a GetSyncDataUseCase from a TradeApi provider and two scheduling
 * providers, then applies member injection.
 */
package com.zlw.tradeking.domain.usecase;

public final class GetSyncDataUseCaseFactory implements dagger.internal.Factory {
    /**
     * Members injector applied to each new instance after its constructor runs, despite the
     * provider-style name.
     */
    private final dagger.MembersInjector<GetSyncDataUseCase> useCaseProvider;
    private final javax.inject.Provider<com.zlw.tradeking.domain.api.TradeApi> repositoryProvider;
    private final javax.inject.Provider<com.zlw.tradeking.domain.threading.ThreadExecutor> threadExecutorProvider;
    private final javax.inject.Provider<com.zlw.tradeking.domain.threading.SchedulerProvider> postExecutionThreadProvider;

    @Override
    public final Object get() {
        // Each call asks every provider for a value and constructs a new use case, so each get
        // yields a separate instance; injectMembers fills injectable members and returns that same
        // object.
        return (GetSyncDataUseCase) dagger.internal.MembersInjectors.injectMembers(useCaseProvider, new GetSyncDataUseCase(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()));
    }

    /**
     * Private so that instances come from create; the asserts run only with Java assertions
     * enabled, so otherwise a null provider is stored and surfaces only when get uses it.
     */
    private GetSyncDataUseCaseFactory(dagger.MembersInjector<GetSyncDataUseCase> useCaseProvider, javax.inject.Provider<com.zlw.tradeking.domain.api.TradeApi> repositoryProvider,
                                 javax.inject.Provider<com.zlw.tradeking.domain.threading.ThreadExecutor> threadExecutorProvider, javax.inject.Provider<com.zlw.tradeking.domain.threading.SchedulerProvider> postExecutionThreadProvider) {
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert postExecutionThreadProvider != null;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    /**
     * Static entry point that wraps the four arguments in a new factory, typed as a Factory of
     * GetSyncDataUseCase.
     */
    public static dagger.internal.Factory<GetSyncDataUseCase> create(dagger.MembersInjector<GetSyncDataUseCase> useCaseProvider, javax.inject.Provider<com.zlw.tradeking.domain.api.TradeApi> repositoryProvider,
                                                    javax.inject.Provider<com.zlw.tradeking.domain.threading.ThreadExecutor> threadExecutorProvider, javax.inject.Provider<com.zlw.tradeking.domain.threading.SchedulerProvider> postExecutionThreadProvider) {
        return new GetSyncDataUseCaseFactory(useCaseProvider, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }
}
