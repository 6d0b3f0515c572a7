/*
 * Dagger factory for UpdateSettingUseCase. create() stores a members injector plus three
 * providers. Each get() pulls a UserRepository, thread executor and scheduler provider, constructs
 * the use case, and applies member injection before returning it. Nothing is cached, so whether
 * instances are shared depends on what the providers return.
 */
package com.zlw.tradeking.domain.lookup.request;

import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import com.zlw.tradeking.domain.user.UserRepository;

/**
 * Builds UpdateSettingUseCase instances, one per call to get().
 */
public final class UpdateSettingUseCaseFactory implements dagger.internal.Factory<UpdateSettingUseCase> {

    private final dagger.MembersInjector<UpdateSettingUseCase> useCaseProvider;

    private final javax.inject.Provider<UserRepository> repositoryProvider;

    private final javax.inject.Provider<ThreadExecutor> threadExecutorProvider;

    private final javax.inject.Provider<SchedulerProvider> schedulerProvider;

    @Override
    public final UpdateSettingUseCase get() {

        // The constructor runs before member injection, so injected members are not set inside it.
        // The returned object is the one just created.
        return dagger.internal.MembersInjectors.injectMembers(useCaseProvider, new UpdateSettingUseCase(repositoryProvider.get(),
                threadExecutorProvider.get(), schedulerProvider.get()));
    }

    private UpdateSettingUseCaseFactory(final dagger.MembersInjector<UpdateSettingUseCase> useCaseProvider,
            final javax.inject.Provider<UserRepository> repositoryProvider, final javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
            final javax.inject.Provider<SchedulerProvider> schedulerProvider) {

        // The null checks are asserts and run only when assertions are enabled. If they are
        // disabled, a null provider or injector fails with a NullPointerException in the first
        // get().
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
     * Public creation point, since the constructor is private. It returns the Factory interface
     * type.
     */
    public static dagger.internal.Factory<UpdateSettingUseCase> create(final dagger.MembersInjector<UpdateSettingUseCase> useCaseProvider,
            final javax.inject.Provider<UserRepository> repositoryProvider, final javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
            final javax.inject.Provider<SchedulerProvider> schedulerProvider) {

        return new UpdateSettingUseCaseFactory(useCaseProvider, repositoryProvider, threadExecutorProvider,
                schedulerProvider);
    }
}
