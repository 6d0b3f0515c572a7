/*
 * Binds the main tab host view into the activity's field after the parent binder has bound its own
 * views, and clears that field on unbind after the parent has cleared its own.
 */
package com.zlw.tradeking;

import android.view.View;

import butterknife.ButterKnife;

import com.zlw.tradeking.base.LoadDataMvpActivity$$ViewBinder;
import com.zlw.tradeking.base.widget.MyFragmentTabHost;

public class MainActivity$$ViewBinder<T extends MainActivity> extends LoadDataMvpActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the given field description when the layout lacks main_tabhost,
    // so binding stops before the cast.
    view = finder.castView((View) finder.findRequiredView(source, R.id.main_tabhost, "field 'mTabHost'"), R.id.main_tabhost, "field 'mTabHost'");
    target.mTabHost = (MyFragmentTabHost) view;
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mTabHost = null;
  }
}
