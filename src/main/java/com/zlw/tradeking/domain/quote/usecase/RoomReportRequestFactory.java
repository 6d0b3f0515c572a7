/*
 * Dagger factory for RoomReportRequest: each get call takes fresh values from the service,
 * executor and scheduler providers, builds a new request, then applies member injection and
 * returns the injected request.
 */
package com.zlw.tradeking.domain.quote.usecase;

import com.zlw.tradeking.domain.repo.RoomService;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class RoomReportRequestFactory implements Factory<RoomReportRequest> {
    private final MembersInjector<RoomReportRequest> requestProvider;
    private final Provider<RoomService> serviceProvider;
    /**
     * Supplies the ThreadExecutor, and executorProvider supplies the SchedulerProvider; they are
     * passed in that order to the request constructor.
     */
    private final Provider<ThreadExecutor> schedulerProvider;
    private final Provider<SchedulerProvider> executorProvider;

    /**
     * Returns a brand new request every time; roomId and reportKey must then be set on that
     * instance.
     */
    @Override
    public RoomReportRequest get() {
        return MembersInjectors.injectMembers(
                requestProvider,
                new RoomReportRequest(
                        serviceProvider.get(), schedulerProvider.get(), executorProvider.get()));
    }

    /**
     * Static creation method required because the constructor is private; it only forwards its
     * arguments.
     */
    public static Factory<RoomReportRequest> create(
            MembersInjector<RoomReportRequest> requestProvider,
            Provider<RoomService> serviceProvider,
            Provider<ThreadExecutor> schedulerProvider,
            Provider<SchedulerProvider> executorProvider) {
        return new RoomReportRequestFactory(
                requestProvider, serviceProvider, schedulerProvider, executorProvider);
    }

    private RoomReportRequestFactory(
            MembersInjector<RoomReportRequest> requestProvider,
            Provider<RoomService> serviceProvider,
            Provider<ThreadExecutor> schedulerProvider,
            Provider<SchedulerProvider> executorProvider) {
        // Assertions guard against null only when enabled in the JVM; otherwise nulls pass through
        // unchecked.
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
