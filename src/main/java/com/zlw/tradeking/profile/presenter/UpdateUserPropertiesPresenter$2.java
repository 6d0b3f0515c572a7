/*
 * Subscriber for the tel update in UpdateUserPropertiesPresenter: it passes each
 * UpdateUserPropertiesInfoResult it receives to the view's showUpdateResult.
 */
package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.profile.model.UpdateUserPropertiesInfoResult;
import com.zlw.tradeking.profile.ui.view.UserPropertiesUpdateView;

public final class UpdateUserPropertiesPresenter$2
        extends ViewPresenter<UserPropertiesUpdateView>.ErrorSubscriber<UpdateUserPropertiesInfoResult> {
    final UpdateUserPropertiesPresenter presenter;

    public UpdateUserPropertiesPresenter$2(UpdateUserPropertiesPresenter p1) {
        // ErrorSubscriber is an inner class of ViewPresenter, so its constructor needs the
        // enclosing presenter, supplied by this qualified super call.
        p1.super();
        presenter = p1;
    }

    @Override
    public void onNext(UpdateUserPropertiesInfoResult o) {
        ((UserPropertiesUpdateView) presenter.view).showUpdateResult((UpdateUserPropertiesInfoResult) o);
    }
}
