/*
 * MVP view contract that shows an AllLandingPhoneResult list and the DeleteLandingPhoneResult
 * returned by a delete.
 */
package com.zlw.tradeking.profile.ui.view;

import com.zlw.tradeking.base.MvpView;
import com.zlw.tradeking.domain.profile.model.AllLandingPhoneResult;
import com.zlw.tradeking.domain.profile.model.DeleteLandingPhoneResult;

public interface LandingPhoneView extends MvpView {
    void showLandingPhones(AllLandingPhoneResult obj);
    void showDeleteResult(DeleteLandingPhoneResult result);
}
