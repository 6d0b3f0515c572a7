/*
 * Registration screen where the user types the SMS code and a password, accepts the terms and
 * confirms. A 60-second countdown keeps the resend button disabled from setup onward and again
 * after each resend. Text and checkbox events all funnel into updateConfirmState, which gates the
 * confirm button. onClickRegister validates locally, then submits the password only if the
 * presenter accepts the code, and onDestroyView cancels the timer before the views are unbound.
 */
package com.zlw.tradeking.auth.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.zlw.tradeking.R;
import com.zlw.tradeking.auth.presenter.PhoneVerifyPresenter;
import com.zlw.tradeking.base.BaseFragment;
import com.zlw.tradeking.component.ViewInjector;
import com.zlw.tradeking.navigation.Navigator;

/**
 * <p>
 * (注册 短信验证逻辑)
 */
public class RegisterVerifyFragment extends BaseFragment {
    @Bind(R.id.mobile2_regester)
    EditText mEditCode;
    @Bind(R.id.mobile2_pass)
    EditText mEditPwd;
    @Bind(R.id.btn_send_sms)
    Button mButtonAcquisition;
    @Bind(R.id.rl_progress)
    RelativeLayout mProgress;
    @Bind(R.id.rl_confirm_register)
    RelativeLayout mConfirmRegisterRel;
    @Bind(R.id.tv_confirm)
    TextView mConfirmText;
    @Bind(R.id.cb_confirm)
    CheckBox checkBox;

    PhoneVerifyPresenter presenter;

    /**
     * Runs for 60 s in 1 s ticks; at 42,500 ms left the label reads 重新获取(42), because integer
     * division drops the remainder. onFinish is the only place the button is re-enabled.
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

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_register_verify;
    }

    @Override
    protected final void initData() {
        getComponent(ViewInjector.class)
                .inject(this);
    }

    @Override
    protected void setupView() {
        // Confirm starts disabled until updateConfirmState allows it; the resend button is
        // disabled and the countdown starts right away, so a resend is possible only after 60 s.
        mConfirmRegisterRel.setEnabled(false);
        mButtonAcquisition.setEnabled(false);
        mButtonAcquisition.setFocusable(false);
        countDownTimer.start();
        mEditCode.requestFocus();
        mEditCode.setFocusable(true);
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context
                .INPUT_METHOD_SERVICE);
        // Asks the input method to show the keyboard for the code field's window.
        inputManager.showSoftInputFromInputMethod(mEditCode.getWindowToken(), 0);
    }

    @OnClick(R.id.btn_send_sms)
    public void OnClickSendSms() {
        presenter.submitCode();
        // The button is disabled again here and re-enabled only by onFinish, which allows one
        // resend per 60 s.
        mButtonAcquisition.setEnabled(false);
        mButtonAcquisition.setFocusable(false);
        countDownTimer.start();
    }

    @OnCheckedChanged(R.id.cb_eye)
    public void onCheckedChangedEye(boolean checked) {
        if (checked) {
            mEditPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            mEditPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType
                    .TYPE_TEXT_VARIATION_PASSWORD);
        }
    }

    @OnTextChanged({R.id.mobile2_regester, R.id.mobile2_pass})
    public void registerChanged() {
        updateConfirmState();
    }

    @OnClick(R.id.rl_confirm_register)
    public void onClickRegister() {
        String code = mEditCode.getText().toString();
        String password = mEditPwd.getText().toString();
        // Checks run in order: empty fields first, then the 4 to 20 ASCII letters-or-digits
        // pattern; for example 'abc' or 'ab_cd' gets pwd_format_error. Nothing is trimmed, so a
        // space fails the pattern.
        if (code.isEmpty() || password.isEmpty()) {
            showToastResId(R.string.input_null);
        } else if (!password.matches("^[0-9a-zA-Z]{4,20}$")) {
            showToastResId(R.string.pwd_format_error);
        } else {
            // The progress overlay is shown before the code check; a wrong code hides it again.
            mProgress.setVisibility(View.VISIBLE);
            // The boolean from checkCode alone decides whether the password is submitted or
            // verifyFailure is reported.
            if (presenter.checkCode(code)) {
                presenter.submitCaptcha(password);
            } else {
                mProgress.setVisibility(View.GONE);
                presenter.verifyFailure();
            }
        }
    }

    @OnClick(R.id.textview_service_term)
    public void OnClickServiceTerm() {
        // The host must be a RegisterActivity; any other activity makes this cast throw
        // ClassCastException.
        Navigator.openWebView(((RegisterActivity) getActivity()), "https://www.broker.example/about/fw.asp");
    }

    @OnClick(R.id.textview_relief_term)
    public void OnClickReliefTerm() {
        Navigator.openWebView(((RegisterActivity) getActivity()), "https://www.broker.example/about/mz.asp");
    }

    @OnClick(R.id.yiyou_login)
    public void OnClickToLogin() {
        ((RegisterActivity) getActivity()).finish();
    }

    @OnClick(R.id.tv_phone)
    public void onClickPhone() {
        showDialogFragment(ServiceTelDialogFragment.getInstance(), "auth_phone");
    }

    @OnCheckedChanged(R.id.cb_confirm)
    public void OnCheckedConfirm(boolean checked) {
        updateConfirmState();
    }

    /**
     * Confirm is enabled only when both fields are non-empty and the box is checked; for example
     * code 1234 and password abcd with the box unchecked leave it disabled and unselected.
     */
    private void updateConfirmState() {
        String pwd = mEditPwd.getText().toString();
        String code = mEditCode.getText().toString();
        if (!pwd.isEmpty() && !code.isEmpty() && checkBox.isChecked()) {
            mConfirmRegisterRel.setSelected(true);
            mConfirmRegisterRel.setEnabled(true);
            mConfirmText.setSelected(true);
        } else {
            mConfirmRegisterRel.setSelected(false);
            mConfirmRegisterRel.setEnabled(false);
            mConfirmText.setSelected(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer is cancelled before unbinding because its callbacks use mButtonAcquisition,
        // which unbind sets to null.
        countDownTimer.cancel();
        ButterKnife.unbind(this);
    }
}
