/*
 * Subscriber for the QQ bind started by ThirdLoginPresenter.obtainQQUserInfo; each
 * UserProfileResponse goes to the LoginView's showVerifyError.
 */
package com.zlw.tradeking.auth.presenter;

import com.zlw.tradeking.auth.view.LoginView;
import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.account.model.UserProfileResponse;

public final class ThirdLoginPresenter$5 extends ViewPresenter<LoginView>.ErrorSubscriber<UserProfileResponse>
{
	final ThirdLoginPresenter presenter;

	public ThirdLoginPresenter$5(ThirdLoginPresenter paramThirdLoginPresenter)
	{
		paramThirdLoginPresenter.super();
		presenter = paramThirdLoginPresenter;
	}

	@Override
	public final void onNext(UserProfileResponse paramUserProfileResponse)
	{
		// Because toString is called first, a null response raises NullPointerException and the
		// view is never called.
		new StringBuilder("thirdLoginResultForQQ: ").append(paramUserProfileResponse.toString());
		((LoginView)presenter.view).showVerifyError(paramUserProfileResponse);
	}
}
