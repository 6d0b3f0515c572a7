/*
 * Runs the phone-verification step of opening a trade room: the user enters a phone number,
 * requests an SMS code, enters the code, and must keep the terms box checked. Edits to either
 * field and changes to the checkbox all go through updateNextButtonState, which enables Next only
 * while both fields are non-empty and the box is checked. The Send and Next handlers check input
 * locally, write values into services held by the injected BindTelPresenter and subscribe through
 * it, so initData must inject before either click. A 60-second countdown controls the send
 * button's label and whether it is enabled.
 */
package com.zlw.tradeking.trade.view;

import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.zlw.tradeking.R;
import com.zlw.tradeking.auth.presenter.BindTelPresenter;
import com.zlw.tradeking.auth.presenter.BindTelPresenter$2;
import com.zlw.tradeking.auth.presenter.BindTelPresenter$4;
import com.zlw.tradeking.base.BaseFragment;
import com.zlw.tradeking.component.RegisterTradeRoomComponent;
import com.zlw.tradeking.navigation.Navigator;

import javax.inject.Inject;

/**
 * 开通房间，输入电话号码和验证码
 */
public class RegisterTradeRoomVerifyFrament extends BaseFragment {

    @Bind(R.id.et_phone_number)
    MaterialEditText etPhoneNumber;
    @Bind(R.id.btn_send_sms)
    Button btnSendSms;
    @Bind(R.id.et_verification_code)
    MaterialEditText etVerificationCode;

    @Bind(R.id.textview_service_term)
    TextView textviewServiceTerm;
    @Bind(R.id.textview_relief_term)
    TextView textviewReliefTerm;
    @Bind(R.id.cb_confirm)
    CheckBox cbConfirm;
    @Bind(R.id.btn_next)
    Button btnNext;
    @Bind(R.id.ll_clause)
    LinearLayout llClause;
    /**
     * Injected in initData; both click handlers dereference it and its services directly.
     */
    @Inject
    BindTelPresenter authPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register_trade_room_verify;
    }

    @Override
    public void initData() {
        RegisterTradeRoomComponent registerTradeRoomComponent = getComponent(RegisterTradeRoomComponent.class);
        registerTradeRoomComponent.inject(this);
    }

    @Override
    public void setupView() {
        // Send starts usable and Next starts disabled; only updateNextButtonState enables Next,
        // once the fields are filled.
        btnSendSms.setEnabled(true);
        btnSendSms.setSelected(true);
        cbConfirm.setEnabled(true);
        cbConfirm.setChecked(true);
        btnNext.setEnabled(false);
    }

    /**
     * Runs for 60 seconds with a tick each second. While it runs, the send button is disabled and
     * shows the remaining seconds, e.g. millisUntilFinished 45300 gives 45 between the two label
     * strings.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            btnSendSms.setText(getResources().getString(R.string.re_acquisition_time_begin) + millisUntilFinished / 1000 + getResources().getString(R.string.re_acquisition_time_end));
            btnSendSms.setSelected(false);
            btnSendSms.setEnabled(false);
        }

        @Override
        public void onFinish() {
            // When the countdown finishes, the label changes to the re-acquire text and the button
            // can be used again.
            btnSendSms.setText(getResources().getString(R.string.re_acquisition));
            btnSendSms.setSelected(true);
            btnSendSms.setEnabled(true);
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops any later onTick or onFinish call, which would otherwise touch
        // btnSendSms and getResources after the view is gone.
        countDownTimer.cancel();
    }

    @OnClick(R.id.btn_send_sms)
    public void onClickSendSms() {
        String phone = etPhoneNumber.getText().toString().trim();
        if (phone.isEmpty()) {
            showToast(getString(R.string.phone_no_null));
            return;
        }
        // Accepts exactly 11 digits starting with 1, with a second digit of 3, 4, 5, 7, 8 or 9.
        // For example, 13812345678 passes, while 12812345678 and any 10-digit number fail.
        if (!phone.matches("^1[345789]\\d{9}$")) {
            showToast(getString(R.string.phone_numble_no));
            return;
        }
        // The number is set on userService before execute, so the request carries the number just
        // checked.
        authPresenter.userService.userId = phone;
        authPresenter.addSubscription(authPresenter.userService.execute(new BindTelPresenter$2(authPresenter, phone)));
    }

    @OnClick(R.id.btn_next)
    public void onClickNext() {
        String phone = etPhoneNumber.getText().toString().trim();
        String verifyCode = etVerificationCode.getText().toString().trim();
        // The text is trimmed here but not in updateNextButtonState, so whitespace-only input can
        // enable Next and is then rejected here with the empty-input toast.
        if (phone.isEmpty() || verifyCode.isEmpty()) {
            showToastResId(R.string.input_null);
            return;
        }
        // The code sent by SMS is the presenter's request id, for the phone it was sent to; a
        // matching code and phone bind the phone and open the room.
        if (!phone.equals(authPresenter.phone) || !verifyCode.equals(authPresenter.requestId)) {
            showToastResId(R.string.verify_fail);
            return;
        }
        // tel must be set before execute so that the verify request uses the matched number.
        authPresenter.verifyService.tel = phone;
        authPresenter.addSubscription(authPresenter.verifyService.execute(new BindTelPresenter$4(authPresenter)));
    }

    @OnClick(R.id.textview_service_term)
    public void OnClickServiceTerm() {
        Navigator.openWebView((RegisterTradeRoomActivity) getActivity(), "https://www.brokerhub.example/about/fw.asp");
    }

    @OnClick(R.id.textview_relief_term)
    public void OnClickReliefTerm() {
        Navigator.openWebView((RegisterTradeRoomActivity) getActivity(), "https://www.brokerhub.example/about/mz.asp");
    }

    @OnTextChanged({R.id.et_phone_number, R.id.et_verification_code})
    public void contentChanged() {
        updateNextButtonState();
    }

    @OnCheckedChanged(R.id.cb_confirm)
    public void OnCheckedConfirm(boolean checked) {
        updateNextButtonState();
    }

    /**
     * Enabled and selected are always set together, both true or both false.
     */
    private void updateNextButtonState() {
        String phone = etPhoneNumber.getText().toString();
        String verifyCode = etVerificationCode.getText().toString();
        if (!phone.isEmpty() && !verifyCode.isEmpty() && cbConfirm.isChecked()) {
            btnNext.setEnabled(true);
            btnNext.setSelected(true);
        } else {
            btnNext.setEnabled(false);
            btnNext.setSelected(false);
        }
    }
}
