/*
 * Changes the account password in two network steps. onClickConfirm checks the three inputs
 * locally, then asks the presenter to verify the old password. The verify reply comes into
 * showResult(VerifyResult), which on success asks for the update to the new password. That reply
 * comes into showResult(StatusResult), which closes the activity on success. Every other outcome
 * is reported as a toast.
 */
package com.zlw.tradeking.profile.ui.fragment;

import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpFragment;
import com.zlw.tradeking.component.ProfileComponent;
import com.zlw.tradeking.domain.account.model.StatusResult;
import com.zlw.tradeking.domain.account.model.VerifyResult;
import com.zlw.tradeking.profile.presenter.AccountPresenter;
import com.zlw.tradeking.profile.ui.view.SettingDataView;

public class ProfileUpdatePassWordFragment extends LoadDataMvpFragment<AccountPresenter> implements SettingDataView {

    @Bind(R.id.et_original_pwd) EditText originalPwdEditText;
    @Bind(R.id.et_new_pwd) EditText newPwdEditText;
    @Bind(R.id.et_again_pwd) EditText againPwdEditText;

    /**
     * These hold the trimmed inputs from the latest confirm click. newPwd must last until the
     * verify reply, because showResult(VerifyResult) sends it to updatePwd.
     */
    private String originalPwd;
    private String newPwd;
    private String againPwd;


    @Override protected int getLayoutId() {
        return R.layout.fragment_profile_update_pass_word;
    }

    @Override protected void initData() {
        getComponent(ProfileComponent.class).inject(this);
    }

    @Override protected void setupView() {

    }

    @Override protected void loadData() {

    }

    @OnClick(R.id.bt_confirm)
    public void onClickConfirm() {
        // Leading and trailing spaces are dropped, so "  " counts as empty and " ab12 " is checked
        // as "ab12".
        originalPwd = originalPwdEditText.getText().toString().trim();
        newPwd = newPwdEditText.getText().toString().trim();
        againPwd = againPwdEditText.getText().toString().trim();
        if (!originalPwd.isEmpty() && !newPwd.isEmpty() && !againPwd.isEmpty()) {
            if (!newPwd.equals(againPwd)) {//检验两次密码是否一致
                showToastResId(R.string.inconsistent_input);
            } else if (newPwd.matches("^[0-9a-zA-Z]{4,20}$")) {
                // This line runs only when both new entries are equal and are 4 to 20 ASCII
                // letters or digits. For example, "ab12" passes, "ab1" is too short, and "ab_12"
                // fails on the underscore. Only the old password is sent at this step.
                presenter.verifyPwd(originalPwd);
            } else {
                showToastResId(R.string.pwd_format_error);
            }
        } else {
            showToastResId(R.string.input_null);
        }

    }

    @Override public void showResult(VerifyResult result) {
        switch (result.status) {
            // Status 100 is the only code that leads to the update request. Codes outside 100 to
            // 107 show nothing and leave the screen as it is.
            case 100:
                presenter.updatePwd(newPwd);
                break;
            case 101:
                showToast(getString(R.string.username_error));
                break;
            case 102:
                showToastResId(R.string.pwd_error);
                break;
            case 103:
                showToast("time is error");
                break;
            case 104:
                showToast("sign is error");
                break;
            case 105:
                showToast("client is error");
                break;
            case 106:
                showToast("verify is error");
                break;
            case 107:
                showToastResId(R.string.pwd_error);
                break;
        }
    }

    @Override public void showResult(StatusResult result) {
        switch (result.status) {
            case 100:
                showToast(getString(R.string.update_suc));
                // The activity is finished only after a successful update, so any other status
                // keeps the screen open for another attempt.
                getActivity().finish();
                break;
            case 101:
                showToast("username fail!");
                break;
            case 102:
                showToast("newPwd fail!");
                break;
            case 103:
                showToast("time fail!");
                break;
            case 104:
                showToast("sign fail!");
                break;
            case 105:
                showToast("cilent fail!");
                break;
            case 106:
                showToast("verify fail!");
                break;
            case 107:
                showToast("www fail!");
                break;
            case 108:
                showToast("wsdl fail!");
                break;
            case 109:
                showToast("mark fail!");
                break;
        }
    }

}
