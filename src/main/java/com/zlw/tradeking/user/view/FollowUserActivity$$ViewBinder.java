/*
 * Fills the activity's toolbar field from the view with id toolbar when binding, and sets it back
 * to null when unbinding.
 */
package com.zlw.tradeking.user.view;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;

// Generated code from Butter Knife. Do not modify!
public class FollowUserActivity$$ViewBinder<T extends FollowUserActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when the source has no view with this id, so a layout without a toolbar
   * breaks binding instead of leaving the field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  /**
   * Unbinding drops the activity's reference to the toolbar view.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
  }
}
