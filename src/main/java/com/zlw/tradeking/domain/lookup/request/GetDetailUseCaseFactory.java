package com.zlw.tradeking.domain.lookup.request;

import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import com.zlw.tradeking.domain.user.UserRepository;

/**
 * Builds GetDetailUseCase instances, one per call to a().
 */
public final class GetDetailUseCaseFactory implements a.a.a_2<GetDetailUseCase> {

    private final a.a_2<GetDetailUseCase> useCaseProvider;

    private final b.a.a_2<UserRepository> repositoryProvider;

    private final b.a.a_2<ThreadExecutor> threadExecutorProvider;

    private final b.a.a_2<SchedulerProvider> schedulerProvider;

    @Override
    public final GetDetailUseCase a() {

        // The new instance goes through useCaseProvider before being returned.
        return a.a.b_2.a(useCaseProvider, new GetDetailUseCase(repositoryProvider.a(), threadExecutorProvider.a(),
                schedulerProvider.a()));
    }

    /**
     * Null providers are rejected only when assertions are enabled.
     */
    private GetDetailUseCaseFactory(final a.a_2<GetDetailUseCase> useCaseProvider,
            final b.a.a_2<UserRepository> repositoryProvider, final b.a.a_2<ThreadExecutor> threadExecutorProvider,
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
     * Static entry point used by the wiring code.
     */
    public static a.a.a_2<GetDetailUseCase> create(final a.a_2<GetDetailUseCase> useCaseProvider,
            final b.a.a_2<UserRepository> repositoryProvider, final b.a.a_2<ThreadExecutor> threadExecutorProvider,
            final b.a.a_2<SchedulerProvider> schedulerProvider) {

        return new GetDetailUseCaseFactory(useCaseProvider, repositoryProvider, threadExecutorProvider,
                schedulerProvider);
    }
}
