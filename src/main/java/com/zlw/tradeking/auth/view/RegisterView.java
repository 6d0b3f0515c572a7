/*
 * Callbacks for the registration screen, each carrying one model: a TelBindResult for the
 * registration, a StatusCount for verification, and a RoomMember for showProfileError.
 */
package com.zlw.tradeking.auth.view;

import com.zlw.tradeking.base.MvpView;
import com.zlw.tradeking.domain.account.model.StatusCount;
import com.zlw.tradeking.domain.account.model.TelBindResult;
import com.zlw.tradeking.domain.trade.RoomMember;

/**
 * 注册的view
 */
public interface RegisterView extends MvpView {
    void showRegisterResult(TelBindResult result);

    void showVerifyResult(StatusCount result);

    void showProfileError(RoomMember result);
}
