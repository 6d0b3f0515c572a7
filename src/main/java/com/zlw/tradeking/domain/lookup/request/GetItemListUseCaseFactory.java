/*
 * Dagger factory for GetItemListUseCase. create() stores a members injector plus three providers.
 * Each get() pulls a UserRepository, thread executor and scheduler provider, constructs the use
 * case, and applies member injection before returning it. The factory caches nothing, so whether
 * instances are shared depends on the providers.
 */
package com.zlw.tradeking.domain.lookup.request;

import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import com.zlw.tradeking.domain.user.UserRepository;

/**
 * Builds GetItemListUseCase instances, one per call to get().
 */
public final class GetItemListUseCaseFactory implements dagger.internal.Factory<GetItemListUseCase> {

    private final dagger.MembersInjector<GetItemListUseCase> useCaseProvider;

    private final javax.inject.Provider<UserRepository> repositoryProvider;

    private final javax.inject.Provider<ThreadExecutor> threadExecutorProvider;

    private final javax.inject.Provider<SchedulerProvider> schedulerProvider;

    @Override
    public final GetItemListUseCase get() {

        // The order is construct, then inject, so injected members are unset during the
        // constructor. injectMembers hands back the same new object.
        return dagger.internal.MembersInjectors.injectMembers(useCaseProvider, new GetItemListUseCase(repositoryProvider.get(), threadExecutorProvider.get(),
                schedulerProvider.get()));
    }

    private GetItemListUseCaseFactory(final dagger.MembersInjector<GetItemListUseCase> useCaseProvider,
            final javax.inject.Provider<UserRepository> repositoryProvider, final javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
            final javax.inject.Provider<SchedulerProvider> schedulerProvider) {

        // These are asserts, so the null checks are skipped unless assertions are enabled. A null
        // argument then first fails with a NullPointerException in get().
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
     * Public entry point, because the constructor is private. The return type is the Factory
     * interface.
     */
    public static dagger.internal.Factory<GetItemListUseCase> create(final dagger.MembersInjector<GetItemListUseCase> useCaseProvider,
            final javax.inject.Provider<UserRepository> repositoryProvider, final javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
            final javax.inject.Provider<SchedulerProvider> schedulerProvider) {

        return new GetItemListUseCaseFactory(useCaseProvider, repositoryProvider, threadExecutorProvider,
                schedulerProvider);
    }
}
