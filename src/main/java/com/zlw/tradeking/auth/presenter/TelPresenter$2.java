/*
 * Subscriber for the request sent by TelPresenter.submit; it passes each StatusCount, null
 * included, to the AuthView's showRegisterResult.
 */
package com.zlw.tradeking.auth.presenter;

import com.zlw.tradeking.auth.view.AuthView;
import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.account.model.StatusCount;

final class TelPresenter$2 extends ViewPresenter<AuthView>.ErrorSubscriber<StatusCount>
{
	final TelPresenter presenter;

	TelPresenter$2(TelPresenter paramTelPresenter)
	{
		// Binds the inherited inner ErrorSubscriber to this presenter.
		paramTelPresenter.super();
		presenter = paramTelPresenter;
	}

	@Override
	public final void onNext(StatusCount paramStatusCount)
	{
		presenter.view.showRegisterResult(paramStatusCount);
	}
}
