/*
 * Binds the no-look-my-home fragment to its layout. After the parent binder, bind looks up the
 * RecyclerView and the toolbar by id under source and stores them in mRecyclerView and mToolbar.
 * unbind sets both back to null.
 */
package com.zlw.tradeking.profile.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpFragment$$ViewBinder;

public class SettingNoLookMyHomeFragment$$ViewBinder<T extends SettingNoLookMyHomeFragment>
    extends LoadDataMvpFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.rv_no_look_my_home, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.rv_no_look_my_home, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mRecyclerView = null;
    target.mToolbar = null;
  }
}
