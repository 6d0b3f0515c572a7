/*
 * Dagger factory for GetUserListUseCase. create() stores a members injector and three providers.
 * Each get() pulls a UserRepository, thread executor and scheduler provider, constructs the use
 * case, and applies member injection. The factory holds no cache, so sharing depends on what the
 * providers give back.
 */
package com.zlw.tradeking.domain.lookup.request;

import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import com.zlw.tradeking.domain.user.UserRepository;

/**
 * Builds GetUserListUseCase instances, one per call to get().
 */
public final class GetUserListUseCaseFactory implements dagger.internal.Factory<GetUserListUseCase> {

    private final dagger.MembersInjector<GetUserListUseCase> useCaseProvider;

    private final javax.inject.Provider<UserRepository> repositoryProvider;

    private final javax.inject.Provider<ThreadExecutor> threadExecutorProvider;

    private final javax.inject.Provider<SchedulerProvider> schedulerProvider;

    @Override
    public final GetUserListUseCase get() {

        // The use case is built before members are injected, so injected members are unset within
        // its constructor. injectMembers returns that same instance.
        return dagger.internal.MembersInjectors.injectMembers(useCaseProvider, new GetUserListUseCase(repositoryProvider.get(), threadExecutorProvider.get(),
                schedulerProvider.get()));
    }

    private GetUserListUseCaseFactory(final dagger.MembersInjector<GetUserListUseCase> useCaseProvider,
            final javax.inject.Provider<UserRepository> repositoryProvider, final javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
            final javax.inject.Provider<SchedulerProvider> schedulerProvider) {

        // These asserts guard against null only when assertions are enabled. If they are disabled,
        // a null argument is stored and fails as a NullPointerException in the first get().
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
     * Public entry point, since the constructor is private. It returns the Factory interface type.
     */
    public static dagger.internal.Factory<GetUserListUseCase> create(final dagger.MembersInjector<GetUserListUseCase> useCaseProvider,
            final javax.inject.Provider<UserRepository> repositoryProvider, final javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
            final javax.inject.Provider<SchedulerProvider> schedulerProvider) {

        return new GetUserListUseCaseFactory(useCaseProvider, repositoryProvider, threadExecutorProvider,
                schedulerProvider);
    }
}
