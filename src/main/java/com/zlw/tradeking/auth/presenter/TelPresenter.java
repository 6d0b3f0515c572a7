/*
 * Presenter behind the AuthView. It puts a fresh request id for a phone on the login use case as
 * the password and runs it, and it submits a new password through a status-check use case. Each
 * submit overwrites requestId with a new id.
 */
package com.zlw.tradeking.auth.presenter;

import com.zlw.tradeking.auth.view.AuthView;
import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.common.util.AppUtils;
import com.zlw.tradeking.domain.usecase.CheckStatusUseCase;
import com.zlw.tradeking.domain.usecase.GetBalanceUseCase;
import com.zlw.tradeking.domain.usecase.LoginUseCase;

public final class TelPresenter extends ViewPresenter<AuthView>
{
	public final GetBalanceUseCase accountService;
	public String requestId;
	private final LoginUseCase request;
	public final CheckStatusUseCase profileStore;

	public TelPresenter(GetBalanceUseCase gettelUseCase,
						LoginUseCase loginUseCase,
						CheckStatusUseCase setAccountUseCase)
	{
		accountService = gettelUseCase;
		request = loginUseCase;
		profileStore = setAccountUseCase;
	}

	public final void submit(String paramString)
	{
		// A null phone is rejected before loading is shown or any request field changes.
		if (paramString == null)
			throw new IllegalArgumentException();
		showLoading();
		request.username = paramString;
		requestId = AppUtils.newRequestId();
		request.password = requestId;
		addSubscription(request.execute(new TelPresenter$2(this)));
	}

	/**
	 * Sets the new password for the account looked up before.
	 */
	public final void resetPassword(String password)
	{
		profileStore.token = password;
		addSubscription(profileStore.execute(new TelPresenter$3(this)));
	}
}
