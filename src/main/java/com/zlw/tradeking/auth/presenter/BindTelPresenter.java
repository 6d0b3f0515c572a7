/*
 * Presenter for the phone-binding screen that holds five use cases and the state the bind flow
 * shares. BindTelPresenter$2 writes phone and requestId and drives request, the login use case,
 * after a lookup returns code 3. BindTelPresenter$4 calls checkBindTel when an update returns code
 * 0, and BindTelPresenter$5 receives that fetch's result.
 */
package com.zlw.tradeking.auth.presenter;

import com.zlw.tradeking.auth.view.RegisterView;
import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.usecase.GetPlatformsUseCase;
import com.zlw.tradeking.domain.usecase.GetTelUseCase;
import com.zlw.tradeking.domain.usecase.LoginUseCase;
import com.zlw.tradeking.domain.usecase.UpdateTelUseCase;
import com.zlw.tradeking.domain.quote.usecase.AccountInfoUseCase;

public final class BindTelPresenter extends ViewPresenter<RegisterView>
{
	public final GetPlatformsUseCase captchaService;
	public final GetTelUseCase userService;
	public final UpdateTelUseCase verifyService;
	final LoginUseCase request;
	/**
	 * BindTelPresenter$2 sets this before its timer starts and reads it again when the timer
	 * fires, to fill request.password.
	 */
	public String requestId;
	public String phone;
	private final AccountInfoUseCase tokenService;

	public BindTelPresenter(GetPlatformsUseCase GetTokenUseCase,
							GetTelUseCase UserInfoUseCase,
							LoginUseCase loginUseCase,
							UpdateTelUseCase BindTelUseCase,
							AccountInfoUseCase RoomMemberUseCase)
	{
		captchaService = GetTokenUseCase;
		userService = UserInfoUseCase;
		request = loginUseCase;
		verifyService = BindTelUseCase;
		tokenService = RoomMemberUseCase;
	}

	public final void checkBindTel()
	{
		showLoading();
		addSubscription(tokenService.execute(new BindTelPresenter$5(this)));
	}
}
