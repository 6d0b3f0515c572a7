/*
 * Dagger factory for SessionUseCase. create() stores a members injector and three providers. Each
 * get() pulls a UserRepository, thread executor and scheduler provider, constructs the use case,
 * and runs member injection on it. The factory keeps no cache, so instance sharing depends on the
 * providers.
 */
package com.zlw.tradeking.domain.lookup.request;

import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import com.zlw.tradeking.domain.user.UserRepository;

/**
 * Builds SessionUseCase instances, one per call to get().
 */
public final class SessionUseCaseFactory implements dagger.internal.Factory<SessionUseCase> {

    private final dagger.MembersInjector<SessionUseCase> useCaseProvider;

    private final javax.inject.Provider<UserRepository> repositoryProvider;

    private final javax.inject.Provider<ThreadExecutor> threadExecutorProvider;

    private final javax.inject.Provider<SchedulerProvider> schedulerProvider;

    @Override
    public final SessionUseCase get() {

        // Construct first, inject second, so injected members are unset during the constructor.
        // The new instance is returned.
        return dagger.internal.MembersInjectors.injectMembers(useCaseProvider, new SessionUseCase(repositoryProvider.get(), threadExecutorProvider.get(),
                schedulerProvider.get()));
    }

    private SessionUseCaseFactory(final dagger.MembersInjector<SessionUseCase> useCaseProvider,
            final javax.inject.Provider<UserRepository> repositoryProvider, final javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
            final javax.inject.Provider<SchedulerProvider> schedulerProvider) {

        // These asserts check for null only when assertions are enabled. Otherwise a null argument
        // fails as a NullPointerException when get() first runs.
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
     * Public way in, because the constructor is private. It returns the Factory interface type.
     */
    public static dagger.internal.Factory<SessionUseCase> create(final dagger.MembersInjector<SessionUseCase> useCaseProvider,
            final javax.inject.Provider<UserRepository> repositoryProvider, final javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
            final javax.inject.Provider<SchedulerProvider> schedulerProvider) {

        return new SessionUseCaseFactory(useCaseProvider, repositoryProvider, threadExecutorProvider,
                schedulerProvider);
    }
}
