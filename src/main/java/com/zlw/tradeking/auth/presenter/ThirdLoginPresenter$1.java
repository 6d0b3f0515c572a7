/*
 * Subscriber for ThirdLoginPresenter.obtainAccount that hands a non-null UserAccount to the
 * LoginView's setAccount; a null result leaves the view untouched.
 */
package com.zlw.tradeking.auth.presenter;

import com.zlw.tradeking.auth.view.LoginView;
import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.account.model.UserAccount;

public final class ThirdLoginPresenter$1 extends ViewPresenter<LoginView>.ErrorSubscriber<UserAccount>
{
	final ThirdLoginPresenter presenter;

	public ThirdLoginPresenter$1(ThirdLoginPresenter paramThirdLoginPresenter)
	{
		paramThirdLoginPresenter.super();
		presenter = paramThirdLoginPresenter;
	}

	@Override
	public final void onNext(UserAccount paramUserAccount)
	{
		if (paramUserAccount != null)
			((LoginView)presenter.view).setAccount(paramUserAccount);
	}
}
