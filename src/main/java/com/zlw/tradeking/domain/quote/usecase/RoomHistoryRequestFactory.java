/*
 * Dagger factory that builds RoomHistoryRequest objects: each get pulls a RoomService, a
 * ThreadExecutor and a SchedulerProvider from its providers, constructs a fresh request and runs
 * member injection on it before returning it.
 */
package com.zlw.tradeking.domain.quote.usecase;

import com.zlw.tradeking.domain.repo.RoomService;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class RoomHistoryRequestFactory implements Factory<RoomHistoryRequest> {
    private final MembersInjector<RoomHistoryRequest> requestProvider;
    private final Provider<RoomService> serviceProvider;
    /**
     * Despite the field names, this one supplies the ThreadExecutor and executorProvider supplies
     * the SchedulerProvider, matching the constructor's parameter order.
     */
    private final Provider<ThreadExecutor> schedulerProvider;
    private final Provider<SchedulerProvider> executorProvider;

    /**
     * Never caches: every call yields a separate request with its own roomId field.
     */
    @Override
    public RoomHistoryRequest get() {
        return MembersInjectors.injectMembers(
                requestProvider,
                new RoomHistoryRequest(
                        serviceProvider.get(), schedulerProvider.get(), executorProvider.get()));
    }

    /**
     * Only entry point, since the constructor is private; it just forwards the four arguments.
     */
    public static Factory<RoomHistoryRequest> create(
            MembersInjector<RoomHistoryRequest> requestProvider,
            Provider<RoomService> serviceProvider,
            Provider<ThreadExecutor> schedulerProvider,
            Provider<SchedulerProvider> executorProvider) {
        return new RoomHistoryRequestFactory(
                requestProvider, serviceProvider, schedulerProvider, executorProvider);
    }

    private RoomHistoryRequestFactory(
            MembersInjector<RoomHistoryRequest> requestProvider,
            Provider<RoomService> serviceProvider,
            Provider<ThreadExecutor> schedulerProvider,
            Provider<SchedulerProvider> executorProvider) {
        // Assertions are skipped unless the JVM runs with them enabled, in which case a null
        // argument is kept silently.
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
