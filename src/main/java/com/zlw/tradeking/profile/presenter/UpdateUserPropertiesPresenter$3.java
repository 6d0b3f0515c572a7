/*
 * Subscriber used by loadProperty in UpdateUserPropertiesPresenter; each UserPropertiesInfoResult
 * it receives goes to the view's showInfo.
 */
package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.profile.model.UserPropertiesInfoResult;
import com.zlw.tradeking.profile.ui.view.UserPropertiesUpdateView;

public final class UpdateUserPropertiesPresenter$3
        extends ViewPresenter<UserPropertiesUpdateView>.ErrorSubscriber<UserPropertiesInfoResult> {
    final UpdateUserPropertiesPresenter presenter;

    public UpdateUserPropertiesPresenter$3(UpdateUserPropertiesPresenter p1) {
        // The qualified super call binds this inner ErrorSubscriber to the given presenter as its
        // enclosing instance.
        p1.super();
        presenter = p1;
    }

    @Override
    public void onNext(UserPropertiesInfoResult o) {
        ((UserPropertiesUpdateView) presenter.view).showInfo((UserPropertiesInfoResult) o);
    }
}
