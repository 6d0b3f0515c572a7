package com.zlw.tradeking.auth.presenter;

import com.google.gson.Gson;
import com.zlw.tradeking.auth.view.LoginView;
import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.usecase.BindQqUseCase;
import com.zlw.tradeking.domain.usecase.BindSinaUseCase;
import com.zlw.tradeking.domain.usecase.GetRecordUseCase;
import com.zlw.tradeking.domain.usecase.GetSettingsUseCase;

/**
 * Presenter for the third-party login screen. It holds four use cases and one Gson instance for
 * parsing social profile JSON.
 */
public final class ThirdLoginPresenter extends ViewPresenter<LoginView>
{
	public final GetSettingsUseCase accountRepository;
	public final GetRecordUseCase weiboService;
	final BindSinaUseCase tradeService;
	public final BindQqUseCase thirdLoginService;
	/**
	 * A single Gson instance is created in the constructor and reused. The Weibo listener reads it
	 * through this field.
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
}
