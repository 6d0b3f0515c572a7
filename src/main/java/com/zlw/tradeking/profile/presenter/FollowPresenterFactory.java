/*
 * Dagger factory that builds one FollowPresenter per get call. It asks each of the five providers
 * for a value, passes them to the constructor in the order it declares them, then runs the members
 * injector on the new presenter so member injection happens after construction. The constructor is
 * private, so the factory is obtained only through the static create method.
 */
package com.zlw.tradeking.profile.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class FollowPresenterFactory implements Factory<FollowPresenter> {
    /**
     * Holds the members injector, not a Provider; get applies it to each presenter after the
     * presenter is built.
     */
    private final MembersInjector<FollowPresenter> presenterProvider;
    private final Provider<com.zlw.tradeking.domain.social.request.SearchFollowingUseCase> attentionUseCaseProvider;
    private final Provider<com.zlw.tradeking.domain.social.request.SearchFollowersUseCase> followerUseCaseProvider;
    private final Provider<com.zlw.tradeking.profile.mapper.AttentionMapper> attentionMapperProvider;
    private final Provider<com.zlw.tradeking.profile.mapper.FollowerMapper> followerMapperProvider;
    /**
     * Supplies the EventBus that the presenter both stores and passes to its superclass
     * constructor.
     */
    private final Provider<com.zlw.tradeking.event.EventBus> schedulerProvider;

    @Override
    public final FollowPresenter get() {
        // Arguments must follow the FollowPresenter constructor order: following use case,
        // followers use case, attention mapper, follower mapper, event bus.
        return (FollowPresenter) MembersInjectors.injectMembers(this.presenterProvider,
                new FollowPresenter(
                        this.attentionUseCaseProvider.get(),
                        this.followerUseCaseProvider.get(),
                        this.attentionMapperProvider.get(),
                        this.followerMapperProvider.get(),
                        this.schedulerProvider.get()));
    }

    private FollowPresenterFactory(MembersInjector<FollowPresenter> membersInjector,
                                   Provider<com.zlw.tradeking.domain.social.request.SearchFollowingUseCase> attentionUseCaseProvider,
                                   Provider<com.zlw.tradeking.domain.social.request.SearchFollowersUseCase> followerUseCaseProvider,
                                   Provider<com.zlw.tradeking.profile.mapper.AttentionMapper> attentionMapperProvider,
                                   Provider<com.zlw.tradeking.profile.mapper.FollowerMapper> followerMapperProvider,
                                   Provider<com.zlw.tradeking.event.EventBus> schedulerProvider) {
        // Java assert statements run only when assertions are enabled in the JVM; without that a
        // null provider is stored here and fails later when get calls it.
        assert membersInjector != null;
        this.presenterProvider = membersInjector;
        assert attentionUseCaseProvider != null;
        this.attentionUseCaseProvider = attentionUseCaseProvider;
        assert followerUseCaseProvider != null;
        this.followerUseCaseProvider = followerUseCaseProvider;
        assert attentionMapperProvider != null;
        this.attentionMapperProvider = attentionMapperProvider;
        assert followerMapperProvider != null;
        this.followerMapperProvider = followerMapperProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Returns the new factory typed as Factory<FollowPresenter>.
     */
    public static Factory<FollowPresenter> create(MembersInjector<FollowPresenter> membersInjector,
                                                  Provider<com.zlw.tradeking.domain.social.request.SearchFollowingUseCase> attentionUseCaseProvider,
                                                  Provider<com.zlw.tradeking.domain.social.request.SearchFollowersUseCase> followerUseCaseProvider,
                                                  Provider<com.zlw.tradeking.profile.mapper.AttentionMapper> attentionMapperProvider,
                                                  Provider<com.zlw.tradeking.profile.mapper.FollowerMapper> followerMapperProvider,
                                                  Provider<com.zlw.tradeking.event.EventBus> schedulerProvider) {
        return new FollowPresenterFactory(membersInjector, attentionUseCaseProvider, followerUseCaseProvider,
                attentionMapperProvider, followerMapperProvider, schedulerProvider);
    }


}
