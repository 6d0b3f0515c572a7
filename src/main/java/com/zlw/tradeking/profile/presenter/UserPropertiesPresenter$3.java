/*
 * Subscriber that passes each UserPropertiesInfoResult to the view's showInfo, whereas
 * UserPropertiesPresenter$1 sends the same type to showResult.
 */
package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.profile.model.UserPropertiesInfoResult;
import com.zlw.tradeking.profile.ui.view.UserPropertiesInfoView;

public final class UserPropertiesPresenter$3
        extends ViewPresenter<UserPropertiesInfoView>.ErrorSubscriber<UserPropertiesInfoResult> {
    final UserPropertiesPresenter presenter;

    public UserPropertiesPresenter$3(UserPropertiesPresenter p1) {
        // Binds this inner ErrorSubscriber to the given presenter as its enclosing instance.
        p1.super();
        presenter = p1;
    }

    @Override
    public void onNext(UserPropertiesInfoResult o) {
        ((UserPropertiesInfoView) presenter.view).showInfo((UserPropertiesInfoResult) o);
    }
}
