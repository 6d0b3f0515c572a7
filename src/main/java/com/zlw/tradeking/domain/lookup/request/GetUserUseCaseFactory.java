package com.zlw.tradeking.domain.lookup.request;

import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import com.zlw.tradeking.domain.user.UserRepository;

/**
 * Builds GetUserUseCase instances, one per call to a().
 */
public final class GetUserUseCaseFactory implements a.a.a_2<GetUserUseCase> {

    private final a.a_2<GetUserUseCase> useCaseProvider;

    private final b.a.a_2<UserRepository> repositoryProvider;

    private final b.a.a_2<ThreadExecutor> threadExecutorProvider;

    private final b.a.a_2<SchedulerProvider> schedulerProvider;

    @Override
    public final GetUserUseCase a() {

        // useCaseProvider may modify the new instance before it is returned.
        return a.a.b_2.a(useCaseProvider, new GetUserUseCase(repositoryProvider.a(), threadExecutorProvider.a(),
                schedulerProvider.a()));
    }

    /**
     * The asserts catch null providers only when assertions are enabled.
     */
    private GetUserUseCaseFactory(final a.a_2<GetUserUseCase> useCaseProvider,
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
     * Static constructor for the wiring code; all providers are required.
     */
    public static a.a.a_2<GetUserUseCase> create(final a.a_2<GetUserUseCase> useCaseProvider,
            final b.a.a_2<UserRepository> repositoryProvider, final b.a.a_2<ThreadExecutor> threadExecutorProvider,
            final b.a.a_2<SchedulerProvider> schedulerProvider) {

        return new GetUserUseCaseFactory(useCaseProvider, repositoryProvider, threadExecutorProvider,
                schedulerProvider);
    }
}
