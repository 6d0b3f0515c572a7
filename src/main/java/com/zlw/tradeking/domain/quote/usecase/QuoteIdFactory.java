/*
 * Creates QuoteIdUseCase objects for Dagger. get() asks each provider for one value, passes the
 * repository and the threading dependencies to the use case constructor, then runs the members
 * injector and returns the instance.
 */
package com.zlw.tradeking.domain.quote.usecase;

import com.zlw.tradeking.domain.repo.RoomService;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * The class implements the raw Factory type, so get() returns Object, while create exposes it as
 * Factory<QuoteIdUseCase>.
 */
public final class QuoteIdFactory implements Factory {
    private final MembersInjector<QuoteIdUseCase> membersInjector;
    private final Provider<RoomService> repositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<SchedulerProvider> postExecutionThreadProvider;

    @Override
    public Object get() {
        // Builds a fresh use case on each call, so quoteId always starts at -1 on the new object.
        return MembersInjectors.injectMembers(this.membersInjector, new QuoteIdUseCase(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()));
    }

    private QuoteIdFactory(MembersInjector<QuoteIdUseCase> membersInjector, Provider<RoomService> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<SchedulerProvider> postExecutionThreadProvider) {
        // The asserts check for null only when assertions are enabled; otherwise a null provider
        // throws NullPointerException later, inside get().
        assert membersInjector != null;

        this.membersInjector = membersInjector;
        assert repositoryProvider != null;

        this.repositoryProvider = repositoryProvider;
        assert threadExecutorProvider != null;

        this.threadExecutorProvider = threadExecutorProvider;
        assert postExecutionThreadProvider != null;

        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    /**
     * The constructor is private, so every factory comes from this method.
     */
    public static Factory<QuoteIdUseCase> create(MembersInjector<QuoteIdUseCase> membersInjector, Provider<RoomService> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<SchedulerProvider> postExecutionThreadProvider) {
        return new QuoteIdFactory(membersInjector, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }
}
