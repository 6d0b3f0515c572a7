/*
 * Binds the password-change fragment to its views. bind finds the three password inputs and the
 * confirm button under source by resource id, casts the inputs and stores them in the fragment's
 * fields, and routes confirm clicks to onClickConfirm. unbind sets those fields back to null. Both
 * methods call the parent binder first, so the base fragment's views are bound and released too.
 */
package com.zlw.tradeking.profile.ui.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpFragment$$ViewBinder;

public class ProfileUpdatePassWordFragment$$ViewBinder<T extends ProfileUpdatePassWordFragment>
    extends LoadDataMvpFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.et_original_pwd, "field 'originalPwdEditText'");
    target.originalPwdEditText = finder.castView(view, R.id.et_original_pwd, "field 'originalPwdEditText'");
    view = finder.findRequiredView(source, R.id.et_new_pwd, "field 'newPwdEditText'");
    target.newPwdEditText = finder.castView(view, R.id.et_new_pwd, "field 'newPwdEditText'");
    view = finder.findRequiredView(source, R.id.et_again_pwd, "field 'againPwdEditText'");
    target.againPwdEditText = finder.castView(view, R.id.et_again_pwd, "field 'againPwdEditText'");
    view = finder.findRequiredView(source, R.id.bt_confirm, "method 'onClickConfirm'");
    // The debouncing listener drops clicks that follow each other too quickly, so a double tap
    // results in one onClickConfirm call.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickConfirm();
        }
      });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.originalPwdEditText = null;
    target.newPwdEditText = null;
    target.againPwdEditText = null;
  }
}
