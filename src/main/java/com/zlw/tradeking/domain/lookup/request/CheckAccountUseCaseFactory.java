/*
 * Dagger factory for CheckAccountUseCase. create() keeps a members injector and three providers.
 * Each get() pulls a UserRepository, thread executor and scheduler provider, constructs the use
 * case with them, and then applies the members injector. The factory stores no built instance, so
 * sharing depends on what the providers hand back.
 */
package com.zlw.tradeking.domain.lookup.request;

import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import com.zlw.tradeking.domain.user.UserRepository;

/**
 * Builds CheckAccountUseCase instances, one per call to get().
 */
public final class CheckAccountUseCaseFactory implements dagger.internal.Factory<CheckAccountUseCase> {

    private final dagger.MembersInjector<CheckAccountUseCase> useCaseProvider;

    private final javax.inject.Provider<UserRepository> repositoryProvider;

    private final javax.inject.Provider<ThreadExecutor> threadExecutorProvider;

    private final javax.inject.Provider<SchedulerProvider> schedulerProvider;

    @Override
    public final CheckAccountUseCase get() {

        // Construction comes before member injection, so injected members are unset while the
        // constructor runs. The injected instance is the same one that was just built.
        return dagger.internal.MembersInjectors.injectMembers(useCaseProvider, new CheckAccountUseCase(repositoryProvider.get(), threadExecutorProvider.get(),
                schedulerProvider.get()));
    }

    private CheckAccountUseCaseFactory(final dagger.MembersInjector<CheckAccountUseCase> useCaseProvider,
            final javax.inject.Provider<UserRepository> repositoryProvider, final javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
            final javax.inject.Provider<SchedulerProvider> schedulerProvider) {

        // These asserts check for null only when assertions are enabled. Without them, a null
        // provider or injector fails with a NullPointerException on the first get().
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
    public static dagger.internal.Factory<CheckAccountUseCase> create(final dagger.MembersInjector<CheckAccountUseCase> useCaseProvider,
            final javax.inject.Provider<UserRepository> repositoryProvider, final javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
            final javax.inject.Provider<SchedulerProvider> schedulerProvider) {

        return new CheckAccountUseCaseFactory(useCaseProvider, repositoryProvider, threadExecutorProvider,
                schedulerProvider);
    }
}
