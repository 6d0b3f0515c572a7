/*
 * Handles the response to the tel update started by BindPhonePresenter.bindPhone.
 */
package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.profile.model.UpdateTelResult;
import com.zlw.tradeking.profile.ui.view.RoomFeeView;

final public class VerifyBindCallback extends ViewPresenter<RoomFeeView>.ErrorSubscriber<UpdateTelResult> {

    final BindPhonePresenter presenter;

    public VerifyBindCallback (BindPhonePresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(UpdateTelResult data) {
        // Code 0 reports the bound phone to the view, and code 4 shows the
        // verify_tel_phone_numble_have message. Any other code does nothing here.
        switch (data.getRc()) {
            case 0:
                ((RoomFeeView)this.presenter.view).onPhoneBound();
                break;
            case 4:
                ((RoomFeeView)this.presenter.view).showMessage(((RoomFeeView)this.presenter.view).getContext().getString(R.string.verify_tel_phone_numble_have));
        }

    }
}
