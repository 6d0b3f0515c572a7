package com.zlw.tradeking.domain.lookup.request;

import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import com.zlw.tradeking.domain.user.UserRepository;

/**
 * Builds GetLatestUserUseCase instances, one per call to a().
 */
public final class GetLatestUserUseCaseFactory implements a.a.a_2<GetLatestUserUseCase> {

    private final a.a_2<GetLatestUserUseCase> useCaseProvider;

    private final b.a.a_2<UserRepository> repositoryProvider;

    private final b.a.a_2<ThreadExecutor> threadExecutorProvider;

    private final b.a.a_2<SchedulerProvider> schedulerProvider;

    @Override
    public final GetLatestUserUseCase a() {

        // useCaseProvider may modify the new instance before it is returned.
        return a.a.b_2.a(useCaseProvider, new GetLatestUserUseCase(repositoryProvider.a(),
                threadExecutorProvider.a(), schedulerProvider.a()));
    }

    /**
     * Null checks run only when assertions are enabled.
     */
    private GetLatestUserUseCaseFactory(final a.a_2<GetLatestUserUseCase> useCaseProvider,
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
     * Static entry point; all four providers are required.
     */
    public static a.a.a_2<GetLatestUserUseCase> create(final a.a_2<GetLatestUserUseCase> useCaseProvider,
            final b.a.a_2<UserRepository> repositoryProvider, final b.a.a_2<ThreadExecutor> threadExecutorProvider,
            final b.a.a_2<SchedulerProvider> schedulerProvider) {

        return new GetLatestUserUseCaseFactory(useCaseProvider, repositoryProvider, threadExecutorProvider,
                schedulerProvider);
    }
}
