/*
 * Runs one of two use cases with a caller-supplied string and routes the outcome to a
 * SettingDataView. verifyPwd stores the string as the code, shows loading and reports through
 * VerifyCodeSubscriber. updatePwd stores it as the token and reports through StatusSubscriber,
 * without a loading indicator.
 */
package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.usecase.CheckStatusUseCase;
import com.zlw.tradeking.domain.usecase.VerifyCodeUseCase;
import com.zlw.tradeking.profile.ui.view.SettingDataView;

public final class AccountPresenter extends ViewPresenter<SettingDataView> {
    public final VerifyCodeUseCase verifyCodeUseCase;
    public final CheckStatusUseCase checkStatusUseCase;

    public AccountPresenter(VerifyCodeUseCase verifyCodeUseCase, CheckStatusUseCase checkStatusUseCase) {
        this.verifyCodeUseCase = verifyCodeUseCase;
        this.checkStatusUseCase = checkStatusUseCase;
    }

    /**
     * Checks the old password with the server; VerifyCodeSubscriber hands the status to the view,
     * which asks for the update only on status 100.
     */
    public void verifyPwd(String password) {
        showLoading();
        // Both methods put their input on a shared use case instance before execute, so each call
        // overwrites the previous value.
        verifyCodeUseCase.code = password;
        addSubscription(verifyCodeUseCase.execute(new VerifyCodeSubscriber(this)));
    }

    public void updatePwd(String password) {
        checkStatusUseCase.token = password;
        addSubscription(checkStatusUseCase.execute(new StatusSubscriber(this)));
    }
}
