/*
 * Sets the presenter field of a BaseMvpFragment from a provider. injectMembers casts an untyped
 * object and throws a NullPointerException for null, while the static injectPresenter does the
 * same assignment on an already typed instance. Each call takes one value from the provider.
 */
package com.zlw.tradeking.base;

public final class BaseMvpFragmentMembersInjector<T extends BasePresenter> implements dagger.MembersInjector {

    private javax.inject.Provider<T> presenterProvider;

    public BaseMvpFragmentMembersInjector(javax.inject.Provider<T> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final void injectMembers(Object object) {
        BaseMvpFragment instance = (BaseMvpFragment) object;
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = presenterProvider.get();
        }
    }

    public static <T extends BasePresenter> void injectPresenter(BaseMvpFragment<T> instance,
                                                                 javax.inject.Provider<T> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
