package com.zlw.tradeking.profile.presenter;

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

}
