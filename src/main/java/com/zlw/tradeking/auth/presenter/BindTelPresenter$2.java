package com.zlw.tradeking.auth.presenter;

import com.zlw.tradeking.R;
import com.zlw.tradeking.auth.view.RegisterView;
import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.common.util.AppUtils;
import com.zlw.tradeking.domain.account.model.TelLookupResult;

/**
 * Phone lookup subscriber for binding. Only result code 3 goes on to request a code. Any other
 * code shows the "number taken" message.
 */
public final class BindTelPresenter$2 extends ViewPresenter<RegisterView>.ErrorSubscriber<TelLookupResult>
{
	final BindTelPresenter presenter;
	final String phone;

	public BindTelPresenter$2(BindTelPresenter paramBindTelPresenter, String paramString)
	{
		paramBindTelPresenter.super();
		presenter = paramBindTelPresenter;
		phone = paramString;
	}

	@Override
	public final void onNext(TelLookupResult paramTelLookupResult)
	{
		// On a null result, neither the message nor the request is sent.
		if (paramTelLookupResult != null)
			switch (paramTelLookupResult.rc)
			{
				default:
					((RegisterView)presenter.view).showMessage(((RegisterView)presenter.view).getContext().getString(R.string.phone_numble_have));
					break;
				case 3:
					// The number is free: request a code for it after a short pause.
					presenter.phone = phone;
					presenter.showLoading();
					presenter.request.username = presenter.phone;
					presenter.requestId = AppUtils.newRequestId();
					// The pause runs on a timer, not on the thread that delivers this callback (the UI
					// thread), so the screen does not freeze meanwhile. The password is set after the
					// wait, from the id made before it. Both values come from the same request id.
					presenter.addSubscription(rx.Observable.timer(3L, java.util.concurrent.TimeUnit.SECONDS).subscribe(new rx.functions.Action1<Long>()
					{
						@Override
						public void call(Long tick)
						{
							presenter.request.password = presenter.requestId;
							presenter.addSubscription(presenter.request.execute(new BindTelPresenter$3(presenter)));
						}
					}));
					break;
			}
	}
}
