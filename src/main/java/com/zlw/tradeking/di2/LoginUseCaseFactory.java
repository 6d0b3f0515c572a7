/*
 * Makes a LoginUseCase on each get() call from an AccountRepository, a ThreadExecutor and a
 * SchedulerProvider. Each comes from one of the three providers supplied to create(). Instances of
 * the factory come only from create(), as the constructor is private. No use case is cached, so
 * two get() calls give two different objects.
 */
package com.zlw.tradeking.di2;

import com.zlw.tradeking.domain.repository.AccountRepository;
import com.zlw.tradeking.domain.usecase.LoginUseCase;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginUseCaseFactory
        implements Factory<LoginUseCase> {
    private final DependencyModule module;

    /**
     * Consulted on every get(), so the repository each new use case receives is whatever this
     * provider returns then.
     */
    private final Provider<AccountRepository> accountRepositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<SchedulerProvider> schedulerProviderProvider;

    @Override
    public LoginUseCase get() {
        // Provider calls happen left to right; a failure in an earlier provider means the later
        // ones are never reached and nothing is returned.
        return Preconditions.checkNotNull(
                new LoginUseCase(
                        accountRepositoryProvider.get(),
                        threadExecutorProvider.get(),
                        schedulerProviderProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    private LoginUseCaseFactory(
            DependencyModule module,
            Provider<AccountRepository> accountRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<SchedulerProvider> schedulerProviderProvider) {
        // Effective only when Java assertions are switched on; otherwise nulls pass through and
        // fail later, in get().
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
     * Static entry point; its return type is the Factory interface rather than this class.
     */
    public static Factory<LoginUseCase> create(
            DependencyModule module,
            Provider<AccountRepository> accountRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<SchedulerProvider> schedulerProviderProvider) {
        return new LoginUseCaseFactory(
                module,
                accountRepositoryProvider,
                threadExecutorProvider,
                schedulerProviderProvider);
    }
}
