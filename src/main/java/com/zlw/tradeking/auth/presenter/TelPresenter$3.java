/*
 * Subscriber for TelPresenter.resetPassword; whatever StatusResult arrives, null included, goes to
 * the AuthView's showVerifyResult.
 */
package com.zlw.tradeking.auth.presenter;

import com.zlw.tradeking.auth.view.AuthView;
import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.account.model.StatusResult;

public final class TelPresenter$3 extends ViewPresenter<AuthView>.ErrorSubscriber<StatusResult>
{
	final TelPresenter presenter;

	public TelPresenter$3(TelPresenter paramTelPresenter)
	{
		// The qualified super call is needed because ErrorSubscriber is an inner class of
		// ViewPresenter and must have an enclosing presenter.
		paramTelPresenter.super();
		presenter = paramTelPresenter;
	}

	@Override
	public final void onNext(StatusResult paramStatusResult)
	{
		((AuthView)presenter.view).showVerifyResult(paramStatusResult);
	}
}
