/*
 * Dagger factory that returns a newly built UpdateTelUseCase from every get call. get fetches the
 * repository, thread executor and scheduler provider and constructs the use case. It then lets the
 * members injector fill the remaining members before returning the use case. The private
 * constructor stores four collaborators after asserting each is non-null, and create is the public
 * entry point that wraps them.
 */
package com.zlw.tradeking.domain.usecase;

import com.zlw.tradeking.domain.repository.AccountRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class UpdateTelUseCaseFactory  implements Factory {
    /**
     * Fills members of the use case after construction; the three providers below supply the
     * constructor arguments.
     */
    private final MembersInjector<UpdateTelUseCase> updateTelUseCaseProvider;
    private final Provider<AccountRepository> profileRepositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<SchedulerProvider> postExecutionThreadProvider;
    @Override
    public final Object get() {
        // Construction happens before injection, so the constructor cannot rely on injected
        // members.
        return MembersInjectors.injectMembers(this.updateTelUseCaseProvider, new UpdateTelUseCase(this.profileRepositoryProvider.get(), this.threadExecutorProvider.get(), this.postExecutionThreadProvider.get()));
    }
    private UpdateTelUseCaseFactory(MembersInjector<UpdateTelUseCase> updateTelUseCaseProvider, Provider<AccountRepository> profileRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<SchedulerProvider> postExecutionThreadProvider) {
        boolean notNull;
        if (updateTelUseCaseProvider != null) {
            notNull = true;
        } else {
            notNull = false;
        }
        // Each assert runs only with assertions enabled; without them a null provider is stored
        // and surfaces later in get.
        assert notNull;
        this.updateTelUseCaseProvider = updateTelUseCaseProvider;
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
    public static Factory<UpdateTelUseCase> create(MembersInjector<UpdateTelUseCase> updateTelUseCaseProvider, Provider<AccountRepository> profileRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<SchedulerProvider> postExecutionThreadProvider) {
        return new UpdateTelUseCaseFactory(updateTelUseCaseProvider, profileRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }
}
