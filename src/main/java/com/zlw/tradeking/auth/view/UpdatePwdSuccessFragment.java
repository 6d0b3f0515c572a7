/*
 * Screen shown after a password reset: it sets the button label to 重新登录, and a tap on the login
 * frame finishes the host activity.
 */
package com.zlw.tradeking.auth.view;

import android.support.v4.app.Fragment;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.BaseFragment;
import com.zlw.tradeking.component.ViewInjector;

/**
 * <p>
 * 重置密码成功
 */
public class UpdatePwdSuccessFragment extends BaseFragment {

    @Bind(R.id.tv_login)
    TextView tvLogin;
    @Bind(R.id.progressbar_login)
    ProgressBar progressbarLogin;
    @Bind(R.id.login_frame)
    RelativeLayout loginFrame;
    @Bind(R.id.tv_success)
    TextView tvSuccess;
    @Bind(R.id.reset_success_memory)
    TextView resetSuccessMemory;

    /**
     * Plain factory with no arguments; nothing is passed in a Bundle.
     */
    public static Fragment newInstance() {
        return new UpdatePwdSuccessFragment();
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_update_pwd_success;
    }

    @Override
    protected final void initData() {
        // Injection happens in initData through the ViewInjector component obtained from the host.
        getComponent(ViewInjector.class).inject(this);
    }

    @Override
    protected void setupView() {
        tvLogin.setText("重新登录");
    }

    @OnClick(R.id.login_frame)
    public void onClick() {
        // Closes the whole host activity, not just this fragment.
        getActivity().finish();
    }

}
