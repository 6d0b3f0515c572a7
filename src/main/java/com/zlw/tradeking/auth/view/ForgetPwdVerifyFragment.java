/*
 * Second step of the forgot-password flow: shows the phone number with its middle digits masked
 * and lets the user request an SMS code, with a 60-second resend countdown. The typed code is
 * compared with presenter.requestId. A match calls hideProgress on the presenter's view, which
 * moves the host on to the next step; a mismatch shows a failure message. newInstance passes the
 * phone number in the arguments bundle, and setupView reads it back.
 */
package com.zlw.tradeking.auth.view;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.OnClick;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.zlw.tradeking.R;
import com.zlw.tradeking.auth.presenter.TelPresenter;
import com.zlw.tradeking.base.BaseFragment;
import com.zlw.tradeking.component.AuthComponent;

public class ForgetPwdVerifyFragment extends BaseFragment {
    @Bind(R.id.et_phone_number) MaterialEditText etPhoneNumber;
    @Bind(R.id.et_code) MaterialEditText etCode;
    @Bind(R.id.btn_send_sms) Button mButtonAcquisition;
    @Bind(R.id.tv_login) TextView tvLogin;
    @Bind(R.id.progressbar_login) ProgressBar progressbarLogin;
    @Bind(R.id.rl_next) RelativeLayout next;

    @Inject TelPresenter presenter;

    private String phoneNumber;

    /**
     * Counts down 60 s in 1 s ticks and shows whole seconds left, so 42 500 ms displays 42.
     * onFinish re-enables and selects the button. It writes to view fields, which is why
     * onDestroyView cancels it.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public final void onTick(long millisUntilFinished) {
            mButtonAcquisition.setText("重新获取(" + millisUntilFinished / 1000 + ")");
            mButtonAcquisition.setSelected(false);
        }

        @Override
        public final void onFinish() {

            mButtonAcquisition.setText("重新获取");

            mButtonAcquisition.setEnabled(true);

            mButtonAcquisition.setFocusable(false);
            mButtonAcquisition.setSelected(true);
        }
    };


    public static Fragment newInstance(String phoneNumber) {
        ForgetPwdVerifyFragment fragment = new ForgetPwdVerifyFragment();
        Bundle args = new Bundle();
        // setupView reads the number back under this same key.
        args.putString("forget_pwd_phone_number", phoneNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick({R.id.btn_send_sms, R.id.rl_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_send_sms:
                // The button stays disabled until onFinish, so no second request can be sent
                // within the 60 seconds.
                mButtonAcquisition.setEnabled(false);
                mButtonAcquisition.setFocusable(false);
                countDownTimer.start();
                presenter.submit(phoneNumber);
                break;
            case R.id.rl_next:
                // Trimming means input of only spaces counts as empty and shows the input_null
                // toast.
                String code = etCode.getText().toString().trim();
                if ("".equals(code) && code.isEmpty()) {
                    showToastResId(R.string.input_null);
                    return;
                }
                // Progress is shown before the comparison and hidden again on a mismatch; on a
                // match it stays visible while the host swaps fragments.
                progressbarLogin.setVisibility(View.VISIBLE);
                if (!presenter.requestId.equals(code)) {
                    presenter.view.showMessage(presenter.view.getContext().getString(R.string.verify_fail));
                    progressbarLogin.setVisibility(View.GONE);
                    break;
                }
                presenter.view.hideProgress();
                break;
        }
    }

    @Override protected final int getLayoutId() {
        return R.layout.fragment_forget_pwd_verify;
    }

    @Override protected final void initData() {
        getComponent(AuthComponent.class).inject(this);
    }

    @Override protected void setupView() {
        // StringBuffer.replace clamps an end index past the length but throws when the start index
        // is past it, so the number needs at least 3 characters. For example, "01234567890"
        // becomes "012****7890".
        phoneNumber = getArguments().getString("forget_pwd_phone_number");
        tvLogin.setText(R.string.next_step);
        StringBuffer sb = new StringBuffer(phoneNumber);
        sb = sb.replace(3, 7, "****");
        // The countdown starts at once because the host already requested a code before opening
        // this step.
        countDownTimer.start();
        mButtonAcquisition.setSelected(true);
        etPhoneNumber.setText(sb);
        etPhoneNumber.setEnabled(false);
        etPhoneNumber.setFocusable(false);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops later ticks from writing to a button whose view is gone.
        countDownTimer.cancel();
    }
}
