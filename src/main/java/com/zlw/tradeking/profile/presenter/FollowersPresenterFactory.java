/*
 * Makes a new FollowersPresenter for each get call. It takes the use case, mapper and bus from
 * their providers and then lets the members injector fill the rest of the instance.
 */
package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.domain.social.request.GetFollowersUseCase;
import com.zlw.tradeking.profile.mapper.FollowerMapper;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

final public class FollowersPresenterFactory implements Factory<FollowersPresenter> {
    private final MembersInjector<FollowersPresenter> presenterProvider;
    private final Provider<GetFollowersUseCase> followServiceProvider;
    private final Provider<FollowerMapper> converterProvider;
    private final Provider<EventBus> rxBusProvider;

    @Override
    public FollowersPresenter get() {
        // The constructor receives the providers' values in the order use case, mapper, bus. The
        // injector then runs on the finished object, and injectMembers hands that same object
        // back.
        return (FollowersPresenter) MembersInjectors.injectMembers(this.presenterProvider, new FollowersPresenter(this.followServiceProvider.get(), this.converterProvider.get(), this.rxBusProvider.get()));
    }

    private FollowersPresenterFactory(MembersInjector<FollowersPresenter> membersInjector, Provider<GetFollowersUseCase> followServiceProvider, Provider<FollowerMapper> converterProvider, Provider<EventBus> rxBusProvider) {
        // These asserts guard against null providers only when assertions are switched on in the
        // JVM.
        assert membersInjector != null;
        this.presenterProvider = membersInjector;
        assert followServiceProvider != null;
        this.followServiceProvider = followServiceProvider;
        assert converterProvider != null;
        this.converterProvider = converterProvider;
        assert rxBusProvider != null;
        this.rxBusProvider = rxBusProvider;
    }

    /**
     * Static creator for the privately constructed factory.
     */
    public static Factory<FollowersPresenter> create(MembersInjector<FollowersPresenter> membersInjector, Provider<GetFollowersUseCase> followServiceProvider, Provider<FollowerMapper> converterProvider, Provider<EventBus> rxBusProvider) {
        return new FollowersPresenterFactory(membersInjector, followServiceProvider, converterProvider, rxBusProvider);
    }
}
