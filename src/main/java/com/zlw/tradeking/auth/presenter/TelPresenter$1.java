/*
 * Subscriber that passes a non-null UserTelInfo to the AuthView's setTelByAcc; a null result leads
 * to no view call at all.
 */
package com.zlw.tradeking.auth.presenter;

import com.zlw.tradeking.auth.view.AuthView;
import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.account.model.UserTelInfo;

public final class TelPresenter$1 extends ViewPresenter<AuthView>.ErrorSubscriber<UserTelInfo>
{
	final TelPresenter presenter;

	public TelPresenter$1(TelPresenter paramTelPresenter)
	{
		paramTelPresenter.super();
		presenter = paramTelPresenter;
	}

	@Override
	public final void onNext(UserTelInfo paramUserTelInfo)
	{
		if (paramUserTelInfo != null)
			((AuthView)presenter.view).setTelByAcc(paramUserTelInfo);
	}
}
