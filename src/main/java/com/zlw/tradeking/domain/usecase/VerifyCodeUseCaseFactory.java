/*
 * Dagger factory for VerifyCodeUseCase that builds a fresh instance each time get runs. The
 * repository, thread executor and scheduler provider are read from their providers and handed to
 * the constructor. The members injector then processes the new object, and its result is returned.
 * Construction goes only through the static create method, which calls a private constructor that
 * asserts all four arguments are non-null.
 */
package com.zlw.tradeking.domain.usecase;

import com.zlw.tradeking.domain.repository.AccountRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class VerifyCodeUseCaseFactory  implements Factory {
    /**
     * Used on every instance after the constructor, never before.
     */
    private final MembersInjector<VerifyCodeUseCase> verifyCodeUseCaseProvider;
    private final Provider<AccountRepository> profileRepositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<SchedulerProvider> postExecutionThreadProvider;
    @Override
    public final Object get() {
        // A new use case per call; the providers are consulted again each time rather than cached
        // here.
        return MembersInjectors.injectMembers(this.verifyCodeUseCaseProvider, new VerifyCodeUseCase(this.profileRepositoryProvider.get(), this.threadExecutorProvider.get(), this.postExecutionThreadProvider.get()));
    }
    private VerifyCodeUseCaseFactory(MembersInjector<VerifyCodeUseCase> verifyCodeUseCaseProvider, Provider<AccountRepository> profileRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<SchedulerProvider> postExecutionThreadProvider) {
        boolean notNull;
        if (verifyCodeUseCaseProvider != null) {
            notNull = true;
        } else {
            notNull = false;
        }
        // When the JVM runs without assertions these checks are skipped, so a null argument is
        // stored silently and only fails once get uses it.
        assert notNull;
        this.verifyCodeUseCaseProvider = verifyCodeUseCaseProvider;
        if (profileRepositoryProvider != null) {
            notNull = true;
        } else {
            notNull = false;
        }
        assert notNull;
        this.profileRepositoryProvider = profileRepositoryProvider;
        if (threadExecutorProvider != null) {
            notNull = true;
        } else {
            notNull = false;
        }
        assert notNull;
        this.threadExecutorProvider = threadExecutorProvider;
        if (postExecutionThreadProvider != null) {
            notNull = true;
        } else {
            notNull = false;
        }
        assert notNull;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }
    public static Factory<VerifyCodeUseCase> create(MembersInjector<VerifyCodeUseCase> verifyCodeUseCaseProvider, Provider<AccountRepository> profileRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<SchedulerProvider> postExecutionThreadProvider) {
        return new VerifyCodeUseCaseFactory(verifyCodeUseCaseProvider, profileRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }
}
