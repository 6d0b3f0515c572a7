/*
 * Dagger factory for QueryRecordsUseCase. create() stores a members injector and three providers.
 * get() pulls a UserRepository, thread executor and scheduler provider, constructs the use case
 * with them, and then applies member injection. The factory caches nothing, so whether instances
 * are shared depends on what the providers return. Callers still have to set the use case's public
 * query fields after get().
 */
package com.zlw.tradeking.domain.lookup.request;

import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import com.zlw.tradeking.domain.user.UserRepository;

/**
 * Builds QueryRecordsUseCase instances; each call to get() returns a new one.
 */
public final class QueryRecordsUseCaseFactory implements dagger.internal.Factory<QueryRecordsUseCase> {

    private final dagger.MembersInjector<QueryRecordsUseCase> useCaseProvider;

    private final javax.inject.Provider<UserRepository> repositoryProvider;

    private final javax.inject.Provider<ThreadExecutor> threadExecutorProvider;

    private final javax.inject.Provider<SchedulerProvider> schedulerProvider;

    @Override
    public final QueryRecordsUseCase get() {

        // The instance is constructed before injection, so injected members are unavailable inside
        // the constructor. injectMembers returns the same object.
        return dagger.internal.MembersInjectors.injectMembers(useCaseProvider, new QueryRecordsUseCase(repositoryProvider.get(), threadExecutorProvider.get(),
                schedulerProvider.get()));
    }

    /**
     * Null checks run only when assertions are enabled; otherwise a null provider fails later,
     * inside get().
     */
    private QueryRecordsUseCaseFactory(final dagger.MembersInjector<QueryRecordsUseCase> useCaseProvider,
            final javax.inject.Provider<UserRepository> repositoryProvider, final javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
            final javax.inject.Provider<SchedulerProvider> schedulerProvider) {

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
     * Public entry point, since the constructor is private. It exposes the Factory interface type.
     */
    public static dagger.internal.Factory<QueryRecordsUseCase> create(final dagger.MembersInjector<QueryRecordsUseCase> useCaseProvider,
            final javax.inject.Provider<UserRepository> repositoryProvider, final javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
            final javax.inject.Provider<SchedulerProvider> schedulerProvider) {

        return new QueryRecordsUseCaseFactory(useCaseProvider, repositoryProvider, threadExecutorProvider,
                schedulerProvider);
    }
}
