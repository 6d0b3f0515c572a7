/*
 * Dagger factory for RoomStatsRequest: each get pulls a RoomService, ThreadExecutor and
 * SchedulerProvider from their providers, builds a new request and runs member injection on it
 * before handing it back.
 */
package com.zlw.tradeking.domain.quote.usecase;

import com.zlw.tradeking.domain.repo.RoomService;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class RoomStatsRequestFactory implements Factory<RoomStatsRequest> {
    private final MembersInjector<RoomStatsRequest> requestProvider;
    private final Provider<RoomService> serviceProvider;
    /**
     * Supplies the ThreadExecutor, and executorProvider supplies the SchedulerProvider, in the
     * order the request constructor declares them.
     */
    private final Provider<ThreadExecutor> schedulerProvider;
    private final Provider<SchedulerProvider> executorProvider;

    /**
     * Always returns a new instance; nothing is cached between calls.
     */
    @Override
    public RoomStatsRequest get() {
        return MembersInjectors.injectMembers(
                requestProvider,
                new RoomStatsRequest(
                        serviceProvider.get(), schedulerProvider.get(), executorProvider.get()));
    }

    /**
     * Only way to create the factory, since its constructor is private; it forwards the four
     * arguments unchanged.
     */
    public static Factory<RoomStatsRequest> create(
            MembersInjector<RoomStatsRequest> requestProvider,
            Provider<RoomService> serviceProvider,
            Provider<ThreadExecutor> schedulerProvider,
            Provider<SchedulerProvider> executorProvider) {
        return new RoomStatsRequestFactory(
                requestProvider, serviceProvider, schedulerProvider, executorProvider);
    }

    private RoomStatsRequestFactory(
            MembersInjector<RoomStatsRequest> requestProvider,
            Provider<RoomService> serviceProvider,
            Provider<ThreadExecutor> schedulerProvider,
            Provider<SchedulerProvider> executorProvider) {
        // Enforced only when the JVM has assertions enabled; otherwise null providers are
        // accepted.
        assert requestProvider != null;
        this.requestProvider = requestProvider;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert executorProvider != null;
        this.executorProvider = executorProvider;
    }
}
