/*
 * Presenter for a LandingPhoneView that lists and deletes device entries through two tasks.
 * findAllLandingPhone shows loading and routes the result to AllLandingPhoneSubscriber.
 * deleteLandingPhone passes the id to DeleteLandingPhoneTask and routes the outcome to
 * DeleteLandingPhoneSubscriber, with no loading indicator and no refresh.
 */
package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.profile.action.AllLandingPhoneTask;
import com.zlw.tradeking.domain.profile.action.DeleteLandingPhoneTask;
import com.zlw.tradeking.profile.ui.view.LandingPhoneView;

public final class LandingPhonePresenter extends ViewPresenter<LandingPhoneView> {
    public AllLandingPhoneTask allLandingPhoneTask;
    public DeleteLandingPhoneTask deleteLandingPhoneTask;



    public LandingPhonePresenter(AllLandingPhoneTask allLandingPhoneTask, DeleteLandingPhoneTask deleteLandingPhoneTask) {
        this.allLandingPhoneTask = allLandingPhoneTask;
        this.deleteLandingPhoneTask = deleteLandingPhoneTask;
    }

    public final void findAllLandingPhone() {
        showLoading();
        addSubscription(allLandingPhoneTask.execute(new AllLandingPhoneSubscriber(this)));
    }

    /**
     * Signs the account out on the phone with this device id.
     */
    public final void deleteLandingPhone(String phoneId) {
        // The id is set on the shared task before execute, so a second call overwrites it.
        deleteLandingPhoneTask.phone = phoneId;
        addSubscription(deleteLandingPhoneTask.execute(new DeleteLandingPhoneSubscriber(this)));
    }
}
