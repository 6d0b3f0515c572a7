/*
 * Binds NewsNearbyActivity's toolbar and toolbarSetting fields to R.id.toolbar and
 * R.id.toolbar_settings in the given source, and sets both back to null on unbind.
 */
package com.zlw.tradeking.news.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;

public class NewsNearbyActivity$$ViewBinder<T extends NewsNearbyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    // Both ids are required, and a missing one stops binding with an error that names the field.
    target.toolbarSetting = finder.castView((View) finder.findRequiredView(source, R.id.toolbar_settings, "field 'toolbarSetting'"), R.id.toolbar_settings, "field 'toolbarSetting'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.toolbarSetting = null;
  }
}
