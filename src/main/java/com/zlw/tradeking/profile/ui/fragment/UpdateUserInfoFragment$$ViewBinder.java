/*
 * Binds the RecyclerView with id recycler_update_datum into
 * UpdateUserInfoFragment.mUpdateDatumRecycle after the LoadDataMvpFragment binder's own fields. On
 * unbind it runs the base unbind first and then nulls that field, so no reference to the view
 * remains in the fragment.
 */
package com.zlw.tradeking.profile.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpFragment$$ViewBinder;

public class UpdateUserInfoFragment$$ViewBinder<T extends com.zlw.tradeking.profile.ui.fragment.UpdateUserInfoFragment> extends LoadDataMvpFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.recycler_update_datum, "field 'mUpdateDatumRecycle'");
    target.mUpdateDatumRecycle = finder.castView(view, R.id.recycler_update_datum, "field 'mUpdateDatumRecycle'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mUpdateDatumRecycle = null;
  }
}
