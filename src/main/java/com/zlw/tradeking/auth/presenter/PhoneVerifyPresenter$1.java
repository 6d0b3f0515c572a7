/*
 * Subscriber for a phone lookup in the verify flow that stores the phone it was created with into
 * PhoneVerifyPresenter.phone, which submitCode and submitCaptcha read, then calls showCountdown,
 * even for a null result.
 */
package com.zlw.tradeking.auth.presenter;

import com.zlw.tradeking.auth.view.RegisterVerifyView;
import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.account.model.TelLookupResult;

public final class PhoneVerifyPresenter$1 extends ViewPresenter<RegisterVerifyView>.ErrorSubscriber<TelLookupResult>
{
	final PhoneVerifyPresenter presenter;
	final String phone;

	public PhoneVerifyPresenter$1(PhoneVerifyPresenter paramPhoneVerifyPresenter, String paramString)
	{
		paramPhoneVerifyPresenter.super();
		presenter = paramPhoneVerifyPresenter;
		phone = paramString;
	}

	@Override
	public final void onNext(TelLookupResult paramTelLookupResult)
	{
		presenter.phone = phone;
		((RegisterVerifyView)presenter.view).showCountdown(paramTelLookupResult);
	}
}
