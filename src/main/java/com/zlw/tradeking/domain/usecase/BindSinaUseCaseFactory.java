/*
 * Dagger factory that builds a BindSinaUseCase from three providers and then applies member
 * injection to it before returning it.
 */
package com.zlw.tradeking.domain.usecase;

public final class BindSinaUseCaseFactory implements dagger.internal.Factory {
    /**
     * Members injector applied to each new instance after its constructor runs, despite the
     * provider-style name.
     */
    private final dagger.MembersInjector<BindSinaUseCase> useCaseProvider;
    private final javax.inject.Provider<com.zlw.tradeking.domain.repository.AccountRepository> repositoryProvider;
    private final javax.inject.Provider<com.zlw.tradeking.domain.threading.ThreadExecutor> threadExecutorProvider;
    private final javax.inject.Provider<com.zlw.tradeking.domain.threading.SchedulerProvider> postExecutionThreadProvider;

    @Override
    public final Object get() {
        // Each call asks every provider for a value and constructs a new use case, so each get
        // yields a separate instance; injectMembers fills injectable members and returns that same
        // object.
        return (BindSinaUseCase)dagger.internal.MembersInjectors.injectMembers(useCaseProvider, new BindSinaUseCase(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()));
    }

    /**
     * Private so that instances come from create; the asserts run only with Java assertions
     * enabled, so otherwise a null provider is stored and surfaces only when get uses it.
     */
    private BindSinaUseCaseFactory(dagger.MembersInjector<BindSinaUseCase> useCaseProvider, javax.inject.Provider<com.zlw.tradeking.domain.repository.AccountRepository> repositoryProvider,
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
     * BindSinaUseCase.
     */
    public static dagger.internal.Factory<BindSinaUseCase> create(dagger.MembersInjector<BindSinaUseCase> useCaseProvider, javax.inject.Provider<com.zlw.tradeking.domain.repository.AccountRepository> repositoryProvider,
                                                  javax.inject.Provider<com.zlw.tradeking.domain.threading.ThreadExecutor> threadExecutorProvider, javax.inject.Provider<com.zlw.tradeking.domain.threading.SchedulerProvider> postExecutionThreadProvider) {
        return new BindSinaUseCaseFactory(useCaseProvider, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }
}
