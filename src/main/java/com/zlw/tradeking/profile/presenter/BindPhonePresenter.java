package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.usecase.GetTelUseCase;
import com.zlw.tradeking.domain.usecase.LoginUseCase;
import com.zlw.tradeking.domain.usecase.UpdateTelUseCase;
import com.zlw.tradeking.profile.ui.view.RoomFeeView;

/**
 * Holds the phone number and generated token shared with its callbacks; the use cases are public
 * or package-visible so callbacks in this package can configure and run them.
 */
final public class BindPhonePresenter extends ViewPresenter<RoomFeeView> {

    public final GetTelUseCase userService;
    public final UpdateTelUseCase tradeService;
    final LoginUseCase verifyService;
    public String phone;
    public String token;

    public BindPhonePresenter(GetTelUseCase userService, LoginUseCase verifyService , UpdateTelUseCase tradeService) {
        this.userService = userService;
        this.verifyService = verifyService;
        this.tradeService = tradeService;
    }

    /**
     * Looks the number up first; SendSmsCallback sends the code by SMS only when the number is
     * free.
     */
    public void sendSms(String phone) {
        showLoading();
        userService.userId = phone;
        addSubscription(userService.execute(new SendSmsCallback(this, phone)));
    }

    /**
     * The code must be the one last sent to this same number; only then is the number bound.
     */
    public void bindPhone(String phone, String code) {
        if (token == null || !phone.equals(this.phone) || !code.equals(token)) {
            showMessage(view.getContext().getString(R.string.verify_fail));
            return;
        }
        showLoading();
        tradeService.tel = phone;
        addSubscription(tradeService.execute(new VerifyBindCallback(this)));
    }
}
