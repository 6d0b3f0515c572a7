/*
 * Binds the user list view for a user list fragment on top of its parent binder. bind runs the
 * parent bind first, then finds the required list view and casts it into usersListView. unbind
 * clears the field after the parent unbind.
 */
package com.zlw.tradeking.explore.view;

import android.view.View;

import com.zlw.tradeking.R;

// Generated code from Butter Knife. Do not modify!
public class ExploreUserListFragment$$ViewBinder<T extends com.zlw.tradeking.explore.view.ExploreUserListFragment> extends com.zlw.tradeking.base.LoadDataPagerFragment$$ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.lv_users, "field 'usersListView'");
    target.usersListView = finder.castView(view, R.id.lv_users, "field 'usersListView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.usersListView = null;
  }
}
