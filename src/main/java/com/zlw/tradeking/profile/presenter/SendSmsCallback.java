/*
 * Handles the number lookup started by BindPhonePresenter.sendSms. With lookup code 3, it records
 * the phone on the presenter and makes a new request id the presenter's token. It then sends phone
 * and token through the login use case and shows the returned StatusCount on the view. Any other
 * code shows the phone_numble_have message. bindPhone later accepts a code only if it equals that
 * token.
 */
package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.common.util.AppUtils;
import com.zlw.tradeking.domain.account.model.StatusCount;
import com.zlw.tradeking.domain.account.model.TelLookupResult;
import com.zlw.tradeking.profile.ui.view.RoomFeeView;

final public class SendSmsCallback extends ViewPresenter<RoomFeeView>.ErrorSubscriber<TelLookupResult> {
    final BindPhonePresenter presenter;
    final String phone;

    public SendSmsCallback (BindPhonePresenter presenter, String phone) {
        presenter.super();
        this.presenter = presenter;
        this.phone = phone;
    }

    @Override
    public void onNext(TelLookupResult data) {
        switch (data.rc) {
            case 3:
                // The phone is stored only on this branch, so bindPhone rejects any number whose
                // lookup did not return code 3.
                presenter.phone = phone;
                presenter.showLoading();
                this.presenter.verifyService.username = this.presenter.phone;
                this.presenter.token = AppUtils.newRequestId();
                this.presenter.verifyService.password = this.presenter.token;
                BindPhonePresenter owner = this.presenter;
                owner.verifyService.execute(owner.new ErrorSubscriber<StatusCount>() {
                    @Override
                    public void onNext(StatusCount status) {
                        ((RoomFeeView)presenter.view).showRoomFee(status);
                    }
                });
                break;
            default:
                ((RoomFeeView)this.presenter.view).showMessage(((RoomFeeView )this.presenter.view).getContext().getString(R.string.phone_numble_have));
        }

    }
}
