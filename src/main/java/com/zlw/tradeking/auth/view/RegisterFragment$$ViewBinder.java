/*
 * Wires RegisterFragment to its layout: the phone-number field, plus debounced click handlers for
 * the login, register and service-phone views. Each handler forwards to the matching public method
 * on the fragment.
 */
package com.zlw.tradeking.auth.view;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.tradeking.R;

public class RegisterFragment$$ViewBinder<T extends RegisterFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The view must exist and be an EditText, or binding fails with a message naming
        // mPhoneNumberEditText.
        target.mPhoneNumberEditText = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_phone_number, "field 'mPhoneNumberEditText'"), R.id.et_phone_number, "field 'mPhoneNumberEditText'");
        ((View) finder.findRequiredView(source, R.id.btn_to_login, "method 'onClickToLogin'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                target.onClickToLogin();
            }
        });
        ((View) finder.findRequiredView(source, R.id.btn_register, "method 'onClickToRegister'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                target.onClickToRegister();
            }
        });
        ((View) finder.findRequiredView(source, R.id.tv_phone, "method 'onClickPhone'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                target.onClickPhone();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field is cleared. The click listeners stay attached to the views, which are
        // themselves discarded with the fragment's view.
        target.mPhoneNumberEditText = null;
    }
}
