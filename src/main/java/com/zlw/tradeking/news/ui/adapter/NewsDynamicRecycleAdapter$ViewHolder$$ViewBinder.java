/*
 * Connects a summary-list row holder to its five views and releases them again. Each id is looked
 * up as optional, so a row layout that lacks an id leaves that field null instead of failing, and
 * castView then assigns the view to its holder field. unbind nulls the same five fields. The
 * holder constructor's ButterKnife.bind call reaches bind before any row is bound.
 */
package com.zlw.tradeking.news.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;

public class NewsDynamicRecycleAdapter$ViewHolder$$ViewBinder<T extends NewsDynamicRecycleAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.tv_dynamic_info, null);
    target.dynamicInfoTextView = finder.castView(view, R.id.tv_dynamic_info, "field 'dynamicInfoTextView'");
    view = finder.findOptionalView(source, R.id.rl_cheek, null);
    target.cheekRelativeLayout = finder.castView(view, R.id.rl_cheek, "field 'cheekRelativeLayout'");
    view = finder.findOptionalView(source, R.id.tv_dynamic_name, null);
    target.dynamicNameTextView = finder.castView(view, R.id.tv_dynamic_name, "field 'dynamicNameTextView'");
    view = finder.findOptionalView(source, R.id.tv_dynamic_time, null);
    target.dynamicTimeTextView = finder.castView(view, R.id.tv_dynamic_time, "field 'dynamicTimeTextView'");
    view = finder.findOptionalView(source, R.id.tv_dynamic_title, null);
    target.dynamicTitleTextView = finder.castView(view, R.id.tv_dynamic_title, "field 'dynamicTitleTextView'");
  }

  @Override
  public void unbind(T target) {
    // Keep in step with bind: each field set there is cleared here.
    target.dynamicInfoTextView = null;
    target.cheekRelativeLayout = null;
    target.dynamicNameTextView = null;
    target.dynamicTimeTextView = null;
    target.dynamicTitleTextView = null;
  }
}
