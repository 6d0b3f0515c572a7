/*
 * Dagger factory for GetUserUseCase. create() keeps a members injector and three providers. Each
 * get() pulls a UserRepository, thread executor and scheduler provider, builds the use case, and
 * applies member injection to it. No built instance is kept, so whether instances are shared
 * depends on the providers.
 */
package com.zlw.tradeking.domain.lookup.request;

import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import com.zlw.tradeking.domain.user.UserRepository;

/**
 * Builds GetUserUseCase instances, one per call to get().
 */
public final class GetUserUseCaseFactory implements dagger.internal.Factory<GetUserUseCase> {

    private final dagger.MembersInjector<GetUserUseCase> useCaseProvider;

    private final javax.inject.Provider<UserRepository> repositoryProvider;

    private final javax.inject.Provider<ThreadExecutor> threadExecutorProvider;

    private final javax.inject.Provider<SchedulerProvider> schedulerProvider;

    @Override
    public final GetUserUseCase get() {

        // Construction precedes member injection, so injected members are not yet set in the
        // constructor. The result is the instance just constructed.
        return dagger.internal.MembersInjectors.injectMembers(useCaseProvider, new GetUserUseCase(repositoryProvider.get(), threadExecutorProvider.get(),
                schedulerProvider.get()));
    }

    private GetUserUseCaseFactory(final dagger.MembersInjector<GetUserUseCase> useCaseProvider,
            final javax.inject.Provider<UserRepository> repositoryProvider, final javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
            final javax.inject.Provider<SchedulerProvider> schedulerProvider) {

        // The null checks are asserts, so they run only with assertions enabled. Otherwise a null
        // argument shows up as a NullPointerException on the first get().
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
     * Public creation method, because the constructor is private. It returns the Factory
     * interface.
     */
    public static dagger.internal.Factory<GetUserUseCase> create(final dagger.MembersInjector<GetUserUseCase> useCaseProvider,
            final javax.inject.Provider<UserRepository> repositoryProvider, final javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
            final javax.inject.Provider<SchedulerProvider> schedulerProvider) {

        return new GetUserUseCaseFactory(useCaseProvider, repositoryProvider, threadExecutorProvider,
                schedulerProvider);
    }
}
