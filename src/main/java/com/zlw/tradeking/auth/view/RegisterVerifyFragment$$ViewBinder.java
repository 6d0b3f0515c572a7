/*
 * Wires a RegisterVerifyFragment to its inflated layout. bind looks up each required view by id,
 * stores the ones the fragment keeps as fields, and attaches listeners that forward text edits,
 * check changes and clicks to the fragment's handler methods. unbind clears the stored fields
 * again. The listeners capture target, so they keep calling into the same fragment for as long as
 * the views hold them.
 */
package com.zlw.tradeking.auth.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.tradeking.R;

public class RegisterVerifyFragment$$ViewBinder<T extends com.zlw.tradeking.auth.view.RegisterVerifyFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each findRequiredView throws if the id is absent, so a
    // layout missing any of these views fails at bind rather than later.
    View view;
    // The code field and the password field both forward every text change to registerChanged, so
    // the confirm state is recomputed after each keystroke in either box; the before and after
    // callbacks stay empty.
    view = finder.findRequiredView(source, R.id.mobile2_regester, "field 'mEditCode' and method 'registerChanged'");
    target.mEditCode = finder.castView(view, R.id.mobile2_regester, "field 'mEditCode'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.registerChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
    // Same wiring as the code field: any edit here also re-runs registerChanged.
    view = finder.findRequiredView(source, R.id.mobile2_pass, "field 'mEditPwd' and method 'registerChanged'");
    target.mEditPwd = finder.castView(view, R.id.mobile2_pass, "field 'mEditPwd'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.registerChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
    // The click listeners are debouncing, so a second tap that arrives before the first has been
    // dispatched is dropped rather than calling OnClickSendSms twice.
    view = finder.findRequiredView(source, R.id.btn_send_sms, "field 'mButtonAcquisition' and method 'OnClickSendSms'");
    target.mButtonAcquisition = finder.castView(view, R.id.btn_send_sms, "field 'mButtonAcquisition'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickSendSms();
      }
    });
    // The progress overlay and the confirm label are held as fields only; no listener is attached
    // to them.
    view = finder.findRequiredView(source, R.id.rl_progress, "field 'mProgress'");
    target.mProgress = finder.castView(view, R.id.rl_progress, "field 'mProgress'");
    view = finder.findRequiredView(source, R.id.rl_confirm_register, "field 'mConfirmRegisterRel' and method 'onClickRegister'");
    target.mConfirmRegisterRel = finder.castView(view, R.id.rl_confirm_register, "field 'mConfirmRegisterRel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRegister();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'mConfirmText'");
    target.mConfirmText = finder.castView(view, R.id.tv_confirm, "field 'mConfirmText'");
    // The checkbox passes its new checked state straight through to OnCheckedConfirm.
    view = finder.findRequiredView(source, R.id.cb_confirm, "field 'checkBox' and method 'OnCheckedConfirm'");
    target.checkBox = finder.castView(view, R.id.cb_confirm, "field 'checkBox'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.OnCheckedConfirm(p1);
      }
    });
    // From here on the views get a handler but no field, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.cb_eye, "method 'onCheckedChangedEye'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChangedEye(p1);
      }
    });
    view = finder.findRequiredView(source, R.id.textview_service_term, "method 'OnClickServiceTerm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickServiceTerm();
      }
    });
    view = finder.findRequiredView(source, R.id.textview_relief_term, "method 'OnClickReliefTerm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickReliefTerm();
      }
    });
    view = finder.findRequiredView(source, R.id.yiyou_login, "method 'OnClickToLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickToLogin();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_phone, "method 'onClickPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPhone();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the seven stored fields are nulled and the listeners stay on the views, so any handler
    // or timer that reads these fields after this point gets null.
    target.mEditCode = null;
    target.mEditPwd = null;
    target.mButtonAcquisition = null;
    target.mProgress = null;
    target.mConfirmRegisterRel = null;
    target.mConfirmText = null;
    target.checkBox = null;
  }
}
