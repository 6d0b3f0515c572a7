/*
 * Dagger factory for FollowUserPresenter: create stores one MembersInjector and three providers.
 * Each get call builds a new presenter from the providers' current values and then runs member
 * injection on it.
 */
package com.zlw.tradeking.user.presenter;

import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.domain.social.request.FetchMembersUseCase;
import com.zlw.tradeking.domain.social.request.GetCommentsUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class FollowUserPresenterFactory implements Factory {

    private final MembersInjector<FollowUserPresenter> membersInjector;
    private final Provider<EventBus> busProvider;
    private final Provider<GetCommentsUseCase> userAppInfoUseCaseProvider;
    private final Provider<FetchMembersUseCase> followUserUseCaseProvider;

    @Override
    public Object get() {
        // Providers are read in the presenter constructor's parameter order, bus first. The
        // presenter is built before injection, so injected members are not yet set while its
        // constructor runs.
        return (FollowUserPresenter) MembersInjectors.injectMembers(membersInjector,
                new FollowUserPresenter(
                        busProvider.get(),
                        userAppInfoUseCaseProvider.get(),
                        followUserUseCaseProvider.get()));
    }

    private FollowUserPresenterFactory(
            MembersInjector<FollowUserPresenter> membersInjector,
            Provider<EventBus> busProvider,
            Provider<GetCommentsUseCase> userAppInfoUseCaseProvider,
            Provider<FetchMembersUseCase> followUserUseCaseProvider) {
        // These asserts reject a null argument only when the JVM runs with assertions enabled.
        // Otherwise a null provider fails later, when get calls it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert busProvider != null;
        this.busProvider = busProvider;
        assert userAppInfoUseCaseProvider != null;
        this.userAppInfoUseCaseProvider = userAppInfoUseCaseProvider;
        assert followUserUseCaseProvider != null;
        this.followUserUseCaseProvider = followUserUseCaseProvider;
    }

    /**
     * The constructor is private, so this is the only way to make the factory.
     */
    public static Factory<FollowUserPresenter> create(
            MembersInjector<FollowUserPresenter> membersInjector,
            Provider<EventBus> busProvider,
            Provider<GetCommentsUseCase> userAppInfoUseCaseProvider,
            Provider<FetchMembersUseCase> followUserUseCaseProvider) {  
        return new FollowUserPresenterFactory(membersInjector, busProvider, userAppInfoUseCaseProvider, followUserUseCaseProvider);
    }
}
