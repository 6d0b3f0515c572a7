/*
 * Subscriber for BindTelPresenter.checkBindTel that reads the RoomMember's bindTel flag and either
 * passes the member to the view's showProfileError or shows a fixed message saying no phone number
 * is bound.
 */
package com.zlw.tradeking.auth.presenter;

import com.zlw.tradeking.auth.view.RegisterView;
import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.trade.RoomMember;

final class BindTelPresenter$5 extends ViewPresenter<RegisterView>.ErrorSubscriber<RoomMember>
{
	final BindTelPresenter presenter;

	BindTelPresenter$5(BindTelPresenter paramBindTelPresenter)
	{
		paramBindTelPresenter.super();
		presenter = paramBindTelPresenter;
	}

	@Override
	public final void onNext(RoomMember paramRoomMember)
	{
		if (paramRoomMember.bindTel)
			presenter.view.showProfileError(paramRoomMember);
		else
			presenter.showMessage("没有绑定手机号！");
	}
}
