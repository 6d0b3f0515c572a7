/*
 * Binds a LoginFragment's annotated view fields and event handlers to the views in its layout, and
 * clears those fields on unbind. bind calls the parent binder first, then finds each view by id
 * through the finder, casts it into the matching fragment field, and attaches listeners that
 * forward clicks and check changes to the fragment's handler methods. unbind nulls only the six
 * fields this class assigned. The login, register, find-password, phone, Weibo and QQ views get
 * listeners but no field, so unbind has nothing to clear for them.
 */
package com.zlw.tradeking.auth.view;

import android.view.View;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpFragment$$ViewBinder;

public class LoginFragment$$ViewBinder<T extends LoginFragment>
    extends
        LoadDataMvpFragment$$ViewBinder<T> {
    
    /**
     * Every lookup goes through findRequiredView. A layout that lacks one of these ids fails
     * during bind, and the error names the quoted field or method, such as "field
     * 'mEditUserName'".
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder runs first, so fields inherited from LoadDataMvpFragment are bound
        // before this subclass's own views.
        super.bind(finder, target, source);
        target.mEditUserName = finder.castView(
            (android.view.View) finder.findRequiredView(
                source, R.id.et_username, "field 'mEditUserName'"), R.id.et_username,
            "field 'mEditUserName'");
        target.mEditUserPwd = finder.castView(
            (android.view.View) finder.findRequiredView(
                source, R.id.et_password,
                "field 'mEditUserPwd'"), R.id.et_password, "field 'mEditUserPwd'");
        target.mTextLoginConfirm = finder.castView(
            (android.view.View) finder.findRequiredView(
                source, R.id.tv_login, "field 'mTextLoginConfirm'"), R.id.tv_login,
            "field "
                    + "'mTextLoginConfirm'"
        );
        target.mProgress = finder.castView(
            (android.view.View) finder.findRequiredView(
                source, R.id.rl_progress, "field 'mProgress'"), R.id.rl_progress,
            "field "
                    + "'mProgress'"
        );
        // cb_eye is looked up once and used both for the eyeCheckBox field and for the listener,
        // so its description string names both.
        View view =
            (android.view.View) finder.findRequiredView(source, R.id.cb_eye,
                "field 'eyeCheckBox' and method 'onCheckedChangedEye'");
        // The same view is cast to CompoundButton to attach the check listener, which passes only
        // isChecked on to onCheckedChangedEye.
        target.eyeCheckBox = finder.castView(view, R.id.cb_eye, "field 'eyeCheckBox'");
        ((android.widget.CompoundButton) view).setOnCheckedChangeListener(
            new android.widget.CompoundButton.OnCheckedChangeListener() {
                @Override
                public final void onCheckedChanged(
                        android.widget.CompoundButton buttonView,
                        boolean isChecked
                ) {
                    target.onCheckedChangedEye(isChecked);
                }
            });
        target.loginProgressBar = finder.castView(
            (android.view.View) finder.findRequiredView(
                source, R.id.progressbar_login,
                "field 'loginProgressBar'"), R.id.progressbar_login, "field 'loginProgressBar'");
        ((android.view.View) finder.findRequiredView(source, R.id.login_frame,
            "method 'onClickToLogin'"
        )).setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                // In ButterKnife, DebouncingOnClickListener ignores further clicks until the next
                // frame, so a quick double tap calls onClickToLogin once. The same holds for every
                // handler below.
                @Override
                public final void doClick(android.view.View clickedView) {
                    target.onClickToLogin();
                }
            });
        ((android.view.View) finder.findRequiredView(source, R.id.tv_register,
            "method 'onClickToRegister'"
        )).setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override
                public final void doClick(android.view.View clickedView) {
                    target.onClickToRegister();
                }
            });
        ((android.view.View) finder.findRequiredView(source, R.id.tv_find_password,
            "method 'onClickToFindPassword'"
        )).setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override
                public final void doClick(android.view.View clickedView) {
                    target.onClickToFindPassword();
                }
            });
        ((android.view.View) finder.findRequiredView(source, R.id.tv_phone,
            "method 'onClickPhone'"
        )).setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override
                public final void doClick(android.view.View clickedView) {
                    target.onClickPhone();
                }
            });
        ((android.view.View) finder.findRequiredView(source, R.id.tv_weibo,
            "method 'onClickLoginForWeiBo'"
        )).setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override
                public final void doClick(android.view.View clickedView) {
                    target.onClickLoginForWeiBo();
                }
            });
        ((android.view.View) finder.findRequiredView(source, R.id.tv_qq,
            "method 'onClickLoginForQQ'"
        )).setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override
                public final void doClick(android.view.View clickedView) {
                    target.onClickLoginForQQ();
                }
            });
    }
    
    /**
     * Sets to null each field that bind assigned, after the parent's unbind, so the fragment stops
     * holding views from a destroyed layout.
     */
    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.mEditUserName = null;
        target.mEditUserPwd = null;
        target.mTextLoginConfirm = null;
        target.mProgress = null;
        target.eyeCheckBox = null;
        target.loginProgressBar = null;
    }
    
}
