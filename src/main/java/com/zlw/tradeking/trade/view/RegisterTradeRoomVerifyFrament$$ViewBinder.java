/*
 * Wires the registration-verify fragment's views to its fields and callbacks. Each view is looked
 * up by id in source, cast and stored on target, and then given a listener that forwards its
 * events to a target method. Both text fields feed contentChanged, the checkbox feeds
 * OnCheckedConfirm with its new state, and the send, term and next views forward debounced clicks.
 * unbind clears the stored references so the fragment no longer holds them.
 */
package com.zlw.tradeking.trade.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.tradeking.R;

public class RegisterTradeRoomVerifyFrament$$ViewBinder<T extends RegisterTradeRoomVerifyFrament>
    implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description if the layout lacks this id, so a
        // layout change that drops a view shows up at bind time rather than as a null later.
        view = finder.findRequiredView(source, R.id.et_phone_number, "field 'etPhoneNumber' and method 'contentChanged'");
        target.etPhoneNumber = finder.castView(view, R.id.et_phone_number, "field 'etPhoneNumber'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            // Only onTextChanged forwards to the target. It fires on every edit of the phone
            // field, deletions included, so the Next state is rechecked on each keystroke.
            @Override public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
        target.contentChanged();
      }

            @Override public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
      }

            @Override public void afterTextChanged(Editable p1) {
      }

        });
        view = finder.findRequiredView(source, R.id.btn_send_sms, "field 'btnSendSms' and method 'onClickSendSms'");
        target.btnSendSms = finder.castView(view, R.id.btn_send_sms, "field 'btnSendSms'");
        // DebouncingOnClickListener drops a click that comes right after another one, so a fast
        // double tap does not run onClickSendSms twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0) {
      target.onClickSendSms();
    }
        });
        view = finder.findRequiredView(source, R.id.et_verification_code, "field 'etVerificationCode' and method 'contentChanged'");
        target.etVerificationCode = finder.castView(view, R.id.et_verification_code, "field 'etVerificationCode'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
        target.contentChanged();
      }

            @Override public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
      }

            @Override public void afterTextChanged(Editable p1) {
      }

        });
        view = finder.findRequiredView(source, R.id.cb_confirm, "field 'cbConfirm' and method 'OnCheckedConfirm'");
        target.cbConfirm = finder.castView(view, R.id.cb_confirm, "field 'cbConfirm'");
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override public void onCheckedChanged(CompoundButton p1, boolean p2) {
        // p2 is the box's new checked state; the target ignores it and rereads cbConfirm itself.
        target.OnCheckedConfirm(p2);
      }

        });
        view = finder.findRequiredView(source, R.id.textview_service_term, "field 'textviewServiceTerm' and method 'OnClickServiceTerm'");
        target.textviewServiceTerm = finder.castView(view, R.id.textview_service_term, "field 'textviewServiceTerm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0) {
      target.OnClickServiceTerm();
    }
        });
        view = finder.findRequiredView(source, R.id.textview_relief_term, "field 'textviewReliefTerm' and method 'OnClickReliefTerm'");
        target.textviewReliefTerm = finder.castView(view, R.id.textview_relief_term, "field 'textviewReliefTerm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0) {
      target.OnClickReliefTerm();
    }
        });
        // llClause gets no listener; it is only stored on the target.
        view = finder.findRequiredView(source, R.id.ll_clause, "field 'llClause'");
        target.llClause = finder.castView(view, R.id.ll_clause, "field 'llClause'");
        view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClickNext'");
        target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0) {
      target.onClickNext();
    }
        });
    }

    /**
     * Only the field references are cleared; the listeners added in bind stay attached to the
     * views.
     */
    @Override public void unbind(T target) {
        target.etPhoneNumber = null;
        target.btnSendSms = null;
        target.etVerificationCode = null;
        target.cbConfirm = null;
        target.textviewServiceTerm = null;
        target.textviewReliefTerm = null;
        target.llClause = null;
        target.btnNext = null;
    }
}
