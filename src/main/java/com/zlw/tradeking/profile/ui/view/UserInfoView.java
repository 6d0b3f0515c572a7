/*
 * MVP view contract that receives a UserInfo to display and the result of updating it.
 */
package com.zlw.tradeking.profile.ui.view;

import com.zlw.tradeking.base.MvpView;
import com.zlw.tradeking.domain.profile.model.UpdateUserInfoResult;
import com.zlw.tradeking.domain.room.model.UserInfo;

public interface UserInfoView extends MvpView {
    void setUserInfo(UserInfo info);
    void showUpdateResult(UpdateUserInfoResult obj);
}
