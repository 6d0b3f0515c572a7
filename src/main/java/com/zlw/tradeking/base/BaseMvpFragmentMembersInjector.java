package com.zlw.tradeking.base;

/**
 * Members injector for BaseMvpFragment; it only sets the presenter field.
 */
public final class BaseMvpFragmentMembersInjector<T extends BasePresenter> implements a.a_2 {

    private b.a.a_2<T> presenterProvider;

    @Override
    public final void a(Object object) {
        BaseMvpFragment instance = (BaseMvpFragment) object;
        // A null target throws before presenterProvider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = presenterProvider.a();
        }
    }

    public static <T extends BasePresenter> void injectPresenter(BaseMvpFragment<T> instance,
                                                                 b.a.a_2<T> presenterProvider) {
        instance.presenter = presenterProvider.a();
    }
}
