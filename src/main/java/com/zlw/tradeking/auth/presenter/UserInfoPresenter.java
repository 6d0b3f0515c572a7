/*
 * Presenter for the registration profile screen that holds the profile update use case as a public
 * final field and defines no methods of its own.
 */
package com.zlw.tradeking.auth.presenter;

import com.zlw.tradeking.auth.view.RegisterProfileView;
import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.social.request.UpdateUserInfoUseCase;

public final class UserInfoPresenter extends ViewPresenter<RegisterProfileView>
{
	public final UpdateUserInfoUseCase profileService;

	public UserInfoPresenter(UpdateUserInfoUseCase UserInfoUseCase)
	{
		profileService = UserInfoUseCase;
	}
}
