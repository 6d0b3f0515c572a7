/*
 * On each get call, builds a new RoomFeePresenter around the fee task from its provider and then
 * applies the members injector to it.
 */
package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.domain.profile.action.RoomFeeAllCollectTask;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

final public class RoomFeePresenterFactory implements Factory<RoomFeePresenter> {
    private final MembersInjector<RoomFeePresenter> presenterProvider;
    private final Provider<RoomFeeAllCollectTask> feeServiceProvider;

    @Override
    public RoomFeePresenter get() {
        // injectMembers returns the instance it was given, so the result is the presenter just
        // constructed.
        return (RoomFeePresenter)MembersInjectors.injectMembers(this.presenterProvider, new RoomFeePresenter((RoomFeeAllCollectTask)this.feeServiceProvider.get()));
    }

    private RoomFeePresenterFactory(MembersInjector<RoomFeePresenter> membersInjector, Provider<RoomFeeAllCollectTask> feeServiceProvider) {
        // The null checks apply only with JVM assertions on.
        assert membersInjector != null;
        this.presenterProvider = membersInjector;
        assert feeServiceProvider != null;
        this.feeServiceProvider = feeServiceProvider;
    }

    /**
     * Static creator for the privately constructed factory.
     */
    public static Factory<RoomFeePresenter> create(MembersInjector<RoomFeePresenter> membersInjector, Provider<RoomFeeAllCollectTask> feeServiceProvider) {
        return new RoomFeePresenterFactory(membersInjector, feeServiceProvider);
    }
}
