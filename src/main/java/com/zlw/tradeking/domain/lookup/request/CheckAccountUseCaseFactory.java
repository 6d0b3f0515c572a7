package com.zlw.tradeking.domain.lookup.request;

import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import com.zlw.tradeking.domain.user.UserRepository;

/**
 * Builds CheckAccountUseCase instances, one per call to a().
 */
public final class CheckAccountUseCaseFactory implements a.a.a_2<CheckAccountUseCase> {

    private final a.a_2<CheckAccountUseCase> useCaseProvider;

    private final b.a.a_2<UserRepository> repositoryProvider;

    private final b.a.a_2<ThreadExecutor> threadExecutorProvider;

    private final b.a.a_2<SchedulerProvider> schedulerProvider;

    @Override
    public final CheckAccountUseCase a() {

        // Each new instance is passed through useCaseProvider before being returned.
        return a.a.b_2.a(useCaseProvider, new CheckAccountUseCase(repositoryProvider.a(), threadExecutorProvider.a(),
                schedulerProvider.a()));
    }

    /**
     * The asserts reject null providers only when assertions are enabled.
     */
    private CheckAccountUseCaseFactory(final a.a_2<CheckAccountUseCase> useCaseProvider,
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
    public static a.a.a_2<CheckAccountUseCase> create(final a.a_2<CheckAccountUseCase> useCaseProvider,
            final b.a.a_2<UserRepository> repositoryProvider, final b.a.a_2<ThreadExecutor> threadExecutorProvider,
            final b.a.a_2<SchedulerProvider> schedulerProvider) {

        return new CheckAccountUseCaseFactory(useCaseProvider, repositoryProvider, threadExecutorProvider,
                schedulerProvider);
    }
}
