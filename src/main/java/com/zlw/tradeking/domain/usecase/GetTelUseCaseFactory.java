/*
 * Dagger factory producing a new GetTelUseCase for each get call. It reads the repository, thread
 * executor and scheduler provider from their providers and builds the use case with them. It then
 * passes the use case through the members injector, whose result get returns. Instances come only
 * from the static create method, and the private constructor asserts that all four collaborators
 * are non-null before storing them.
 */
package com.zlw.tradeking.domain.usecase;

import com.zlw.tradeking.domain.repository.AccountRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class GetTelUseCaseFactory  implements Factory {
    /**
     * Applied to each new use case after the constructor has run.
     */
    private final MembersInjector<GetTelUseCase> getTelUseCaseProvider;
    private final Provider<AccountRepository> profileRepositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<SchedulerProvider> postExecutionThreadProvider;
    @Override
    public final Object get() {
        // Queries the providers anew on each call, so the repository and schedulers each use case
        // receives depend on their scoping, not on this factory.
        return MembersInjectors.injectMembers(this.getTelUseCaseProvider, new GetTelUseCase(this.profileRepositoryProvider.get(), this.threadExecutorProvider.get(), this.postExecutionThreadProvider.get()));
    }
    private GetTelUseCaseFactory(MembersInjector<GetTelUseCase> getTelUseCaseProvider, Provider<AccountRepository> profileRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<SchedulerProvider> postExecutionThreadProvider) {
        boolean notNull;
        if (getTelUseCaseProvider != null) {
            notNull = true;
        } else {
            notNull = false;
        }
        // Without assertions enabled these checks do nothing, and a null provider is kept until
        // get calls it.
        assert notNull;
        this.getTelUseCaseProvider = getTelUseCaseProvider;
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
    public static Factory<GetTelUseCase> create(MembersInjector<GetTelUseCase> getTelUseCaseProvider, Provider<AccountRepository> profileRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<SchedulerProvider> postExecutionThreadProvider) {
        return new GetTelUseCaseFactory(getTelUseCaseProvider, profileRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }
}
