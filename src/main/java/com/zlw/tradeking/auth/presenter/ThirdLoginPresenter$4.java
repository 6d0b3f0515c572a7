/*
 * Subscriber for the Sina bind run from ThirdLoginPresenter$3; it passes each UserProfileResponse
 * to the LoginView's showError.
 */
package com.zlw.tradeking.auth.presenter;

import com.zlw.tradeking.auth.view.LoginView;
import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.account.model.UserProfileResponse;

final class ThirdLoginPresenter$4 extends ViewPresenter<LoginView>.ErrorSubscriber<UserProfileResponse>
{
	final ThirdLoginPresenter presenter;

	ThirdLoginPresenter$4(ThirdLoginPresenter paramThirdLoginPresenter)
	{
		paramThirdLoginPresenter.super();
		presenter = paramThirdLoginPresenter;
	}

	@Override
	public final void onNext(UserProfileResponse paramUserProfileResponse)
	{
		// toString is called on the response first, so a null result throws NullPointerException
		// here before the view is reached.
		new StringBuilder("thirdLoginResultForWeiBo: ").append(paramUserProfileResponse.toString());
		((LoginView)presenter.view).showError(paramUserProfileResponse);
	}
}
