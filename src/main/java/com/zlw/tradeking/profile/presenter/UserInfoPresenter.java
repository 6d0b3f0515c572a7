/*
 * Holds the user-info screen's two use cases, a GetUserDetailUseCase and an UpdateUserInfoUseCase,
 * as public final fields for a UserInfoView presenter. It declares no methods of its own.
 */
package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.social.request.GetUserDetailUseCase;
import com.zlw.tradeking.domain.social.request.UpdateUserInfoUseCase;
import com.zlw.tradeking.profile.ui.view.UserInfoView;

public final class UserInfoPresenter extends ViewPresenter<UserInfoView> {
    public final GetUserDetailUseCase userInfoUseCase;

    public final UpdateUserInfoUseCase updateUserInfoUseCase;

    public UserInfoPresenter(
            GetUserDetailUseCase useCase,
            UpdateUserInfoUseCase updateUse
    ) {
        // The constructor's first argument becomes userInfoUseCase and the second
        // updateUserInfoUseCase.
        this.userInfoUseCase = useCase;
        this.updateUserInfoUseCase = updateUse;
    }
}
