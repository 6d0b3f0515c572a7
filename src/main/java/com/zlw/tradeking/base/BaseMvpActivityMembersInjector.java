package com.zlw.tradeking.base;

import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.navigation.Navigator;

/**
 * Members injector for BaseMvpActivity: fills eventBus, dataManager and presenter from their
 * providers, in that order, each time a(Object) runs.
 */
public final class BaseMvpActivityMembersInjector<T extends BasePresenter, C> implements a.a_2 {
    private b.a.a_2<EventBus> viewPresenterProvider;
    private b.a.a_2<Navigator> dependencyProvider;
    private b.a.a_2<T> presenterProvider;

    @Override
    public final void a(Object object) {
        BaseMvpActivity instance = (BaseMvpActivity) object;
        // A null target fails fast with NullPointerException; no field is touched and no provider
        // is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.eventBus = viewPresenterProvider.a();
            instance.dataManager = dependencyProvider.a();
            instance.presenter = presenterProvider.a();
        }
    }

    public static <T extends BasePresenter, C> void injectPresenter(BaseMvpActivity<T, C> instance,
                                                                    b.a.a_2<T> presenterProvider) {
        instance.presenter = presenterProvider.a();
    }
}
