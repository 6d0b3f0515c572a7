/*
 * Subscriber for the code request that BindTelPresenter$2 starts once its three-second timer
 * fires; it hands each non-null StatusCount to the RegisterView's showVerifyResult.
 */
package com.zlw.tradeking.auth.presenter;

import com.zlw.tradeking.auth.view.RegisterView;
import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.account.model.StatusCount;

final class BindTelPresenter$3 extends ViewPresenter<RegisterView>.ErrorSubscriber<StatusCount>
{
	final BindTelPresenter presenter;

	BindTelPresenter$3(BindTelPresenter paramBindTelPresenter)
	{
		paramBindTelPresenter.super();
		presenter = paramBindTelPresenter;
	}

	@Override
	public final void onNext(StatusCount paramStatusCount)
	{
		// Null results are skipped without any view call.
		if (paramStatusCount != null)
			((RegisterView)presenter.view).showVerifyResult(paramStatusCount);
	}
}
