/*
 * Dagger factory that makes a new CheckStatusUseCase on each get call. get pulls a repository, a
 * thread executor and a scheduler provider from their providers and passes them to the
 * constructor. It then hands the object to the members injector and returns the result. The
 * private constructor asserts and stores the four collaborators, and the static create method is
 * the only way to get an instance, typed as Factory<CheckStatusUseCase>.
 */
package com.zlw.tradeking.domain.usecase;

import com.zlw.tradeking.domain.repository.AccountRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class CheckStatusUseCaseFactory  implements Factory {
    /**
     * Runs after construction to fill any injectable members; the constructor arguments come only
     * from the three providers below.
     */
    private final MembersInjector<CheckStatusUseCase> checkStatusUseCaseProvider;
    private final Provider<AccountRepository> profileRepositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<SchedulerProvider> postExecutionThreadProvider;
    @Override
    public final Object get() {
        // Every call constructs a new use case and queries each provider again.
        return MembersInjectors.injectMembers(this.checkStatusUseCaseProvider, new CheckStatusUseCase(this.profileRepositoryProvider.get(), this.threadExecutorProvider.get(), this.postExecutionThreadProvider.get()));
    }
    private CheckStatusUseCaseFactory(MembersInjector<CheckStatusUseCase> checkStatusUseCaseProvider, Provider<AccountRepository> profileRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<SchedulerProvider> postExecutionThreadProvider) {
        boolean notNull;
        if (checkStatusUseCaseProvider != null) {
            notNull = true;
        } else {
            notNull = false;
        }
        // These asserts only run when the JVM has assertions enabled. Otherwise a null is stored,
        // and a null provider fails only when get calls it.
        assert notNull;
        this.checkStatusUseCaseProvider = checkStatusUseCaseProvider;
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
    public static Factory<CheckStatusUseCase> create(MembersInjector<CheckStatusUseCase> checkStatusUseCaseProvider, Provider<AccountRepository> profileRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<SchedulerProvider> postExecutionThreadProvider) {
        return new CheckStatusUseCaseFactory(checkStatusUseCaseProvider, profileRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }
}
