/*
 * Binds the account-security fragment's list. After the parent binder runs, bind finds the
 * RecyclerView under source by id and stores it in mRecyclerView, and unbind clears it again.
 */
package com.zlw.tradeking.profile.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpFragment$$ViewBinder;

public class SettingAccSecurityFragment$$ViewBinder<T extends SettingAccSecurityFragment>
    extends LoadDataMvpFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.rv_device_phone, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.rv_device_phone, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mRecyclerView = null;
  }
}
