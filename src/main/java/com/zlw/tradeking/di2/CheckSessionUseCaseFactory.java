/*
 * Creates a CheckSessionUseCase each time get() is called. It wires in an AccountRepository, a
 * ThreadExecutor and a SchedulerProvider, each taken fresh from the three providers given to
 * create(). The constructor is private, so create() is the only way to obtain the factory. No use
 * case is remembered between calls, so a caller that wants one shared instance must keep the
 * returned object.
 */
package com.zlw.tradeking.di2;

import com.zlw.tradeking.domain.repository.AccountRepository;
import com.zlw.tradeking.domain.usecase.CheckSessionUseCase;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckSessionUseCaseFactory
        implements Factory<CheckSessionUseCase> {
    private final DependencyModule module;

    /**
     * Queried on every get(), not once at construction.
     */
    private final Provider<AccountRepository> accountRepositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<SchedulerProvider> schedulerProviderProvider;

    @Override
    public CheckSessionUseCase get() {
        // Arguments evaluate left to right, so the repository provider is asked first. If any
        // provider throws, the later ones are skipped and no use case is built.
        return Preconditions.checkNotNull(
                new CheckSessionUseCase(
                        accountRepositoryProvider.get(),
                        threadExecutorProvider.get(),
                        schedulerProviderProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    private CheckSessionUseCaseFactory(
            DependencyModule module,
            Provider<AccountRepository> accountRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<SchedulerProvider> schedulerProviderProvider) {
        // These asserts run only when Java assertions are enabled. Otherwise a null provider is
        // stored and surfaces later as a NullPointerException inside get().
        assert module != null;
        this.module = module;
        assert accountRepositoryProvider != null;
        this.accountRepositoryProvider = accountRepositoryProvider;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert schedulerProviderProvider != null;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    public static Factory<CheckSessionUseCase> create(
            DependencyModule module,
            Provider<AccountRepository> accountRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<SchedulerProvider> schedulerProviderProvider) {
        return new CheckSessionUseCaseFactory(
                module,
                accountRepositoryProvider,
                threadExecutorProvider,
                schedulerProviderProvider);
    }
}
