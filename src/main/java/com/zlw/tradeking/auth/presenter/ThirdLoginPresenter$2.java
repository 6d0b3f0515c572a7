/*
 * Subscriber for ThirdLoginPresenter.login: each UserInfo result, null included, goes to the
 * LoginView's showLoginResult.
 */
package com.zlw.tradeking.auth.presenter;

import com.zlw.tradeking.auth.view.LoginView;
import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.account.model.UserInfo;

public final class ThirdLoginPresenter$2 extends ViewPresenter<LoginView>.ErrorSubscriber<UserInfo>
{
	final ThirdLoginPresenter presenter;

	public ThirdLoginPresenter$2(ThirdLoginPresenter paramThirdLoginPresenter)
	{
		// The outer-qualified super call is how Java builds an inner superclass for a given
		// enclosing instance.
		paramThirdLoginPresenter.super();
		presenter = paramThirdLoginPresenter;
	}

	@Override
	public final void onNext(UserInfo paramUserInfo)
	{
		((LoginView)presenter.view).showLoginResult(paramUserInfo);
	}
}
