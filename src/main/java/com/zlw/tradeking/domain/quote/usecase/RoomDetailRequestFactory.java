/*
 * Dagger factory for RoomDetailRequest: it keeps one provider per constructor argument plus a
 * members injector, and each get call builds a new request from fresh provider values, then
 * injects its members.
 */
package com.zlw.tradeking.domain.quote.usecase;

import com.zlw.tradeking.domain.repo.RoomService;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class RoomDetailRequestFactory implements Factory<RoomDetailRequest> {
    private final MembersInjector<RoomDetailRequest> requestProvider;
    private final Provider<RoomService> serviceProvider;
    /**
     * Holds the ThreadExecutor provider, while executorProvider below holds the SchedulerProvider
     * provider; that is the order the request constructor takes them.
     */
    private final Provider<ThreadExecutor> schedulerProvider;
    private final Provider<SchedulerProvider> executorProvider;

    /**
     * Returns a new instance on every call; injectMembers runs the injector on it and returns that
     * same instance.
     */
    @Override
    public RoomDetailRequest get() {
        return MembersInjectors.injectMembers(
                requestProvider,
                new RoomDetailRequest(
                        serviceProvider.get(), schedulerProvider.get(), executorProvider.get()));
    }

    /**
     * The constructor is private, so this static method is the only way to obtain the factory.
     */
    public static Factory<RoomDetailRequest> create(
            MembersInjector<RoomDetailRequest> requestProvider,
            Provider<RoomService> serviceProvider,
            Provider<ThreadExecutor> schedulerProvider,
            Provider<SchedulerProvider> executorProvider) {
        return new RoomDetailRequestFactory(
                requestProvider, serviceProvider, schedulerProvider, executorProvider);
    }

    private RoomDetailRequestFactory(
            MembersInjector<RoomDetailRequest> requestProvider,
            Provider<RoomService> serviceProvider,
            Provider<ThreadExecutor> schedulerProvider,
            Provider<SchedulerProvider> executorProvider) {
        // These checks run only when JVM assertions are enabled; otherwise a null argument is
        // stored as is.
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
