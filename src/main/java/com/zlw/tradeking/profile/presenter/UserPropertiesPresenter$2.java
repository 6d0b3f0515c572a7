/*
 * Subscriber that forwards an UpdateUserPropertiesInfoResult to the view's showResult, the same
 * method name UserPropertiesPresenter$1 calls with a UserPropertiesInfoResult.
 */
package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.profile.model.UpdateUserPropertiesInfoResult;
import com.zlw.tradeking.profile.ui.view.UserPropertiesInfoView;

public final class UserPropertiesPresenter$2
        extends ViewPresenter<UserPropertiesInfoView>.ErrorSubscriber<UpdateUserPropertiesInfoResult> {
    final UserPropertiesPresenter presenter;

    public UserPropertiesPresenter$2(UserPropertiesPresenter p1) {
        // ErrorSubscriber is inner to ViewPresenter, so the presenter must be given as the
        // enclosing instance here.
        p1.super();
        presenter = p1;
    }

    @Override
    public void onNext(UpdateUserPropertiesInfoResult o) {
        ((UserPropertiesInfoView) presenter.view).showResult((UpdateUserPropertiesInfoResult) o);
    }
}
