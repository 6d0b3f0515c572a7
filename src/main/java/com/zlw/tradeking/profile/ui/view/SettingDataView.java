/*
 * MVP view contract with two showResult overloads, one for StatusResult and one for VerifyResult,
 * picked by argument type.
 */
package com.zlw.tradeking.profile.ui.view;

import com.zlw.tradeking.base.MvpView;
import com.zlw.tradeking.domain.account.model.StatusResult;
import com.zlw.tradeking.domain.account.model.VerifyResult;

public interface SettingDataView extends MvpView {

    void showResult(StatusResult statusResult);
    void showResult(VerifyResult verifyResult);

}
