/*
 * Dagger factory for GetLatestUserUseCase. create() stores a members injector and three providers.
 * Each get() pulls a UserRepository, thread executor and scheduler provider, builds the use case
 * with them, and runs member injection on the result. No instance is cached, so sharing between
 * calls depends on what the providers return.
 */
package com.zlw.tradeking.domain.lookup.request;

import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import com.zlw.tradeking.domain.user.UserRepository;

/**
 * Builds GetLatestUserUseCase instances, one per call to get().
 */
public final class GetLatestUserUseCaseFactory implements dagger.internal.Factory<GetLatestUserUseCase> {

    private final dagger.MembersInjector<GetLatestUserUseCase> useCaseProvider;

    private final javax.inject.Provider<UserRepository> repositoryProvider;

    private final javax.inject.Provider<ThreadExecutor> threadExecutorProvider;

    private final javax.inject.Provider<SchedulerProvider> schedulerProvider;

    @Override
    public final GetLatestUserUseCase get() {

        // Constructor first, member injection second, so injected members cannot be used inside
        // the constructor. The returned value is the instance that was just created.
        return dagger.internal.MembersInjectors.injectMembers(useCaseProvider, new GetLatestUserUseCase(repositoryProvider.get(),
                threadExecutorProvider.get(), schedulerProvider.get()));
    }

    private GetLatestUserUseCaseFactory(final dagger.MembersInjector<GetLatestUserUseCase> useCaseProvider,
            final javax.inject.Provider<UserRepository> repositoryProvider, final javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
            final javax.inject.Provider<SchedulerProvider> schedulerProvider) {

        // The null checks are asserts and are active only when the JVM enables assertions.
        // Otherwise a null provider or injector fails with a NullPointerException on the first
        // get().
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Public way to obtain the factory, because the constructor is private. It returns the Factory
     * interface type.
     */
    public static dagger.internal.Factory<GetLatestUserUseCase> create(final dagger.MembersInjector<GetLatestUserUseCase> useCaseProvider,
            final javax.inject.Provider<UserRepository> repositoryProvider, final javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
            final javax.inject.Provider<SchedulerProvider> schedulerProvider) {

        return new GetLatestUserUseCaseFactory(useCaseProvider, repositoryProvider, threadExecutorProvider,
                schedulerProvider);
    }
}
