/*
 * MVP view contract that receives user info, a QR code image path and a Boolean result.
 */
package com.zlw.tradeking.profile.ui.view;

import com.zlw.tradeking.base.MvpView;
import com.zlw.tradeking.domain.room.model.UserInfo;

public interface QrCodeUserInfoView extends MvpView {
    void setUserInfo(UserInfo info);
    void setQRCodePath(String path);
    void onResult(Boolean result);
}
