/*
 * Subscriber for the profile update use case held by UserInfoPresenter; every
 * UpdateUserInfoResult, null included, is passed to the RegisterProfileView's showUpdateResult.
 */
package com.zlw.tradeking.auth.presenter;

import com.zlw.tradeking.auth.view.RegisterProfileView;
import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.profile.model.UpdateUserInfoResult;

public final class UserInfoPresenter$1 extends ViewPresenter<RegisterProfileView>.ErrorSubscriber<UpdateUserInfoResult>
{
	final UserInfoPresenter presenter;

	public UserInfoPresenter$1(UserInfoPresenter paramUserInfoPresenter)
	{
		// outer.super() gives the inner ErrorSubscriber its enclosing presenter.
		paramUserInfoPresenter.super();
		presenter = paramUserInfoPresenter;
	}

	@Override
	public final void onNext(UpdateUserInfoResult paramUpdateUserInfoResult)
	{
		((RegisterProfileView)presenter.view).showUpdateResult(paramUpdateUserInfoResult);
	}
}
