/*
 * Builds a new AttentionPresenter on every get call. It fills the constructor from three providers
 * and then runs the members injector on the new instance.
 */
package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.domain.social.request.GetFollowingUseCase;
import com.zlw.tradeking.profile.mapper.AttentionMapper;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

final public class AttentionPresenterFactory implements Factory<AttentionPresenter> {
    private final MembersInjector<AttentionPresenter> presenterProvider;
    private final Provider<GetFollowingUseCase> attentionServiceProvider;
    private final Provider<AttentionMapper> converterProvider;
    private final Provider<EventBus> rxBusProvider;

    @Override
    public AttentionPresenter get() {
        // The providers are asked in constructor order: use case, mapper, bus. injectMembers
        // applies presenterProvider to the new object and returns that same object, so injected
        // members are set only after the constructor has run.
        return (AttentionPresenter) MembersInjectors.injectMembers(this.presenterProvider, new AttentionPresenter(this.attentionServiceProvider.get(), this.converterProvider.get(), this.rxBusProvider.get()));
    }

    private AttentionPresenterFactory(MembersInjector<AttentionPresenter> membersInjector, Provider<GetFollowingUseCase> attentionServiceProvider, Provider<AttentionMapper> converterProvider, Provider<EventBus> rxBusProvider) {
        // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
        // stored as is.
        assert membersInjector != null;
        this.presenterProvider = membersInjector;
        assert attentionServiceProvider != null;
        this.attentionServiceProvider = attentionServiceProvider;
        assert converterProvider != null;
        this.converterProvider = converterProvider;
        assert rxBusProvider != null;
        this.rxBusProvider = rxBusProvider;
    }

    /**
     * This is the only way to obtain the factory, because the constructor is private.
     */
    public static Factory<AttentionPresenter> create(MembersInjector<AttentionPresenter> membersInjector, Provider<GetFollowingUseCase> attentionServiceProvider, Provider<AttentionMapper> converterProvider, Provider<EventBus> rxBusProvider) {
        return new AttentionPresenterFactory(membersInjector, attentionServiceProvider, converterProvider, rxBusProvider);
    }
}
