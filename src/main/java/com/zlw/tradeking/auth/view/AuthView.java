/*
 * Callbacks through which a presenter hands auth results to a screen: the registration result, the
 * verification-code result, the phone number bound to an account, and hiding progress.
 */
package com.zlw.tradeking.auth.view;

import com.zlw.tradeking.base.MvpView;
import com.zlw.tradeking.domain.account.model.StatusCount;
import com.zlw.tradeking.domain.account.model.StatusResult;
import com.zlw.tradeking.domain.account.model.UserTelInfo;

public interface AuthView extends MvpView {

    /**
     * 注册后结果展示
     */
    void showRegisterResult(StatusCount userId);

    /**
     * 验证码验证后展示
     */
    void showVerifyResult(StatusResult statusCount);

    /**
     * 展示用户账户关联手机号码
     */
    void setTelByAcc(UserTelInfo userTel);

    /**
     * 隐藏progress
     */
    void hideProgress();
}
