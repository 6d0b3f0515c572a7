/*
 * Dagger factory that builds a GetBalanceUseCase from three providers and then applies member
 * injection to it before returning it.
 */
package com.zlw.tradeking.domain.usecase;

public final class GetBalanceUseCaseFactory implements dagger.internal.Factory {
    /**
     * Members injector applied to each new instance after its constructor runs, despite the
     * provider-style name.
     */
    private final dagger.MembersInjector<GetBalanceUseCase> useCaseProvider;
    private final javax.inject.Provider<com.zlw.tradeking.domain.repository.AccountRepository> repositoryProvider;
    private final javax.inject.Provider<com.zlw.tradeking.domain.threading.ThreadExecutor> threadExecutorProvider;
    private final javax.inject.Provider<com.zlw.tradeking.domain.threading.SchedulerProvider> postExecutionThreadProvider;

    @Override
    public final Object get() {
        // Each call asks every provider for a value and constructs a new use case, so each get
        // yields a separate instance whose accountNumber starts null; injectMembers then returns
        // that same object.
        return (GetBalanceUseCase)dagger.internal.MembersInjectors.injectMembers(useCaseProvider, new GetBalanceUseCase(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()));
    }

    /**
     * Private so that instances come from create; the asserts run only with Java assertions
     * enabled, so otherwise a null provider is stored and surfaces only when get uses it.
     */
    private GetBalanceUseCaseFactory(dagger.MembersInjector<GetBalanceUseCase> useCaseProvider, javax.inject.Provider<com.zlw.tradeking.domain.repository.AccountRepository> repositoryProvider,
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
     * GetBalanceUseCase.
     */
    public static dagger.internal.Factory<GetBalanceUseCase> create(dagger.MembersInjector<GetBalanceUseCase> useCaseProvider, javax.inject.Provider<com.zlw.tradeking.domain.repository.AccountRepository> repositoryProvider,
                                                    javax.inject.Provider<com.zlw.tradeking.domain.threading.ThreadExecutor> threadExecutorProvider, javax.inject.Provider<com.zlw.tradeking.domain.threading.SchedulerProvider> postExecutionThreadProvider) {
        return new GetBalanceUseCaseFactory(useCaseProvider, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }
}
