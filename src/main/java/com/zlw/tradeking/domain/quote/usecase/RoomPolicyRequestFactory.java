/*
 * Dagger factory for RoomPolicyRequest that combines three providers and a members injector: get
 * asks each provider for a value, constructs a new request and lets the injector fill its members
 * before returning it.
 */
package com.zlw.tradeking.domain.quote.usecase;

import com.zlw.tradeking.domain.repo.RoomService;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class RoomPolicyRequestFactory implements Factory<RoomPolicyRequest> {
    private final MembersInjector<RoomPolicyRequest> requestProvider;
    private final Provider<RoomService> serviceProvider;
    /**
     * Provides the ThreadExecutor; the following field provides the SchedulerProvider, which is
     * the order the request constructor expects.
     */
    private final Provider<ThreadExecutor> schedulerProvider;
    private final Provider<SchedulerProvider> executorProvider;

    /**
     * Creates a distinct request on each call, so callers setting roomId on one result do not
     * affect another.
     */
    @Override
    public RoomPolicyRequest get() {
        return MembersInjectors.injectMembers(
                requestProvider,
                new RoomPolicyRequest(
                        serviceProvider.get(), schedulerProvider.get(), executorProvider.get()));
    }

    /**
     * The private constructor leaves this method as the only way to build the factory.
     */
    public static Factory<RoomPolicyRequest> create(
            MembersInjector<RoomPolicyRequest> requestProvider,
            Provider<RoomService> serviceProvider,
            Provider<ThreadExecutor> schedulerProvider,
            Provider<SchedulerProvider> executorProvider) {
        return new RoomPolicyRequestFactory(
                requestProvider, serviceProvider, schedulerProvider, executorProvider);
    }

    private RoomPolicyRequestFactory(
            MembersInjector<RoomPolicyRequest> requestProvider,
            Provider<RoomService> serviceProvider,
            Provider<ThreadExecutor> schedulerProvider,
            Provider<SchedulerProvider> executorProvider) {
        // Evaluated only with assertions enabled; without them a null provider or injector is
        // accepted and stored.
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
