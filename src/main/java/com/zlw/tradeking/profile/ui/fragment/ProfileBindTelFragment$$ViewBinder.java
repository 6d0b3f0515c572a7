/*
 * Wires the bind-phone fragment's views and click handlers after the superclass has bound its own,
 * and clears them again on unbind. findRequiredView fails when an id is missing from the layout,
 * so every id listed here must exist. The send-SMS button is stored as a field and also gets a
 * listener, while the confirm button only gets a listener.
 */
package com.zlw.tradeking.profile.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpFragment$$ViewBinder;

public class ProfileBindTelFragment$$ViewBinder<T extends ProfileBindTelFragment> extends LoadDataMvpFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // The description string names the target field and only shows up in the error when the view
    // cannot be found or cast.
    view = finder.findRequiredView(source, R.id.et_phone_number, "field 'mPhoneNumberEditText'");
    target.mPhoneNumberEditText = finder.castView(view, R.id.et_phone_number, "field 'mPhoneNumberEditText'");
    view = finder.findRequiredView(source, R.id.et_verification_code, "field 'mVerificationCodeEditText'");
    target.mVerificationCodeEditText = finder.castView(view, R.id.et_verification_code, "field 'mVerificationCodeEditText'");
    view = finder.findRequiredView(source, R.id.btn_send_sms, "field 'mSendSmsButton' and method 'onClickSendSms'");
    target.mSendSmsButton = finder.castView(view, R.id.btn_send_sms, "field 'mSendSmsButton'");
    // DebouncingOnClickListener filters rapid repeat taps, so a double tap does not fire two SMS
    // requests at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickSendSms();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onClickNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickNext();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling after super.unbind releases these view references so the fragment does not hold on
    // to a destroyed view tree.
    target.mPhoneNumberEditText = null;
    target.mVerificationCodeEditText = null;
    target.mSendSmsButton = null;
  }
}
