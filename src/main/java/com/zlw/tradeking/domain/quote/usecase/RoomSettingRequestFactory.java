/*
 * Dagger factory for RoomSettingRequest: it holds a members injector plus providers for
 * RoomService, ThreadExecutor and SchedulerProvider, and get combines them into a freshly
 * constructed and member-injected request on each call.
 */
package com.zlw.tradeking.domain.quote.usecase;

import com.zlw.tradeking.domain.repo.RoomService;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class RoomSettingRequestFactory implements Factory<RoomSettingRequest> {
    private final MembersInjector<RoomSettingRequest> requestProvider;
    private final Provider<RoomService> serviceProvider;
    /**
     * Provides the ThreadExecutor, while executorProvider provides the SchedulerProvider; this
     * matches the constructor's argument order.
     */
    private final Provider<ThreadExecutor> schedulerProvider;
    private final Provider<SchedulerProvider> executorProvider;

    /**
     * Each call makes an independent request, so the roomId and settingKey set on one are not
     * shared with another.
     */
    @Override
    public RoomSettingRequest get() {
        return MembersInjectors.injectMembers(
                requestProvider,
                new RoomSettingRequest(
                        serviceProvider.get(), schedulerProvider.get(), executorProvider.get()));
    }

    /**
     * With the constructor private, this is the only way to build the factory.
     */
    public static Factory<RoomSettingRequest> create(
            MembersInjector<RoomSettingRequest> requestProvider,
            Provider<RoomService> serviceProvider,
            Provider<ThreadExecutor> schedulerProvider,
            Provider<SchedulerProvider> executorProvider) {
        return new RoomSettingRequestFactory(
                requestProvider, serviceProvider, schedulerProvider, executorProvider);
    }

    private RoomSettingRequestFactory(
            MembersInjector<RoomSettingRequest> requestProvider,
            Provider<RoomService> serviceProvider,
            Provider<ThreadExecutor> schedulerProvider,
            Provider<SchedulerProvider> executorProvider) {
        // Checked only when assertions are enabled; in normal runs a null argument is stored
        // without complaint.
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
