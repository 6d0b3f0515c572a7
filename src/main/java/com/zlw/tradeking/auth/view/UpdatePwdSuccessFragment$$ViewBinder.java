/*
 * Binds UpdatePwdSuccessFragment's five views by id into its fields and routes clicks on the login
 * frame to onClick; unbind nulls those same five fields.
 */
package com.zlw.tradeking.auth.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.tradeking.R;

public class UpdatePwdSuccessFragment$$ViewBinder<T extends com.zlw.tradeking.auth.view.UpdatePwdSuccessFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws if its id is missing from the layout, so all five views must exist for
    // bind to succeed.
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin'");
    target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'");
    view = finder.findRequiredView(source, R.id.progressbar_login, "field 'progressbarLogin'");
    target.progressbarLogin = finder.castView(view, R.id.progressbar_login, "field 'progressbarLogin'");
    view = finder.findRequiredView(source, R.id.login_frame, "field 'loginFrame' and method 'onClick'");
    target.loginFrame = finder.castView(view, R.id.login_frame, "field 'loginFrame'");
    // Debounced: a repeated tap that arrives before the first click is handled is ignored, so
    // onClick, which finishes the activity, runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_success, "field 'tvSuccess'");
    target.tvSuccess = finder.castView(view, R.id.tv_success, "field 'tvSuccess'");
    view = finder.findRequiredView(source, R.id.reset_success_memory, "field 'resetSuccessMemory'");
    target.resetSuccessMemory = finder.castView(view, R.id.reset_success_memory, "field 'resetSuccessMemory'");
  }

  @Override
  public void unbind(T target) {
    // Listeners stay on the views; only the field references are cleared.
    target.tvLogin = null;
    target.progressbarLogin = null;
    target.loginFrame = null;
    target.tvSuccess = null;
    target.resetSuccessMemory = null;
  }
}
