/*
 * Runs three withdrawal requests for a RealizeApplyView. Each request has its own callback class,
 * which passes the result to the view's showResult.
 */
package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.profile.action.ApplyRealizeTask;
import com.zlw.tradeking.domain.profile.action.BankCardInfoTask;
import com.zlw.tradeking.domain.quote.usecase.SettingsUseCase;
import com.zlw.tradeking.profile.ui.view.RealizeApplyView;

final public class WithdrawPresenter extends ViewPresenter<RealizeApplyView> {

    public final ApplyRealizeTask cardService;
    public final BankCardInfoTask withdrawService;
    public final SettingsUseCase bankService;

    /**
     * The parameter order is settings use case, apply task, then card task. The factory passes
     * them in that same order.
     */
    public WithdrawPresenter(SettingsUseCase bankService, ApplyRealizeTask cardService , BankCardInfoTask withdrawService) {

        this.bankService = bankService;
        this.cardService = cardService;
        this.withdrawService = withdrawService;

    }

    public void getBankCardInfo() {
        // Unlike getUserFund, no loading indicator is shown before this request.
        addSubscription(withdrawService.execute(new BankCardInfoCallback(this)));
    }

    /**
     * The room's funds: total, blocked and what can be drawn.
     */
    public void getUserFund() {
        showLoading();
        addSubscription(bankService.execute(new FundDetailCallback(this)));
    }

    public void applyRealize() {
        // The apply request also starts without showLoading.
        addSubscription(cardService.execute(new ApplyRealizeCallback(this)));
    }
}
