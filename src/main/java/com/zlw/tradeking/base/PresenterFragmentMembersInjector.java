/*
 * Sets the presenter field of a PresenterFragment from a provider, and must run before
 * onActivityCreated uses that field. injectMembers casts an untyped object and throws a
 * NullPointerException for null. The static injectPresenter does the same assignment on an already
 * typed instance.
 */
package com.zlw.tradeking.base;

public final class PresenterFragmentMembersInjector<T extends ViewPresenter> implements dagger.MembersInjector {

    private javax.inject.Provider<T> presenterProvider;

    public PresenterFragmentMembersInjector(javax.inject.Provider<T> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final void injectMembers(Object object) {
        PresenterFragment instance = (PresenterFragment) object;
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = presenterProvider.get();
        }
    }

    public static <T extends ViewPresenter> void injectPresenter(PresenterFragment<T> instance,
                                                                 javax.inject.Provider<T> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
