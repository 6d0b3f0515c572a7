/*
 * Hosts the trade room registration screen as an MVP view driven by BindTelPresenter. loadData
 * starts the presenter's captcha service, and results come back through the RegisterView
 * callbacks. A registration result with rc 0 asks the presenter to check the bound phone. Any
 * other code sets up the toolbar and swaps in the verify fragment, whose countdown, send button
 * and checkbox showVerifyResult later drives. showProfileError turns the room registration return
 * code into a message and then always closes the activity.
 */
package com.zlw.tradeking.trade.view;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.Bind;

import com.zlw.tradeking.R;
import com.zlw.tradeking.auth.presenter.BindTelPresenter;
import com.zlw.tradeking.auth.presenter.BindTelPresenter$1;
import com.zlw.tradeking.auth.view.RegisterView;
import com.zlw.tradeking.base.LoadDataMvpActivity;
import com.zlw.tradeking.domain.account.model.StatusCount;
import com.zlw.tradeking.domain.account.model.TelBindResult;
import com.zlw.tradeking.domain.trade.RoomMember;
import com.zlw.tradeking.component.RegisterTradeRoomComponent;
import com.zlw.tradeking.component.TradeRoomComponent;
import com.zlw.tradeking.di2.DependencyModule;

/**
 * 注册直播间及个人信息
 **/
public class RegisterTradeRoomActivity
		extends LoadDataMvpActivity<BindTelPresenter, RegisterTradeRoomComponent>
		implements RegisterView {

	@Bind(R.id.toolbar)
	Toolbar mToolbar;

	/**
	 * Static and non-final, so its value is copied into step when each activity object is created.
	 * Changing it later affects only instances created after that.
	 */
	public static int initialState = 0;

	private int step = initialState;

	private RegisterTradeRoomVerifyFrament verifyFragment;

	public static Intent newIntent(Context context) {
		return new Intent(context, RegisterTradeRoomActivity.class);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_register_trade_room;
	}

	@Override
	public void loadData() {
		presenter.hideLoading();
		// The captcha service call is added to the presenter's subscriptions rather than kept
		// here.
		presenter.addSubscription(presenter.captchaService.execute(new BindTelPresenter$1(presenter)));
	}

	@Override
	public void showRegisterResult(TelBindResult telBindResult) {
		
		// rc 0 hands off to checkBindTel. Every other code switches this screen to phone binding.
		switch(telBindResult.rc) {
		case 0:
			presenter.checkBindTel();
			break;
		default:
			String title = getString(R.string.profile_bind_tel);
			mToolbar.setTitle(title);
			mToolbar.setTitleTextAppearance(getApplicationContext(), R.style.ToolbarTitleAppearance);
			mToolbar.setNavigationIcon(R.drawable.back);
			setSupportActionBar(mToolbar);

			// Tapping the toolbar's navigation icon behaves like the system back button.
			mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
				@Override public void onClick(View v) {
					onBackPressed();
				}
			});

			// Step 1 records that the verify screen is showing. onCreateOptionsMenu adds its menu
			// only when step is 2.
			step = 1;

			FragmentManager fragmentManager = getSupportFragmentManager();
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			verifyFragment = new RegisterTradeRoomVerifyFrament();
			// replace swaps out whatever fragment is in fl_content. The new instance is kept in
			// verifyFragment so showVerifyResult can reach its widgets.
			transaction.replace(R.id.fl_content, verifyFragment);
			transaction.commit();
			break;
		}
		
	}

	@Override
	public void showVerifyResult(StatusCount statusCount) {
		// Only status 100 counts as a sent SMS. On success the countdown starts, the send button
		// locks and the confirm checkbox opens.
		switch (statusCount.status) {
			case 100:
				showToastResId(R.string.send_sms_success);
				// verifyFragment is set only in the non-zero branch of showRegisterResult, so
				// before that a success shows only the toast.
				if (verifyFragment != null) {
					verifyFragment.countDownTimer.start();
					verifyFragment.btnSendSms.setEnabled(false);
					verifyFragment.cbConfirm.setEnabled(true);
				}
				break;
			default:
				showToastResId(R.string.send_sms_fail);
				break;
		}
	}

	@Override public void showProfileError(RoomMember roomMember) {

		// Code 0 shows success and sets result 300 for the caller. Codes 1, 13 and 16 get their
		// own messages, and anything else gets the generic failure.
		switch(roomMember.returnCode) {
		case 0:
			showToastResId(R.string.message_register_room_success);
			setResult(300);
			break;
		case 1:
			showToastResId(R.string.message_already_registered_room);
			break;
		case 13:
			showToastResId(R.string.message_room_already_existed);
			break;
		case 16:
			showToastResId(R.string.message_invalid_room_number);
			break;
		default:
			showToastResId(R.string.message_register_room_fail);
			break;
		}

		// finish runs for every return code, so a failed registration also closes the screen.
		finish();
	}

	@Override public void initViews() {
		// Builds the component by hand from the app component, a binder and a fresh
		// DependencyModule, stores it in component, and injects this activity.
		TradeRoomComponent.TradeRoomComponentBuilder builder = TradeRoomComponent.builder();
		builder.activityModule = getAppComponent();
		builder.appModule = createBinder();
		builder.tradeRoomModule = new DependencyModule();
		component = new TradeRoomComponent(builder, (byte) 0);
		component.inject(this);
	}

	@Override public void setupView() {
	}

	@Override public boolean onCreateOptionsMenu(Menu menu) {
		// The menu is inflated only at step 2. Returning true in every case still lets the options
		// menu show.
		if (step == 2) {
			// Inflate the menu; this adds items to the action bar if it is present.
			getMenuInflater().inflate(R.menu.menu_trade_register, menu);

			MenuItem mOverflowMenuItem = menu.findItem(R.id.action_pass);

			PassActionProvider mPassActionProvider =
					(PassActionProvider) MenuItemCompat.getActionProvider(mOverflowMenuItem);

			mPassActionProvider.setPassClickListener(
					new PassActionProvider.PassClickListener() {

		});
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {

		}
		return super.onOptionsItemSelected(item);
	}

}
