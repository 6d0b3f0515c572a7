/*
 * Subscriber for the use case run by PhoneVerifyPresenter.submitCaptcha; it passes each
 * StatusResponse, null included, to the RegisterVerifyView's showCodeResult.
 */
package com.zlw.tradeking.auth.presenter;

import com.zlw.tradeking.auth.view.RegisterVerifyView;
import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.account.model.StatusResponse;

public final class PhoneVerifyPresenter$3 extends ViewPresenter<RegisterVerifyView>.ErrorSubscriber<StatusResponse>
{
	final PhoneVerifyPresenter presenter;

	public PhoneVerifyPresenter$3(PhoneVerifyPresenter paramPhoneVerifyPresenter)
	{
		// The qualified super call binds the inherited inner ErrorSubscriber to this presenter
		// instance.
		paramPhoneVerifyPresenter.super();
		presenter = paramPhoneVerifyPresenter;
	}

	@Override
	public final void onNext(StatusResponse paramStatusResponse)
	{
		((RegisterVerifyView)presenter.view).showCodeResult(paramStatusResponse);
	}
}
