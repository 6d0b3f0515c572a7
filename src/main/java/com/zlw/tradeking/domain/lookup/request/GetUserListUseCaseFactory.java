package com.zlw.tradeking.domain.lookup.request;

import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import com.zlw.tradeking.domain.user.UserRepository;

/**
 * Builds GetUserListUseCase instances, one per call to a().
 */
public final class GetUserListUseCaseFactory implements a.a.a_2<GetUserListUseCase> {

    private final a.a_2<GetUserListUseCase> useCaseProvider;

    private final b.a.a_2<UserRepository> repositoryProvider;

    private final b.a.a_2<ThreadExecutor> threadExecutorProvider;

    private final b.a.a_2<SchedulerProvider> schedulerProvider;

    @Override
    public final GetUserListUseCase a() {

        // useCaseProvider receives each new instance before it is returned.
        return a.a.b_2.a(useCaseProvider, new GetUserListUseCase(repositoryProvider.a(), threadExecutorProvider.a(),
                schedulerProvider.a()));
    }

    /**
     * Null checks here are assertions only and are skipped when assertions are disabled.
     */
    private GetUserListUseCaseFactory(final a.a_2<GetUserListUseCase> useCaseProvider,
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
    public static a.a.a_2<GetUserListUseCase> create(final a.a_2<GetUserListUseCase> useCaseProvider,
            final b.a.a_2<UserRepository> repositoryProvider, final b.a.a_2<ThreadExecutor> threadExecutorProvider,
            final b.a.a_2<SchedulerProvider> schedulerProvider) {

        return new GetUserListUseCaseFactory(useCaseProvider, repositoryProvider, threadExecutorProvider,
                schedulerProvider);
    }
}
