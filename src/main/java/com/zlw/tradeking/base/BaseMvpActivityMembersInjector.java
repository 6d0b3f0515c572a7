/*
 * Fills the injectable fields of a BaseMvpActivity from three providers. injectMembers casts the
 * object, rejects null, then takes one value from each provider into eventBus, dataManager and
 * presenter. The static injectPresenter sets only the presenter field, for callers that already
 * hold a typed instance.
 */
package com.zlw.tradeking.base;

import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.navigation.Navigator;

public final class BaseMvpActivityMembersInjector<T extends BasePresenter, C> implements dagger.MembersInjector {
    private javax.inject.Provider<EventBus> viewPresenterProvider;
    private javax.inject.Provider<Navigator> dependencyProvider;
    private javax.inject.Provider<T> presenterProvider;

    public BaseMvpActivityMembersInjector(javax.inject.Provider<EventBus> viewPresenterProvider,
                                          javax.inject.Provider<Navigator> dependencyProvider,
                                          javax.inject.Provider<T> presenterProvider) {
        this.viewPresenterProvider = viewPresenterProvider;
        this.dependencyProvider = dependencyProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final void injectMembers(Object object) {
        // The cast comes before the null test, so a null object passes the cast and is then
        // rejected by the NullPointerException below.
        BaseMvpActivity instance = (BaseMvpActivity) object;
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // viewPresenterProvider supplies the EventBus, and dependencyProvider supplies the
            // Navigator stored in dataManager.
            instance.eventBus = viewPresenterProvider.get();
            instance.dataManager = dependencyProvider.get();
            instance.presenter = presenterProvider.get();
        }
    }

    public static <T extends BasePresenter, C> void injectPresenter(BaseMvpActivity<T, C> instance,
                                                                    javax.inject.Provider<T> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
