/*
 * Produces a new GetHoldingsUseCase on every get() from an AccountRepository, a ThreadExecutor and
 * a SchedulerProvider. Each of these is pulled from one of the providers passed to create(). The
 * static create() is the only entry point because the constructor is private. The factory stores
 * the DependencyModule and the three providers but caches no use case, so repeated get() calls
 * yield distinct objects.
 */
package com.zlw.tradeking.di2;

import com.zlw.tradeking.domain.repository.AccountRepository;
import com.zlw.tradeking.domain.usecase.GetHoldingsUseCase;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetHoldingsUseCaseFactory
        implements Factory<GetHoldingsUseCase> {
    private final DependencyModule module;

    /**
     * Read again on each get(); whatever it returns at that moment goes into the new use case.
     */
    private final Provider<AccountRepository> accountRepositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<SchedulerProvider> schedulerProviderProvider;

    @Override
    public GetHoldingsUseCase get() {
        // The repository provider is asked first, then the executor, then the scheduler, following
        // Java's left-to-right argument order. An exception from any of them stops construction.
        return Preconditions.checkNotNull(
                new GetHoldingsUseCase(
                        accountRepositoryProvider.get(),
                        threadExecutorProvider.get(),
                        schedulerProviderProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    private GetHoldingsUseCaseFactory(
            DependencyModule module,
            Provider<AccountRepository> accountRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<SchedulerProvider> schedulerProviderProvider) {
        // Asserts are inert unless assertions are enabled, so a null provider would otherwise only
        // fail when get() dereferences it.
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
     * Returns the interface type, so callers depend only on Factory<GetHoldingsUseCase> and never
     * on this concrete class.
     */
    public static Factory<GetHoldingsUseCase> create(
            DependencyModule module,
            Provider<AccountRepository> accountRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<SchedulerProvider> schedulerProviderProvider) {
        return new GetHoldingsUseCaseFactory(
                module,
                accountRepositoryProvider,
                threadExecutorProvider,
                schedulerProviderProvider);
    }
}
