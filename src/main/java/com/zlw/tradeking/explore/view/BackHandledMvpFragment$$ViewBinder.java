/*
 * Butter Knife binder that looks up the optional rl_progress view, assigns it to the fragment's
 * progress field, and clears that field on unbind.
 */
package com.zlw.tradeking.explore.view;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;

// Generated code from Butter Knife. Do not modify!
public class BackHandledMvpFragment$$ViewBinder<T extends BackHandledMvpFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The optional lookup matches the @Nullable field, so a layout without rl_progress leaves
    // progress null.
    view = finder.findOptionalView(source, R.id.rl_progress, null);
    target.progress = (RelativeLayout) finder.castView(view, R.id.rl_progress, "field 'progress'");
  }

  @Override public void unbind(T target) {
    target.progress = null;
  }
}
