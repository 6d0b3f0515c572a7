/*
 * Presenter for the phone verify step of registration. A lookup handled by PhoneVerifyPresenter$1
 * sets phone; submitCode then puts a fresh request id on the login use case as the password for
 * that phone. checkCode compares typed input against that id, and submitCaptcha sends the phone
 * together with a password.
 */
package com.zlw.tradeking.auth.presenter;

import com.zlw.tradeking.R;
import com.zlw.tradeking.auth.view.RegisterVerifyView;
import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.common.util.AppUtils;
import com.zlw.tradeking.domain.usecase.GetHoldingsUseCase;
import com.zlw.tradeking.domain.usecase.GetTelUseCase;
import com.zlw.tradeking.domain.usecase.LoginUseCase;

public final class PhoneVerifyPresenter extends ViewPresenter<RegisterVerifyView>
{
	public final GetTelUseCase userService;
	public String requestId;
	private final LoginUseCase request;
	public final GetHoldingsUseCase captchaService;
	public String phone;

	public PhoneVerifyPresenter(GetTelUseCase UserTelUseCase,
								LoginUseCase loginUseCase,
								GetHoldingsUseCase GetTokenUseCase)
	{
		userService = UserTelUseCase;
		request = loginUseCase;
		captchaService = GetTokenUseCase;
	}

	public final void submitCode()
	{
		// phone is only set by PhoneVerifyPresenter$1, so calling this before a lookup result
		// arrives throws instead of sending a request.
		if (phone == null)
		{
			throw new IllegalArgumentException();
		}
		else
		{
			showLoading();
			request.username = phone;
			requestId = AppUtils.newRequestId();
			request.password = requestId;
			addSubscription(request.execute(new PhoneVerifyPresenter$2(this)));
			return;
		}
	}

	/**
	 * The code typed in must be the one sent by SMS, which is the stored request id.
	 */
	public final boolean checkCode(String code)
	{
		// A null code throws NullPointerException; before submitCode has run, requestId is null
		// and any non-null code returns false.
		return code.equals(requestId);
	}

	/**
	 * Registers the phone that was looked up with the given password.
	 */
	public final void submitCaptcha(String password)
	{
		// Unlike submitCode, this path does not check phone, so a null phone is handed to the use
		// case as it is.
		captchaService.accountId = phone;
		captchaService.market = password;
		addSubscription(captchaService.execute(new PhoneVerifyPresenter$3(this)));
	}

	public final void verifyFailure()
	{
		showMessage(view.getContext().getString(R.string.verify_fail));
	}
}
