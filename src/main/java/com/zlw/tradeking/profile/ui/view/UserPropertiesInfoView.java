/*
 * MVP view contract taking an update result and a properties result through showResult overloads.
 * It adds showInfo, a separately named method that also takes a UserPropertiesInfoResult.
 */
package com.zlw.tradeking.profile.ui.view;

import com.zlw.tradeking.base.MvpView;
import com.zlw.tradeking.domain.profile.model.UpdateUserPropertiesInfoResult;
import com.zlw.tradeking.domain.profile.model.UserPropertiesInfoResult;

public interface UserPropertiesInfoView extends MvpView {

    void showResult(UpdateUserPropertiesInfoResult updateUserPropertiesInfoResult);

    void showResult(UserPropertiesInfoResult userPropertiesInfoResult);

    void showInfo(UserPropertiesInfoResult userPropertiesInfoResult);
}
