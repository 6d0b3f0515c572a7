/*
 * Callbacks through which the login screen receives results: a login's UserInfo, two kinds of
 * failure that each carry a UserProfileResponse, and a UserAccount passed in through setAccount.
 */
package com.zlw.tradeking.auth.view;

import com.zlw.tradeking.base.MvpView;
import com.zlw.tradeking.domain.account.model.UserAccount;
import com.zlw.tradeking.domain.account.model.UserInfo;
import com.zlw.tradeking.domain.account.model.UserProfileResponse;

/**
 * 登录界面接口
 */
public interface LoginView extends MvpView {

    void showLoginResult(UserInfo info);

    void showError(UserProfileResponse response);

    void showVerifyError(UserProfileResponse response);

    void setAccount(UserAccount account);
}
