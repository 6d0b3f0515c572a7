/*
 * Finds ForgetPwdFragment's six views in its layout and sends taps on the captcha image and the
 * confirm frame to onClickCode and onClickConfirm. unbind clears every field so the fragment keeps
 * no view references.
 */
package com.zlw.tradeking.auth.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.tradeking.R;

public class ForgetPwdFragment$$ViewBinder<T extends ForgetPwdFragment> implements ButterKnife.ViewBinder<T> {

    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws, quoting the field text, when an id is missing, so a layout that
        // lacks one of these ids fails at bind time rather than later.
        target.etUsername = finder.castView((View) finder.findRequiredView(source, R.id.et_username, "field 'etUsername'"), R.id.et_username, "field 'etUsername'");
        target.etCode = finder.castView((View) finder.findRequiredView(source, R.id.et_code, "field 'etCode'"), R.id.et_code, "field 'etCode'");
        View view1;
        view1 = finder.findRequiredView(source, R.id.iv_code, "field 'ivCode' and method 'onClickCode'");
        target.ivCode = finder.castView(view1, R.id.iv_code, "field 'ivCode'");
        // DebouncingOnClickListener drops a click that comes right after another, so a double tap
        // redraws the captcha only once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override public final void doClick(View p0) {
                target.onClickCode();
            }
        });
        target.tvLogin = finder.castView((View) finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin'"), R.id.tv_login, "field 'tvLogin'");
        target.progressbarLogin = finder.castView((View) finder.findRequiredView(source, R.id.progressbar_login, "field 'progressbarLogin'"), R.id.progressbar_login, "field 'progressbarLogin'");
        View view2;
        view2 = finder.findRequiredView(source, R.id.login_frame, "field 'loginFrame' and method 'onClickConfirm'");
        target.loginFrame = finder.castView(view2, R.id.login_frame, "field 'loginFrame'");
        // The same debouncing keeps a quick double tap from calling onClickConfirm twice.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override public final void doClick(View p0) {
                target.onClickConfirm();
            }
        });
    }

    /**
     * Only the field references are cleared; the listeners set in bind stay on the views.
     */
    @Override public void unbind(T target) {
        target.etUsername = null;
        target.etCode = null;
        target.ivCode = null;
        target.tvLogin = null;
        target.progressbarLogin = null;
        target.loginFrame = null;
    }
}
