/*
 * Shows the room number list and, on confirm, asks the injected BindTelPresenter to check the
 * bound phone. The presenter comes from the hosting RegisterTradeRoomComponent in initData, so
 * onClickConfirm depends on initData having run first.
 */
package com.zlw.tradeking.trade.view;

import android.widget.ListView;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.OnClick;

import com.zlw.tradeking.R;
import com.zlw.tradeking.auth.presenter.BindTelPresenter;
import com.zlw.tradeking.base.BaseFragment;
import com.zlw.tradeking.component.RegisterTradeRoomComponent;

/**
 * 注册直播间界面
 **/

public class RegisterTradeRoomNumberFragment extends BaseFragment {

	@Bind(R.id.lv_room_numbers)
	ListView roomNumberListView;

	@Inject
	BindTelPresenter presenter;

	volatile int pendingCount = 0;

	@Override
	public int getLayoutId() {
		return R.layout.fragment_trade_room_number;
	}

	@Override
	public void setupView() {
	}


	@OnClick(R.id.bt_confirm)
	public void onClickConfirm() {

		presenter.checkBindTel();
	}

	@Override
	public void initData() {
		getComponent(RegisterTradeRoomComponent.class).inject(this);
	}

}
