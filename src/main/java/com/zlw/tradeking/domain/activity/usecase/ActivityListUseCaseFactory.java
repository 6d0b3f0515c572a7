/*
 * Dagger factory that creates ActivityListUseCase objects from three injected providers and a
 * members injector. create() stores them. Each get() pulls a repository, thread executor and
 * scheduler provider, builds the use case, and runs the members injector on it. The factory keeps
 * no cache, so whether instances are shared depends on what the providers return.
 */
package com.zlw.tradeking.domain.activity.usecase;

import com.zlw.tradeking.domain.activity.ActivityRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

public final class ActivityListUseCaseFactory implements dagger.internal.Factory<ActivityListUseCase> {

    private final dagger.MembersInjector<ActivityListUseCase> useCaseProvider;

    private final javax.inject.Provider<ActivityRepository> repositoryProvider;

    private final javax.inject.Provider<ThreadExecutor> threadExecutorProvider;

    private final javax.inject.Provider<SchedulerProvider> schedulerProvider;

    @Override
    public final ActivityListUseCase get() {

        // The constructor runs first and member injection second, so injected members are not yet
        // set inside the constructor. injectMembers returns that same new instance.
        return dagger.internal.MembersInjectors.injectMembers(useCaseProvider, new ActivityListUseCase(repositoryProvider.get(), threadExecutorProvider.get(),
                schedulerProvider.get()));
    }

    private ActivityListUseCaseFactory(final dagger.MembersInjector<ActivityListUseCase> useCaseProvider,
            final javax.inject.Provider<ActivityRepository> repositoryProvider, final javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
            final javax.inject.Provider<SchedulerProvider> schedulerProvider) {

        // These null checks are asserts and run only when the JVM has assertions enabled.
        // Otherwise a null argument surfaces as a NullPointerException on the first get().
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
     * Public entry point, because the constructor is private. It returns the Factory interface
     * type rather than this class.
     */
    public static dagger.internal.Factory<ActivityListUseCase> create(final dagger.MembersInjector<ActivityListUseCase> useCaseProvider,
            final javax.inject.Provider<ActivityRepository> repositoryProvider, final javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
            final javax.inject.Provider<SchedulerProvider> schedulerProvider) {

        return new ActivityListUseCaseFactory(useCaseProvider, repositoryProvider, threadExecutorProvider,
                schedulerProvider);
    }
}
