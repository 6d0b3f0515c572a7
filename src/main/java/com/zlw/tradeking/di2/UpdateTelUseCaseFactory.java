/*
 * Creates an UpdateTelUseCase on every get() from an AccountRepository, a ThreadExecutor and a
 * SchedulerProvider. Each is fetched from the providers passed into create(). The private
 * constructor leaves create() as the only way to build this factory. No use case is held between
 * calls, so callers needing one shared instance must retain it themselves.
 */
package com.zlw.tradeking.di2;

import com.zlw.tradeking.domain.repository.AccountRepository;
import com.zlw.tradeking.domain.usecase.UpdateTelUseCase;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateTelUseCaseFactory
        implements Factory<UpdateTelUseCase> {
    private final DependencyModule module;

    /**
     * Asked for a repository each time get() runs, never up front.
     */
    private final Provider<AccountRepository> accountRepositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<SchedulerProvider> schedulerProviderProvider;

    @Override
    public UpdateTelUseCase get() {
        // Java evaluates these provider calls left to right. If the repository, executor or
        // scheduler provider throws, the use case is not built and any later providers are not
        // called.
        return Preconditions.checkNotNull(
                new UpdateTelUseCase(
                        accountRepositoryProvider.get(),
                        threadExecutorProvider.get(),
                        schedulerProviderProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    private UpdateTelUseCaseFactory(
            DependencyModule module,
            Provider<AccountRepository> accountRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<SchedulerProvider> schedulerProviderProvider) {
        // Active only when assertions are enabled; a null provider otherwise lingers until get()
        // calls it and throws NullPointerException.
        assert module != null;
        this.module = module;
        assert accountRepositoryProvider != null;
        this.accountRepositoryProvider = accountRepositoryProvider;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert schedulerProviderProvider != null;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    /**
     * Exposes the factory only as Factory<UpdateTelUseCase>, so the concrete class stays hidden
     * from callers.
     */
    public static Factory<UpdateTelUseCase> create(
            DependencyModule module,
            Provider<AccountRepository> accountRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<SchedulerProvider> schedulerProviderProvider) {
        return new UpdateTelUseCaseFactory(
                module,
                accountRepositoryProvider,
                threadExecutorProvider,
                schedulerProviderProvider);
    }
}
