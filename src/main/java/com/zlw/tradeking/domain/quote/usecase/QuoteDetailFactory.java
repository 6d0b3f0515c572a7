/*
 * Creates QuoteDetailUseCase objects for Dagger. get() takes a repository, a thread executor and a
 * scheduler from their providers, builds the use case with them, then runs the members injector on
 * it before returning the same instance.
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
 * Factory<QuoteDetailUseCase>.
 */
public final class QuoteDetailFactory implements Factory {
    private final MembersInjector<QuoteDetailUseCase> membersInjector;
    private final Provider<RoomService> repositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<SchedulerProvider> postExecutionThreadProvider;

    @Override
    public Object get() {
        // A new use case is made on every call, so its request field starts as null until the
        // caller sets it.
        return MembersInjectors.injectMembers(membersInjector, new QuoteDetailUseCase(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()));
    }

    private QuoteDetailFactory(MembersInjector<QuoteDetailUseCase> membersInjector, Provider<RoomService> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<SchedulerProvider> postExecutionThreadProvider) {
        // These asserts check for null only when assertions are enabled; otherwise a null provider
        // throws NullPointerException later, in get().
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
    public static Factory<QuoteDetailUseCase> create(MembersInjector<QuoteDetailUseCase> membersInjector, Provider<RoomService> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<SchedulerProvider> postExecutionThreadProvider) {
        return new QuoteDetailFactory(membersInjector, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }
}
