/*
 * Dagger factory that builds a RoomFeeAllPayPresenter around the task from its provider on each
 * get call, then applies the members injector to the new instance before returning it.
 */
package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.domain.profile.action.RoomFeeAllPayTask;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class RoomFeeAllPayPresenterFactory implements Factory<RoomFeeAllPayPresenter> {
    private final MembersInjector<RoomFeeAllPayPresenter> presenterProvider;
    private final Provider<com.zlw.tradeking.domain.profile.action.RoomFeeAllPayTask> useCaseProvider;

    @Override
    public final RoomFeeAllPayPresenter get() {
        // The injector runs after construction, so injected members are set on an already built
        // presenter.
        return (RoomFeeAllPayPresenter) MembersInjectors.injectMembers(this.presenterProvider,
                new RoomFeeAllPayPresenter(
                        useCaseProvider.get()));
    }

    private RoomFeeAllPayPresenterFactory(MembersInjector<RoomFeeAllPayPresenter> membersInjector,
                                   Provider<RoomFeeAllPayTask> roomFeeUseCaseProvider) {
        // These asserts only check when JVM assertions are enabled.
        assert membersInjector != null;
        this.presenterProvider = membersInjector;
        assert roomFeeUseCaseProvider != null;
        this.useCaseProvider = roomFeeUseCaseProvider;
    }

    /**
     * The only way to obtain this factory, since its constructor is private.
     */
    public static Factory<RoomFeeAllPayPresenter> create(MembersInjector<RoomFeeAllPayPresenter> membersInjector,
                                                         Provider<RoomFeeAllPayTask> roomFeeUseCaseProvider) {
        return new RoomFeeAllPayPresenterFactory(membersInjector, roomFeeUseCaseProvider);
    }
}
