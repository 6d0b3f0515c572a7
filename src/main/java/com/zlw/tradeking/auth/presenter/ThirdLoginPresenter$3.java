/*
 * Weibo SDK listener for the user lookup that ThirdLoginPresenter.obtainWeiboUserInfo starts. When
 * that lookup completes, the JSON becomes a SocialUserInfo, which is stored on the Sina bind use
 * case; that use case then runs with ThirdLoginPresenter$4.
 */
package com.zlw.tradeking.auth.presenter;

import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;
import com.zlw.tradeking.domain.account.model.SocialUserInfo;

public final class ThirdLoginPresenter$3
		implements RequestListener
{
	final ThirdLoginPresenter presenter;

	public ThirdLoginPresenter$3(ThirdLoginPresenter paramThirdLoginPresenter)
	{
		presenter = paramThirdLoginPresenter;
	}

	// Parses the Weibo user JSON and hands it to the Sina login use case.
	@Override
	public final void onComplete(String paramString)
	{
		SocialUserInfo socialUserInfo = presenter.gson.fromJson(paramString, SocialUserInfo.class);
		// Loading is shown only after parsing succeeds; a Gson parse exception leaves the use case
		// and view unchanged.
		presenter.showLoading();
		presenter.tradeService.sinaBinding = socialUserInfo;
		presenter.addSubscription(presenter.tradeService.execute(new ThirdLoginPresenter$4(presenter)));
	}

	@Override
	public final void onWeiboException(WeiboException paramWeiboException)
	{
		new StringBuilder("onWeiboException: ").append(paramWeiboException.getMessage());
	}
}
