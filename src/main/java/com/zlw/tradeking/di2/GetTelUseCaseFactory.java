/*
 * Builds a GetTelUseCase whenever get() runs, passing it an AccountRepository, a ThreadExecutor
 * and a SchedulerProvider obtained from the providers handed to create(). Because the constructor
 * is private, create() is the single way to make this factory. Each get() returns a separate use
 * case, since no instance is stored here.
 */
package com.zlw.tradeking.di2;

import com.zlw.tradeking.domain.repository.AccountRepository;
import com.zlw.tradeking.domain.usecase.GetTelUseCase;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetTelUseCaseFactory
        implements Factory<GetTelUseCase> {
    private final DependencyModule module;

    /**
     * Not resolved at construction; get() calls it every time.
     */
    private final Provider<AccountRepository> accountRepositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<SchedulerProvider> schedulerProviderProvider;

    @Override
    public GetTelUseCase get() {
        // The three providers are called in parameter order: repository, executor, scheduler. If
        // one throws, no GetTelUseCase is created and the remaining providers are not called.
        return Preconditions.checkNotNull(
                new GetTelUseCase(
                        accountRepositoryProvider.get(),
                        threadExecutorProvider.get(),
                        schedulerProviderProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    private GetTelUseCaseFactory(
            DependencyModule module,
            Provider<AccountRepository> accountRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<SchedulerProvider> schedulerProviderProvider) {
        // Without enabled assertions these checks do nothing, and a null provider shows up as a
        // NullPointerException on the first get().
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
     * Hands back only the Factory interface, hiding the private constructor and the stored fields.
     */
    public static Factory<GetTelUseCase> create(
            DependencyModule module,
            Provider<AccountRepository> accountRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<SchedulerProvider> schedulerProviderProvider) {
        return new GetTelUseCaseFactory(
                module,
                accountRepositoryProvider,
                threadExecutorProvider,
                schedulerProviderProvider);
    }
}
