/*
 * Plain Rx subscriber for verifyPwd. It passes a VerifyResult to the AccountPresenter's view.
 * Since it is not an ErrorSubscriber, it turns any error into a message itself via ErrorMessages,
 * using the view's context.
 */
package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.domain.account.model.VerifyResult;
import com.zlw.tradeking.error.ErrorMessages;

import rx.Subscriber;

public final class VerifyCodeSubscriber extends Subscriber<VerifyResult> {
    final AccountPresenter presenter;

    public VerifyCodeSubscriber(AccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(VerifyResult verifyResult) {
        presenter.view.showResult(verifyResult);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        presenter.showMessage(ErrorMessages.getErrorMessage(presenter.view.getContext(), e));
    }

}
