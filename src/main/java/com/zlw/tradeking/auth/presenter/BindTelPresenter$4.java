package com.zlw.tradeking.auth.presenter;

import com.zlw.tradeking.R;
import com.zlw.tradeking.auth.view.RegisterView;
import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.profile.model.UpdateTelResult;

/**
 * Subscriber for the tel update. Result code 0 opens the room, once the bound phone is on the
 * session; 4 produces a message. All other codes, and null, do nothing.
 */
public final class BindTelPresenter$4 extends ViewPresenter<RegisterView>.ErrorSubscriber<UpdateTelResult>
{
	final BindTelPresenter presenter;

	public BindTelPresenter$4(BindTelPresenter paramBindTelPresenter)
	{
		paramBindTelPresenter.super();
		presenter = paramBindTelPresenter;
	}

	@Override
	public final void onNext(UpdateTelResult paramUpdateTelResult)
	{
		if (paramUpdateTelResult != null)
			switch (paramUpdateTelResult.getRc())
			{
				default:
					break;
				case 0:
					presenter.checkBindTel();
					break;
				case 4:
					((RegisterView)presenter.view).showMessage(((RegisterView)presenter.view).getContext().getString(R.string.verify_tel_phone_numble_have));
			}
	}
}
