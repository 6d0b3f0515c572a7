/*
 * First step of the forgot-password flow: the user types a login name and the text of a captcha
 * image produced by KlineView. When the typed text matches, the injected TelPresenter starts an
 * account lookup for that name. setupView creates the captcha and each tap on the image redraws
 * it. initData injects the presenter from the host's AuthComponent.
 */
package com.zlw.tradeking.auth.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.OnClick;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.zlw.tradeking.R;
import com.zlw.tradeking.auth.presenter.TelPresenter;
import com.zlw.tradeking.auth.presenter.TelPresenter$1;
import com.zlw.tradeking.base.BaseFragment;
import com.zlw.tradeking.component.AuthComponent;

public class ForgetPwdFragment extends BaseFragment {

    @Bind(R.id.et_username) MaterialEditText etUsername;
    @Bind(R.id.et_code) MaterialEditText etCode;
    @Bind(R.id.iv_code) ImageView ivCode;
    @Bind(R.id.tv_login) TextView tvLogin;
    @Bind(R.id.progressbar_login) ProgressBar progressbarLogin;
    @Bind(R.id.login_frame) RelativeLayout loginFrame;

    @Inject TelPresenter presenter;

    /**
     * Set in setupView; onClickConfirm compares typed input against its code field.
     */
    private KlineView captcha;

    @Override protected final int getLayoutId() {
        return R.layout.fragment_forget_pwd;
    }

    @OnClick(R.id.login_frame)
    public void onClickConfirm() {
        // All spaces are removed and the comparison below ignores case, so " aB 3d" matches a code
        // of "AB3D".
        String inputCode = etCode.getText().toString().replace(" ", "");
        String mUser = etUsername.getText().toString().trim();
        // An empty login name shows a toast and skips the captcha check altogether.
        if (!mUser.isEmpty()){
            if (inputCode.equalsIgnoreCase(captcha.code)) {
                progressbarLogin.setVisibility(View.VISIBLE);
                TelPresenter telPresenter = presenter;
                // The presenter's earlier subscriptions are dropped before the new request is
                // added, and the account name is placed on the service before execute is called.
                telPresenter.unsubscribe();
                telPresenter.accountService.accountNumber = mUser;
                telPresenter.addSubscription(telPresenter.accountService.execute(new TelPresenter$1(telPresenter)));
            } else {
                showToast("验证码错误");
            }
        }else{
            showToast("请输入验证码！");
        }
    }

    @OnClick(R.id.iv_code)
    public void onClickCode() {
        // Each tap asks for a new bitmap; the next check uses whatever code the captcha holds
        // after this call.
        ivCode.setImageBitmap(captcha.createBitmap());
    }

    @Override protected final void initData() {
        getComponent(AuthComponent.class).inject(this);
    }

    @Override protected void setupView() {
        tvLogin.setText(R.string.next_step);
        captcha = KlineView.getInstance();
        ivCode.setImageBitmap(captcha.createBitmap());

    }
}
