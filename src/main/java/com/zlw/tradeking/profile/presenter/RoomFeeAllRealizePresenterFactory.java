/*
 * Dagger factory that builds a RoomFeeAllRealizePresenter around the realize task from its
 * provider on each get call, then runs the members injector on it before returning it. create is
 * the only public way to build the factory.
 */
package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.domain.profile.action.RoomFeeAllRealizeTask;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class RoomFeeAllRealizePresenterFactory implements Factory<RoomFeeAllRealizePresenter> {
    private final MembersInjector<RoomFeeAllRealizePresenter> presenterProvider;
    private final Provider<com.zlw.tradeking.domain.profile.action.RoomFeeAllRealizeTask> useCaseProvider;

    @Override
    public final RoomFeeAllRealizePresenter get() {
        // Construction comes first and member injection second, so injected members are not yet
        // set while the constructor runs.
        return (RoomFeeAllRealizePresenter) MembersInjectors.injectMembers(this.presenterProvider,
                new RoomFeeAllRealizePresenter(
                        useCaseProvider.get()));
    }

    private RoomFeeAllRealizePresenterFactory(MembersInjector<RoomFeeAllRealizePresenter> membersInjector,
                                   Provider<RoomFeeAllRealizeTask> realizeUseCaseProvider) {
        // Checked only when the JVM runs with assertions enabled.
        assert membersInjector != null;
        this.presenterProvider = membersInjector;
        assert realizeUseCaseProvider != null;
        this.useCaseProvider = realizeUseCaseProvider;
    }

    public static Factory<RoomFeeAllRealizePresenter> create(MembersInjector<RoomFeeAllRealizePresenter> membersInjector,
                                                             Provider<RoomFeeAllRealizeTask> realizeUseCaseProvider) {
        return new RoomFeeAllRealizePresenterFactory(membersInjector, realizeUseCaseProvider);
    }
}
