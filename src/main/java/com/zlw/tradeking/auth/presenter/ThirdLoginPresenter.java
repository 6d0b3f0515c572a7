/*
 * Presenter for the login screen. It covers the last stored account, login with a name and
 * password, and Weibo and QQ sign-in. Both social paths parse the provider's user JSON with the
 * shared Gson, store the model on a bind use case and run it with a subscriber that reports to the
 * LoginView. Weibo first goes through the SDK's user API and ThirdLoginPresenter$3.
 */
package com.zlw.tradeking.auth.presenter;

import android.content.Context;
import com.google.gson.Gson;
import com.sina.weibo.sdk.b.b_2;
import com.sina.weibo.sdk.openapi.UsersAPI;
import com.zlw.tradeking.auth.view.LoginView;
import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.account.model.QqUserInfo;
import com.zlw.tradeking.domain.account.model.UserAccount;
import com.zlw.tradeking.domain.usecase.BindQqUseCase;
import com.zlw.tradeking.domain.usecase.BindSinaUseCase;
import com.zlw.tradeking.domain.usecase.GetRecordUseCase;
import com.zlw.tradeking.domain.usecase.GetSettingsUseCase;

public final class ThirdLoginPresenter extends ViewPresenter<LoginView>
{
	public final GetSettingsUseCase accountRepository;
	public final GetRecordUseCase weiboService;
	final BindSinaUseCase tradeService;
	public final BindQqUseCase thirdLoginService;
	/**
	 * Shared by obtainQQUserInfo and ThirdLoginPresenter$3 for parsing provider JSON.
	 */
	public Gson gson;

	public ThirdLoginPresenter(GetSettingsUseCase paramGetSettingsUseCase,
							   GetRecordUseCase paramGetRecordUseCase,
							   BindSinaUseCase paramTelVerifyUseCase,
							   BindQqUseCase paramLoginUseCase)
	{
		accountRepository = paramGetSettingsUseCase;
		weiboService = paramGetRecordUseCase;
		tradeService = paramTelVerifyUseCase;
		thirdLoginService = paramLoginUseCase;
		gson = new Gson();
	}

	/**
	 * Loads the account that logged in last.
	 */
	public final void obtainAccount()
	{
		addSubscription(accountRepository.execute(new ThirdLoginPresenter$1(this)));
	}

	public final void login(String name, String password)
	{
		weiboService.request = new UserAccount(name, password);
		addSubscription(weiboService.execute(new ThirdLoginPresenter$2(this)));
	}

	/**
	 * Asks Weibo for the user behind the token; ThirdLoginPresenter$3 then binds that user.
	 */
	public final void obtainWeiboUserInfo(b_2 token, Context context)
	{
		// Long.parseLong throws NumberFormatException if the value read from the token is not a
		// decimal long; the reply comes back through ThirdLoginPresenter$3.
		new UsersAPI(context, token).show(Long.parseLong(token.a), new ThirdLoginPresenter$3(this));
	}

	/**
	 * Binds the QQ user whose profile JSON came back for the given open id.
	 */
	public final void obtainQQUserInfo(String openId, String userInfoJson)
	{
		QqUserInfo qqUserInfo = gson.fromJson(userInfoJson, QqUserInfo.class);
		// The open id is set after parsing and replaces any openid value the JSON carried.
		qqUserInfo.openid = openId;
		thirdLoginService.qqBinding = qqUserInfo;
		addSubscription(thirdLoginService.execute(new ThirdLoginPresenter$5(this)));
	}
}
