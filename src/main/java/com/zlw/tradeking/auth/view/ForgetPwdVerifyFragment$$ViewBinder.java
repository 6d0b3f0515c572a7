/*
 * Finds ForgetPwdVerifyFragment's six views and sends taps on both the send-SMS button and the
 * next frame to the single onClick method, which tells them apart by view id.
 */
package com.zlw.tradeking.auth.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.tradeking.R;

public class ForgetPwdVerifyFragment$$ViewBinder<T extends ForgetPwdVerifyFragment> implements ButterKnife.ViewBinder<T> {

    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.etPhoneNumber = finder.castView((View) finder.findRequiredView(source, R.id.et_phone_number, "field 'etPhoneNumber'"), R.id.et_phone_number, "field 'etPhoneNumber'");
        target.etCode = finder.castView((View) finder.findRequiredView(source, R.id.et_code, "field 'etCode'"), R.id.et_code, "field 'etCode'");
        View view1;
        view1 = finder.findRequiredView(source, R.id.btn_send_sms, "field 'mButtonAcquisition' and method 'onClick'");
        target.mButtonAcquisition = finder.castView(view1, R.id.btn_send_sms, "field 'mButtonAcquisition'");
        // The clicked view is passed through because onClick switches on its id.
        // DebouncingOnClickListener ignores a click arriving right after another, so a double tap
        // sends one SMS request.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override public final void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // findRequiredView throws at bind time, quoting the field text, if the layout lacks this
        // id.
        target.tvLogin = finder.castView((View) finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin'"), R.id.tv_login, "field 'tvLogin'");
        target.progressbarLogin = finder.castView((View) finder.findRequiredView(source, R.id.progressbar_login, "field 'progressbarLogin'"), R.id.progressbar_login, "field 'progressbarLogin'");
        View view2;
        view2 = finder.findRequiredView(source, R.id.rl_next, "field 'next' and method 'onClick'");
        target.next = finder.castView(view2, R.id.rl_next, "field 'next'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override public final void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only field references are cleared; the click listeners remain on the views.
     */
    @Override public void unbind(T target) {
        target.etPhoneNumber = null;
        target.etCode = null;
        target.mButtonAcquisition = null;
        target.tvLogin = null;
        target.progressbarLogin = null;
        target.next = null;
    }
}
