/*
 * Subscriber that forwards the result of a phone-bind request made for BindTelPresenter to that
 * presenter's RegisterView.
 */
package com.zlw.tradeking.auth.presenter;

import com.zlw.tradeking.auth.view.RegisterView;
import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.account.model.TelBindResult;

public final class BindTelPresenter$1 extends ViewPresenter<RegisterView>.ErrorSubscriber<TelBindResult>
{
	final BindTelPresenter presenter;

	public BindTelPresenter$1(BindTelPresenter paramBindTelPresenter)
	{
		paramBindTelPresenter.super();
		presenter = paramBindTelPresenter;
	}

	@Override
	public final void onNext(TelBindResult paramTelBindResult)
	{
		// A null TelBindResult is dropped, so the view is only called with a real result.
		if (paramTelBindResult != null)
			((RegisterView)presenter.view).showRegisterResult(paramTelBindResult);
	}
}
