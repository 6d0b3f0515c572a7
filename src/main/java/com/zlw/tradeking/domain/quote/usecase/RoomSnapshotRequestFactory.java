/*
 * Dagger factory for RoomSnapshotRequest: get draws one value from each of the three providers,
 * constructs a new request with them and passes that request through the members injector before
 * returning it.
 */
package com.zlw.tradeking.domain.quote.usecase;

import com.zlw.tradeking.domain.repo.RoomService;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class RoomSnapshotRequestFactory implements Factory<RoomSnapshotRequest> {
    private final MembersInjector<RoomSnapshotRequest> requestProvider;
    private final Provider<RoomService> serviceProvider;
    /**
     * Holds the ThreadExecutor provider; the next field holds the SchedulerProvider provider, the
     * order the request constructor takes them.
     */
    private final Provider<ThreadExecutor> schedulerProvider;
    private final Provider<SchedulerProvider> executorProvider;

    /**
     * Builds a new request on every call rather than reusing one, so each caller sets its own
     * roomId.
     */
    @Override
    public RoomSnapshotRequest get() {
        return MembersInjectors.injectMembers(
                requestProvider,
                new RoomSnapshotRequest(
                        serviceProvider.get(), schedulerProvider.get(), executorProvider.get()));
    }

    /**
     * Because the constructor is private, the factory can only be obtained here.
     */
    public static Factory<RoomSnapshotRequest> create(
            MembersInjector<RoomSnapshotRequest> requestProvider,
            Provider<RoomService> serviceProvider,
            Provider<ThreadExecutor> schedulerProvider,
            Provider<SchedulerProvider> executorProvider) {
        return new RoomSnapshotRequestFactory(
                requestProvider, serviceProvider, schedulerProvider, executorProvider);
    }

    private RoomSnapshotRequestFactory(
            MembersInjector<RoomSnapshotRequest> requestProvider,
            Provider<RoomService> serviceProvider,
            Provider<ThreadExecutor> schedulerProvider,
            Provider<SchedulerProvider> executorProvider) {
        // These assertions only run with JVM assertions enabled; otherwise a null argument is kept
        // as is.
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
