/*
 * Lets the user enter a phone number, ask for an SMS code, and submit the number and code to
 * BindPhonePresenter to bind the phone. The presenter reports back through showRoomFee, whose
 * status decides whether a 60-second resend countdown starts on the send button, and through
 * onPhoneBound, which closes the host activity. smsTimer is shared between the send flow and
 * onDestroyView, which cancels it so ticks stop touching the button once the view is gone.
 */
package com.zlw.tradeking.profile.ui.fragment;

import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpFragment;
import com.zlw.tradeking.component.ProfileComponent;
import com.zlw.tradeking.domain.account.model.StatusCount;
import com.zlw.tradeking.profile.presenter.BindPhonePresenter;
import com.zlw.tradeking.profile.ui.view.RoomFeeView;

/**
 * 绑定手机
 * */
public class ProfileBindTelFragment extends LoadDataMvpFragment<BindPhonePresenter> implements RoomFeeView {

    @Bind(R.id.et_phone_number)
    EditText mPhoneNumberEditText;

    @Bind(R.id.et_verification_code)
    EditText mVerificationCodeEditText;

    @Bind(R.id.btn_send_sms)
    Button mSendSmsButton;

    /**
     * 短信倒计时
     */
    private CountDownTimer smsTimer = new CountDownTimer(60000, 1000) {
        // Runs about once a second. Integer division shows whole seconds, so 59850 ms left shows
        // 59. The button stays disabled so no second request can start during the countdown.
        public void onTick(long millisUntilFinished) {
            mSendSmsButton.setText(getResources().getString(R.string.re_acquisition_time_begin) +
                    (millisUntilFinished / 1000) + getResources().getString(R.string.re_acquisition_time_end));
            mSendSmsButton.setEnabled(false);
            mSendSmsButton.setSelected(true);
        }

        // When the 60 seconds end, the button is re-enabled with the re-acquire label so the user
        // can request a new code.
        public void onFinish() {
            mSendSmsButton.setText(getResources().getString(R.string.re_acquisition));
            mSendSmsButton.setEnabled(true);
            mSendSmsButton.setSelected(true);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile_bind_tel;
    }

    @Override
    protected void initData() {
        getComponent(ProfileComponent.class).inject(this);
    }

    @Override
    protected void setupView() {
        // The send button starts enabled and is only disabled while a countdown runs.
        mSendSmsButton.setEnabled(true);
        mSendSmsButton.setSelected(true);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void showRoomFee(StatusCount s) {
        // Status 100 is the only value treated as a successful send. Any other status shows the
        // failure toast and leaves the button enabled for a retry.
        switch (s.status){
            case 100:
                mSendSmsButton.setEnabled(false);
                mSendSmsButton.setSelected(false);
                smsTimer.start();
                showToastResId(R.string.send_sms_success);
                break;
            default:
                showToastResId(R.string.send_sms_fail);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer is cancelled here because its callbacks write to mSendSmsButton, which no
        // longer belongs to a live view after this point.
        smsTimer.cancel();
    }

    @Override
    public void onPhoneBound() {
        showToast(getString(R.string.update_suc));

        // 绑定成功返回上一页
        getActivity().finish();
    }

    @OnClick(R.id.btn_send_sms)
    public void onClickSendSms(){
        // trim() stops surrounding spaces from passing the empty check or breaking the pattern
        // match.
        String phoneNumber = mPhoneNumberEditText.getText().toString().trim();
        if (phoneNumber.isEmpty()) {
            showToast(getString(R.string.phone_no_null));
            return;
        }
        // 手机号码验证规则
        String regex = "^1[345789]\\d{9}$";
        // The pattern needs exactly 11 digits: a leading 1, then one of 3, 4, 5, 7, 8 or 9. For
        // example, "13812345678" passes, while "12812345678" and the 10-digit "1381234567" are
        // rejected.
        if (!phoneNumber.matches(regex)) {
            showToast(getString(R.string.phone_numble_no));
            return;
        }
        presenter.sendSms(phoneNumber);

    }


    @OnClick(R.id.btn_confirm)
    public void onClickNext(){
        String phoneNumber = mPhoneNumberEditText.getText().toString().trim();
        String verificationCode = mVerificationCodeEditText.getText().toString().trim();
        // This only checks that both fields are non-empty. The number is not run through the
        // send-SMS pattern here.
        if (phoneNumber.isEmpty() || verificationCode.isEmpty()) {
            showToastResId(R.string.input_null);
            return;
        }
        presenter.bindPhone(phoneNumber,verificationCode);
    }

}
