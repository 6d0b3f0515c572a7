/*
 * Connects UpdateUserPasswordFragment to its layout. The two password fields, the login label, the
 * progress bar and the login frame are looked up by id and stored, and a click on the frame calls
 * onClick.
 */
package com.zlw.tradeking.auth.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.tradeking.R;

public class UpdateUserPasswordFragment$$ViewBinder<T extends com.zlw.tradeking.auth.view.UpdateUserPasswordFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is required; a missing id throws during bind instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.et_new_pwd, "field 'etNewPwd'");
    target.etNewPwd = finder.castView(view, R.id.et_new_pwd, "field 'etNewPwd'");
    view = finder.findRequiredView(source, R.id.et_again_pwd, "field 'etAgainPwd'");
    target.etAgainPwd = finder.castView(view, R.id.et_again_pwd, "field 'etAgainPwd'");
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin'");
    target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'");
    view = finder.findRequiredView(source, R.id.progressbar_login, "field 'progressbarLogin'");
    target.progressbarLogin = finder.castView(view, R.id.progressbar_login, "field 'progressbarLogin'");
    view = finder.findRequiredView(source, R.id.login_frame, "field 'loginFrame' and method 'onClick'");
    target.loginFrame = finder.castView(view, R.id.login_frame, "field 'loginFrame'");
    // Debounced, so a second tap that arrives before the first click is handled does not run
    // onClick again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the frame's listener stays on the view.
    target.etNewPwd = null;
    target.etAgainPwd = null;
    target.tvLogin = null;
    target.progressbarLogin = null;
    target.loginFrame = null;
  }
}
