/*
 * Hosts the registration flow. It starts with RegisterFragment in fl_register_content and swaps in
 * RegisterVerifyFragment when the phone lookup reports the number is free. Server replies arrive
 * through the RegisterVerifyView callbacks, which turn status codes into toasts. The verification
 * step starts the code request on the presenter, and a successful registration ends the activity
 * with result code 20. The presenter is injected through the AuthComponent built in initViews.
 */
package com.zlw.tradeking.auth.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;

import com.zlw.tradeking.R;
import com.zlw.tradeking.auth.presenter.PhoneVerifyPresenter;
import com.zlw.tradeking.base.LoadDataMvpActivity;
import com.zlw.tradeking.component.AuthComponent;
import com.zlw.tradeking.component.ViewInjector;
import com.zlw.tradeking.domain.account.model.StatusCount;
import com.zlw.tradeking.domain.account.model.StatusResponse;
import com.zlw.tradeking.domain.account.model.TelLookupResult;

/**
 * The presenter field comes from LoadDataMvpActivity and is filled by component.inject in
 * initViews; every callback here relies on it.
 */
public class RegisterActivity extends LoadDataMvpActivity<PhoneVerifyPresenter, ViewInjector> implements RegisterVerifyView {
    @Bind(R.id.toolbar)
    Toolbar toolbar;

    public static Intent createIntent(Context context) {
        return new Intent(context, RegisterActivity.class);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public final void showCountdown(TelLookupResult value) {
        // rc 3 means the number can be registered. rc 0 and every other value show the same
        // phone-number toast, though 0 shows it for a longer time.
        switch (value.rc) {
            case 0:
                Toast.makeText(this, R.string.phone_numble_have, Toast.LENGTH_LONG).show();
                break;
            case 3:
                RegisterVerifyFragment fragment = new RegisterVerifyFragment();
                // The "register_verify" tag is what showCodeResult later looks up. addToBackStack
                // lets back return to the phone-number fragment.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fl_register_content, fragment, "register_verify")
                        .addToBackStack(null)
                        .commit();
                // The presenter is asked for the code right after the transaction is committed.
                // Because commit is asynchronous, the fragment may not be attached yet when the
                // request starts.
                presenter.submitCode();
                break;
            default:
                showToastResId(R.string.phone_numble_have);
                break;
        }
    }

    @Override
    public final void showVerifyError(StatusCount value) {
        // Only status 100 counts as a successful SMS send. Any other status shows the failure
        // toast.
        switch (value.status) {
            case 100:
                showToastResId(R.string.send_sms_success);
                break;
            default:
                showToastResId(R.string.send_sms_fail);
                break;
        }
    }

    @Override
    public final void showCodeResult(StatusResponse userResponse) {
        // The verify fragment may already be gone (e.g. popped by back), so the tag lookup can
        // return null.
        RegisterVerifyFragment fragment = (RegisterVerifyFragment) getSupportFragmentManager().findFragmentByTag("register_verify");
        if (fragment != null)
            fragment.mProgress.setVisibility(View.GONE);
        // Known statuses are 100 success, 101 bad phone, 102 password missing or outside 4–20
        // characters, and 106 phone already used. Other codes fall to the generic failure toast.
        switch (userResponse.status) {
            case 100:
                showToast("注册成功！");
                // The caller that started this activity for a result receives code 20 only on
                // success, before finish closes the screen.
                setResult(20);
                finish();
                break;
            case 101:
                showToast("手机号码输入错误");
                break;
            case 102:
                showToast("密码未输入或不是4-20位");
                break;
            case 106:
                showToast("手机号已经被使用");
                break;
            default:
                showToast(getString(R.string.register_faile));
                new StringBuilder("register: status").append(userResponse.status);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adding the fragment only on a fresh start matters on recreation. There the fragment
        // manager restores the existing fragments, and another replace would rebuild the phone
        // step over a restored verify step.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_register_content, new RegisterFragment()).commit();
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setTitle("注册");
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.ToolbarTitleAppearance);
        // The title and icon are set before setSupportActionBar, so the action bar picks them up
        // when the toolbar becomes the bar.
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    protected final void initViews() {
        // The component combines the app component with this activity's module. The injected
        // presenter is used by the fragments through getComponent.
        component = AuthComponent.builder().appComponent(getAppComponent()).activityModule(this.createBinder()).build();
        component.inject(this);
    }

    @Override
    protected final void setupView() {
    }

    @Override
    protected final void loadData() {
    }
}
