/*
 * Lets the user set a new password by typing it twice. A tap on the login frame validates both
 * entries and, if they pass, shows the progress bar and hands the password to the presenter's
 * resetPassword.
 */
package com.zlw.tradeking.auth.view;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.zlw.tradeking.R;
import com.zlw.tradeking.auth.presenter.TelPresenter;
import com.zlw.tradeking.base.BaseFragment;
import com.zlw.tradeking.component.ViewInjector;

/**
 * <p>
 * 设置新密码
 */
public class UpdateUserPasswordFragment extends BaseFragment {

    @Bind(R.id.et_new_pwd)
    MaterialEditText etNewPwd;
    @Bind(R.id.et_again_pwd)
    MaterialEditText etAgainPwd;
    @Bind(R.id.tv_login)
    TextView tvLogin;
    @Bind(R.id.progressbar_login)
    ProgressBar progressbarLogin;
    @Bind(R.id.login_frame)
    RelativeLayout loginFrame;

    TelPresenter presenter;

    public static Fragment newInstance() {
        return new UpdateUserPasswordFragment();
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_update_password;
    }

    @Override
    protected final void initData() {
        getComponent(ViewInjector.class).inject(this);
    }

    @Override
    protected void setupView() {

    }

    @OnClick(R.id.login_frame)
    public void onClick() {
        // Both inputs are trimmed first, so entries made only of spaces count as empty, and
        // surrounding spaces are not part of the password.
        String newPwd = etNewPwd.getText().toString().trim();
        String againPwd = etAgainPwd.getText().toString().trim();
        if (newPwd.isEmpty() || againPwd.isEmpty()) {
            showToastResId(R.string.input_null);
        } else if (newPwd.equals(againPwd)) {
            if (!newPwd.matches("^[0-9a-zA-Z]{4,20}$")) {
                showToastResId(R.string.pwd_format_error);
            } else {
                // The progress bar is made visible before the reset request is handed to the
                // presenter.
                progressbarLogin.setVisibility(View.VISIBLE);
                presenter.resetPassword(newPwd);
            }
        } else {
            showToastResId(R.string.inconsistent_input);
        }
    }
}
