package com.zlw.tradeking.base;

/**
 * Members injector for PresenterFragment; it sets only the presenter field.
 */
public final class PresenterFragmentMembersInjector<T extends ViewPresenter> implements a.a_2 {

    private b.a.a_2<T> presenterProvider;

    @Override
    public final void a(Object object) {
        PresenterFragment instance = (PresenterFragment) object;
        // A null target throws before presenterProvider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = presenterProvider.a();
        }
    }

    public static <T extends ViewPresenter> void injectPresenter(PresenterFragment<T> instance,
                                                                 b.a.a_2<T> presenterProvider) {
        instance.presenter = presenterProvider.a();
    }
}
