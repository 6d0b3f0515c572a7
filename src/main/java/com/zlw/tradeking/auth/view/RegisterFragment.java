/*
 * Collects the phone number on the first registration screen. It validates the number locally and
 * hands valid ones to the injected PhoneVerifyPresenter's user service. Its answer is routed
 * through the presenter to the hosting activity. The presenter must be injected in initData before
 * any click runs.
 */
package com.zlw.tradeking.auth.view;

import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.zlw.tradeking.R;
import com.zlw.tradeking.auth.presenter.PhoneVerifyPresenter;
import com.zlw.tradeking.auth.presenter.PhoneVerifyPresenter$1;
import com.zlw.tradeking.base.BaseFragment;
import com.zlw.tradeking.component.ViewInjector;

public class RegisterFragment extends BaseFragment {

    @Bind(R.id.et_phone_number)
    EditText mPhoneNumberEditText;

    PhoneVerifyPresenter presenter;

    @OnClick({R.id.tv_phone})
    public void onClickPhone() {
        showDialogFragment(ServiceTelDialogFragment.getInstance(), "auth_phone");
    }

    @OnClick({R.id.btn_register})
    public void onClickToRegister() {

        String phoneNum = mPhoneNumberEditText.getText().toString();
        // Empty input gets its own toast before the format check.
        if ("".equals(phoneNum))
            showToastResId(R.string.input_null);
        else {
            // Accepts exactly 11 digits starting with 1 and then 3, 4, 5, 7, 8 or 9. For example,
            // 13812345678 passes, while 12812345678 or a 10-digit number fails.
            if (phoneNum.matches("^1[345789]\\d{9}$")) {
                presenter.hideLoading();
                // The service reads userId when executed, so it has to be set before execute is
                // called.
                presenter.userService.userId = phoneNum;
                presenter.addSubscription(presenter.userService.execute(new PhoneVerifyPresenter$1(presenter, phoneNum)));
            } else
                showToastResId(R.string.phone_numble_no);
        }
    }

    @OnClick({R.id.btn_to_login})
    public void onClickToLogin() {
        // Finishing the register activity returns to whichever screen launched it.
        getActivity().finish();
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.frament_register;
    }

    @Override
    protected final void initData() {
        // The injector comes from the host's component and fills presenter.
        getComponent(ViewInjector.class).inject(this);
    }

    @Override
    protected void setupView() {
    }
}
