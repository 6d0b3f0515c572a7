/*
 * Runs the forgot-password flow as a series of fragments that replace one another in
 * fl_forget_pwd_content, starting with ForgetPwdFragment. The AuthView callbacks read the status
 * fields the presenter reports and pick the next fragment. Each later step goes on the back stack,
 * so Back or the toolbar arrow returns to the previous one. initViews builds the AuthComponent
 * that the hosted fragments reach through getComponent to inject their own TelPresenter.
 */
package com.zlw.tradeking.auth.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;

import com.zlw.tradeking.R;
import com.zlw.tradeking.auth.presenter.TelPresenter;
import com.zlw.tradeking.base.BaseActivity$1;
import com.zlw.tradeking.base.LoadDataMvpActivity;
import com.zlw.tradeking.component.AuthComponent;
import com.zlw.tradeking.domain.account.model.StatusCount;
import com.zlw.tradeking.domain.account.model.StatusResult;
import com.zlw.tradeking.domain.account.model.UserTelInfo;

public class ForgetPwdActivity extends LoadDataMvpActivity<TelPresenter, Object> implements AuthView {

    @Bind(R.id.toolbar) Toolbar mToolbar;

    private AuthComponent component2;
    /**
     * Returns null until initViews has built the component, so nothing may ask for it before then.
     */
    @Override public final Object getComponent() {
        return component2;
    }
    @Override protected final void loadData() {

    }

    @Override protected final void initViews() {
        component2 = AuthComponent.builder().
            appComponent(getAppComponent()).
            activityModule(createBinder()).
            build();

        component2.inject(this);
    }

    @Override protected final int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override protected final void setupView() {

    }

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, ForgetPwdActivity.class);
        return intent;
    }


    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only a fresh start adds the first step. After recreation the fragment manager restores
        // the current step and back stack, and adding it again would throw them away.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_forget_pwd_content, new ForgetPwdFragment())
                    .commit();
        }

        mToolbar.setNavigationIcon(R.drawable.back);

        mToolbar.setTitle(getResources().getString(R.string.forget_pwd));
        mToolbar.setTitleTextAppearance(getApplicationContext(),R.style.ToolbarTitleAppearance);

        setSupportActionBar(mToolbar);
        // The navigation arrow behaves like Back, popping the latest pushed step before it leaves
        // the activity.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener(){
            @Override
            public final void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override public final void showRegisterResult(final StatusCount statusCount) {
        // Only status 100 reports a sent SMS; any other value, whatever it is, shows the failure
        // toast.
        switch (statusCount.status) {
            case 100:
                showToastResId(R.string.send_sms_success);
                break;
            default:
                showToastResId(R.string.send_sms_fail);
                break;
        }
    }

    @Override public final void showVerifyResult(final StatusResult result) {
        StringBuilder sb = new StringBuilder();
        sb.append("UpdatePwdResult :").append(result.toString());
        // On status 100 the success fragment replaces the current step and is pushed on the back
        // stack. Any other status shows a toast and leaves the flow on the current step.
        switch (result.status) {
            case 100:
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fl_forget_pwd_content, UpdatePwdSuccessFragment.newInstance())
                        .addToBackStack(null)
                        .commit();
                break;
            default:
                showToast(getString(R.string.update_pwd_title));
                StringBuilder error = new StringBuilder();
                error.append("updatePwd: status").append(result.status);
                break;
        }
    }
    /**
     * With rc 0, a null or empty tel shows a dialog saying no phone number is bound. Otherwise the
     * code is requested and the verify step opens with the number. rc 4 shows a toast that the
     * login name does not exist, and any other rc does nothing.
     */
    @Override public void setTelByAcc(UserTelInfo info) {
        switch (info.rc){
            case 0:
                String mobile = info.tel;
                if (mobile == null || mobile.isEmpty()){
                    AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                    dialog.setMessage("没有绑定手机号！");
                    dialog.setPositiveButton(getString(R.string.ok), new BaseActivity$1(this));
                    dialog.create();
                    dialog.show();
                }else{
                    // submit runs before the verify fragment exists, so a code is already
                    // requested when that step opens; this is why the fragment starts its
                    // countdown in setupView.
                    presenter.submit(info.tel);
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fl_forget_pwd_content, ForgetPwdVerifyFragment.newInstance(mobile))
                            .addToBackStack(null)
                            .commit();
                }

                break;
            case 4:
                showToast("登录名不存在");
                break;
        }
    }

    /**
     * Does not hide any progress indicator. It pushes UpdateUserPasswordFragment onto the back
     * stack, and ForgetPwdVerifyFragment reaches it through presenter.view once the typed code
     * matches.
     */
    @Override public final void hideProgress() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_forget_pwd_content, UpdateUserPasswordFragment.newInstance())
                .addToBackStack(null)
                .commit();
    }
}
