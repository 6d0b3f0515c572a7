/*
 * MVP view contract with three showResult overloads chosen by argument type: the apply result, a
 * FundDetail and bank card info.
 */
package com.zlw.tradeking.profile.ui.view;

import com.zlw.tradeking.base.MvpView;
import com.zlw.tradeking.domain.profile.model.ApplyRealizeResult;
import com.zlw.tradeking.domain.profile.model.BankCardInfoResult;
import com.zlw.tradeking.domain.trade.FundDetail;

/**
 * RealizeApply view.
 */
public interface RealizeApplyView extends MvpView {

    void showResult(ApplyRealizeResult r);
    void showResult(FundDetail d);
    void showResult(BankCardInfoResult b);
}
