package com.zlw.tradeking.domain.lookup.request;

import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import com.zlw.tradeking.domain.user.UserRepository;

/**
 * Builds UpdateSettingUseCase instances, one per call to a().
 */
public final class UpdateSettingUseCaseFactory implements a.a.a_2<UpdateSettingUseCase> {

    private final a.a_2<UpdateSettingUseCase> useCaseProvider;

    private final b.a.a_2<UserRepository> repositoryProvider;

    private final b.a.a_2<ThreadExecutor> threadExecutorProvider;

    private final b.a.a_2<SchedulerProvider> schedulerProvider;

    @Override
    public final UpdateSettingUseCase a() {

        // The new instance is passed through useCaseProvider before being returned.
        return a.a.b_2.a(useCaseProvider, new UpdateSettingUseCase(repositoryProvider.a(),
                threadExecutorProvider.a(), schedulerProvider.a()));
    }

    /**
     * Null providers are caught only when assertions are enabled.
     */
    private UpdateSettingUseCaseFactory(final a.a_2<UpdateSettingUseCase> useCaseProvider,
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
    public static a.a.a_2<UpdateSettingUseCase> create(final a.a_2<UpdateSettingUseCase> useCaseProvider,
            final b.a.a_2<UserRepository> repositoryProvider, final b.a.a_2<ThreadExecutor> threadExecutorProvider,
            final b.a.a_2<SchedulerProvider> schedulerProvider) {

        return new UpdateSettingUseCaseFactory(useCaseProvider, repositoryProvider, threadExecutorProvider,
                schedulerProvider);
    }
}
