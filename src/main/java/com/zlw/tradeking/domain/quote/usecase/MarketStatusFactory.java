/*
 * Creates MarketStatusUseCase objects for Dagger. get() takes a value from each provider,
 * constructs the use case with the repository and the two threading dependencies, then applies the
 * members injector before returning the same instance.
 */
package com.zlw.tradeking.domain.quote.usecase;

import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import com.zlw.tradeking.domain.user.UserRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * The class implements the raw Factory type, so get() returns Object, while create types the same
 * object as Factory<MarketStatusUseCase>.
 */
public final class MarketStatusFactory implements Factory {
    private final MembersInjector<MarketStatusUseCase> membersInjector;
    private final Provider<UserRepository> marketRepositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<SchedulerProvider> postExecutionThreadProvider;

    @Override
    public Object get() {
        // Each call makes a fresh use case and calls every provider once, so the providers'
        // bindings decide whether dependencies are shared.
        return MembersInjectors.injectMembers(this.membersInjector, new MarketStatusUseCase(marketRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()));
    }

    private MarketStatusFactory(MembersInjector<MarketStatusUseCase> membersInjector, Provider<UserRepository> marketRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<SchedulerProvider> postExecutionThreadProvider) {
        // These asserts run only with assertions enabled; otherwise a null provider is stored and
        // throws NullPointerException when get() calls it.
        assert membersInjector != null;

        this.membersInjector = membersInjector;
        assert marketRepositoryProvider != null;

        this.marketRepositoryProvider = marketRepositoryProvider;
        assert threadExecutorProvider != null;

        this.threadExecutorProvider = threadExecutorProvider;
        assert postExecutionThreadProvider != null;

        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    /**
     * The constructor is private, so every factory is made by this method.
     */
    public static Factory<MarketStatusUseCase> create(MembersInjector<MarketStatusUseCase> membersInjector, Provider<UserRepository> marketRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<SchedulerProvider> postExecutionThreadProvider) {
        return new MarketStatusFactory(membersInjector, marketRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }
}
