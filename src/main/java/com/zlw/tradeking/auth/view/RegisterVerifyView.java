/*
 * Callbacks for the verification step: a StatusResponse for a code request, a StatusCount when
 * verification fails, and a TelLookupResult for showCountdown.
 */
package com.zlw.tradeking.auth.view;

import com.zlw.tradeking.base.MvpView;
import com.zlw.tradeking.domain.account.model.StatusCount;
import com.zlw.tradeking.domain.account.model.StatusResponse;
import com.zlw.tradeking.domain.account.model.TelLookupResult;

/**
 * 注册的view
 */
public interface RegisterVerifyView extends MvpView {
    void showCodeResult(StatusResponse result);

    void showVerifyError(StatusCount result);

    void showCountdown(TelLookupResult result);
}
