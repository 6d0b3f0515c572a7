/*
 * MVP view contract that takes a UserPropertiesInfoResult through showInfo and an
 * UpdateUserPropertiesInfoResult through both showResult and showUpdateResult, which share one
 * argument type.
 */
package com.zlw.tradeking.profile.ui.view;

import com.zlw.tradeking.base.MvpView;
import com.zlw.tradeking.domain.profile.model.UpdateUserPropertiesInfoResult;
import com.zlw.tradeking.domain.profile.model.UserPropertiesInfoResult;

public interface UserPropertiesUpdateView extends MvpView {

    void showResult(UpdateUserPropertiesInfoResult updateUserPropertiesInfoResult);

    void showInfo(UserPropertiesInfoResult userPropertiesInfoResult);

    void showUpdateResult(UpdateUserPropertiesInfoResult updateUserPropertiesInfoResult);
}
