package com.zlw.tradeking.domain.activity.usecase;

import com.zlw.tradeking.domain.activity.ActivityRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

/**
 * Builds ActivityListUseCase instances from injected providers.
 */
public final class ActivityListUseCaseFactory implements a.a.a_2<ActivityListUseCase> {

    private final a.a_2<ActivityListUseCase> useCaseProvider;

    private final b.a.a_2<ActivityRepository> repositoryProvider;

    private final b.a.a_2<ThreadExecutor> threadExecutorProvider;

    private final b.a.a_2<SchedulerProvider> schedulerProvider;

    @Override
    public final ActivityListUseCase a() {

        // A fresh use case is created on every call and passed through useCaseProvider before
        // being returned, so it may be modified before the caller gets it.
        return a.a.b_2.a(useCaseProvider, new ActivityListUseCase(repositoryProvider.a(), threadExecutorProvider.a(),
                schedulerProvider.a()));
    }

    /**
     * Only reachable through create; the asserts check for null only when assertions are enabled.
     */
    private ActivityListUseCaseFactory(final a.a_2<ActivityListUseCase> useCaseProvider,
            final b.a.a_2<ActivityRepository> repositoryProvider, final b.a.a_2<ThreadExecutor> threadExecutorProvider,
            final b.a.a_2<SchedulerProvider> schedulerProvider) {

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
     * Entry point for the wiring code; takes all four providers, none of which may be null.
     */
    public static a.a.a_2<ActivityListUseCase> create(final a.a_2<ActivityListUseCase> useCaseProvider,
            final b.a.a_2<ActivityRepository> repositoryProvider, final b.a.a_2<ThreadExecutor> threadExecutorProvider,
            final b.a.a_2<SchedulerProvider> schedulerProvider) {

        return new ActivityListUseCaseFactory(useCaseProvider, repositoryProvider, threadExecutorProvider,
                schedulerProvider);
    }
}
