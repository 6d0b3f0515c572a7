/*
 * Subscriber for the code request made in PhoneVerifyPresenter.submitCode; each StatusCount goes
 * straight to the view's showVerifyError, and a null result is passed on as it is.
 */
package com.zlw.tradeking.auth.presenter;

import com.zlw.tradeking.auth.view.RegisterVerifyView;
import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.account.model.StatusCount;

final class PhoneVerifyPresenter$2 extends ViewPresenter<RegisterVerifyView>.ErrorSubscriber<StatusCount>
{
	final PhoneVerifyPresenter presenter;

	PhoneVerifyPresenter$2(PhoneVerifyPresenter paramPhoneVerifyPresenter)
	{
		paramPhoneVerifyPresenter.super();
		presenter = paramPhoneVerifyPresenter;
	}

	@Override
	public final void onNext(StatusCount paramStatusCount)
	{
		presenter.view.showVerifyError(paramStatusCount);
	}
}
