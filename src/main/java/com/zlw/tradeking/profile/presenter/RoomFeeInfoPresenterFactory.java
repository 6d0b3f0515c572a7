/*
 * Dagger factory that produces RoomScanPresenter instances, each built from an AllRoomScanUseCase,
 * a RoomScanMapper and an EventBus taken from their providers, with the members injector applied
 * to the new presenter before get returns it. The static create method is the only public way to
 * obtain the factory.
 */
package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.domain.profile.action.AllRoomScanUseCase;
import com.zlw.tradeking.event.EventBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class RoomFeeInfoPresenterFactory implements Factory<RoomScanPresenter> {
    private final MembersInjector<RoomScanPresenter> provider;
    /**
     * Supplies the AllRoomScanUseCase, the presenter's first constructor argument.
     */
    private final Provider<com.zlw.tradeking.domain.profile.action.AllRoomScanUseCase> accountProvider;
    /**
     * Supplies the RoomScanMapper, the second constructor argument.
     */
    private final Provider<com.zlw.tradeking.profile.mapper.RoomScanMapper> profileProvider;
    private final Provider<com.zlw.tradeking.event.EventBus> schedulerProvider;

    @Override
    public final RoomScanPresenter get() {
        // Arguments follow the RoomScanPresenter constructor order of use case, mapper, event bus.
        return (RoomScanPresenter) MembersInjectors.injectMembers(this.provider,
                new RoomScanPresenter(
                        accountProvider.get(),
                        profileProvider.get(),
                        schedulerProvider.get()));
    }

    private RoomFeeInfoPresenterFactory(MembersInjector<RoomScanPresenter> membersInjector,
                                        Provider<AllRoomScanUseCase> roomScanUseCaseProvider,
                                        Provider<com.zlw.tradeking.profile.mapper.RoomScanMapper> roomFeeInfoMapperProvider,
                                        Provider<EventBus> eventBusProvider) {
        // These asserts run only with JVM assertions enabled; otherwise a null provider is
        // accepted here and fails when get calls it.
        assert membersInjector != null;
        this.provider = membersInjector;
        assert roomScanUseCaseProvider != null;
        this.accountProvider = roomScanUseCaseProvider;
        assert roomFeeInfoMapperProvider != null;
        this.profileProvider = roomFeeInfoMapperProvider;
        assert eventBusProvider != null;
        this.schedulerProvider = eventBusProvider;
    }

    public static Factory<RoomScanPresenter> create(MembersInjector<RoomScanPresenter> membersInjector,
                                                    Provider<AllRoomScanUseCase> roomScanUseCaseProvider,
                                                    Provider<com.zlw.tradeking.profile.mapper.RoomScanMapper> roomFeeInfoMapperProvider,
                                                    Provider<EventBus> eventBusProvider) {
        return new RoomFeeInfoPresenterFactory(membersInjector, roomScanUseCaseProvider, roomFeeInfoMapperProvider, eventBusProvider);
    }
}
