/*
 * Hands the StatusResult from updatePwd to the AccountPresenter's view. It is bound with
 * presenter.super(), so failures take the presenter's ErrorSubscriber path.
 */
package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.account.model.StatusResult;
import com.zlw.tradeking.profile.ui.view.SettingDataView;

public final class StatusSubscriber extends ViewPresenter<SettingDataView>.ErrorSubscriber<StatusResult> {
    final AccountPresenter presenter;

    public StatusSubscriber(AccountPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(StatusResult statusResult) {
        presenter.view.showResult(statusResult);
    }

}
