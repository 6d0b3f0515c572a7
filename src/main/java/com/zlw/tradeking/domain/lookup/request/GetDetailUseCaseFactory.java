/*
 * Dagger factory for GetDetailUseCase. create() stores a members injector and three providers.
 * Each get() pulls a UserRepository, thread executor and scheduler provider, constructs the use
 * case, and applies member injection to it. No instance is cached here, so whether instances are
 * shared depends on the providers.
 */
package com.zlw.tradeking.domain.lookup.request;

import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import com.zlw.tradeking.domain.user.UserRepository;

/**
 * Builds GetDetailUseCase instances, one per call to get().
 */
public final class GetDetailUseCaseFactory implements dagger.internal.Factory<GetDetailUseCase> {

    private final dagger.MembersInjector<GetDetailUseCase> useCaseProvider;

    private final javax.inject.Provider<UserRepository> repositoryProvider;

    private final javax.inject.Provider<ThreadExecutor> threadExecutorProvider;

    private final javax.inject.Provider<SchedulerProvider> schedulerProvider;

    @Override
    public final GetDetailUseCase get() {

        // The use case is constructed first and injected second, so injected members are not
        // available inside its constructor. The returned object is the newly built instance.
        return dagger.internal.MembersInjectors.injectMembers(useCaseProvider, new GetDetailUseCase(repositoryProvider.get(), threadExecutorProvider.get(),
                schedulerProvider.get()));
    }

    private GetDetailUseCaseFactory(final dagger.MembersInjector<GetDetailUseCase> useCaseProvider,
            final javax.inject.Provider<UserRepository> repositoryProvider, final javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
            final javax.inject.Provider<SchedulerProvider> schedulerProvider) {

        // Asserts run only with assertions enabled. Otherwise a null argument is kept and first
        // fails as a NullPointerException inside get().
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
     * Public creation point, because the constructor is private. It exposes only the Factory
     * interface.
     */
    public static dagger.internal.Factory<GetDetailUseCase> create(final dagger.MembersInjector<GetDetailUseCase> useCaseProvider,
            final javax.inject.Provider<UserRepository> repositoryProvider, final javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
            final javax.inject.Provider<SchedulerProvider> schedulerProvider) {

        return new GetDetailUseCaseFactory(useCaseProvider, repositoryProvider, threadExecutorProvider,
                schedulerProvider);
    }
}
