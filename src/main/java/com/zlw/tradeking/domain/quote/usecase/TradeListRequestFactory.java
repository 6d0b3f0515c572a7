/*
 * Dagger factory for TradeListRequest: get obtains a RoomService, ThreadExecutor and
 * SchedulerProvider from the providers, constructs a fresh request, and runs the members injector
 * on it before returning it.
 */
package com.zlw.tradeking.domain.quote.usecase;

import com.zlw.tradeking.domain.repo.RoomService;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class TradeListRequestFactory implements Factory<TradeListRequest> {
    private final MembersInjector<TradeListRequest> requestProvider;
    private final Provider<RoomService> serviceProvider;
    /**
     * Provides the ThreadExecutor; executorProvider provides the SchedulerProvider, matching the
     * constructor's parameter order.
     */
    private final Provider<ThreadExecutor> schedulerProvider;
    private final Provider<SchedulerProvider> executorProvider;

    /**
     * Each call builds a new request, so its timestamp field is set to the time of that get call.
     */
    @Override
    public TradeListRequest get() {
        return MembersInjectors.injectMembers(
                requestProvider,
                new TradeListRequest(
                        serviceProvider.get(), schedulerProvider.get(), executorProvider.get()));
    }

    /**
     * The constructor is private, so callers build the factory through this method.
     */
    public static Factory<TradeListRequest> create(
            MembersInjector<TradeListRequest> requestProvider,
            Provider<RoomService> serviceProvider,
            Provider<ThreadExecutor> schedulerProvider,
            Provider<SchedulerProvider> executorProvider) {
        return new TradeListRequestFactory(
                requestProvider, serviceProvider, schedulerProvider, executorProvider);
    }

    private TradeListRequestFactory(
            MembersInjector<TradeListRequest> requestProvider,
            Provider<RoomService> serviceProvider,
            Provider<ThreadExecutor> schedulerProvider,
            Provider<SchedulerProvider> executorProvider) {
        // Runs only with assertions enabled; without them a null argument is stored silently.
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
