/*
 * Fills the five text fields of ProfileCollectFeeRecycleAdapter.ViewHolder by id from the row view
 * and clears them again in unbind. All lookups are optional, so an id missing from the row leaves
 * that field null instead of throwing.
 */
package com.zlw.tradeking.profile.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;

public class ProfileCollectFeeRecycleAdapter$ViewHolder$$ViewBinder<T extends ProfileCollectFeeRecycleAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is looked up and then cast to the field's type. The cast passes a null view
    // through, so an absent id just yields a null field.
    view = finder.findOptionalView(source, R.id.tv_uname, null);
    target.uNameTextView = finder.castView(view, R.id.tv_uname, "field 'uNameTextView'");
    view = finder.findOptionalView(source, R.id.tv_pdate, null);
    target.pDateTextView = finder.castView(view, R.id.tv_pdate, "field 'pDateTextView'");
    view = finder.findOptionalView(source, R.id.tv_valid, null);
    target.validTextView = finder.castView(view, R.id.tv_valid, "field 'validTextView'");
    view = finder.findOptionalView(source, R.id.tv_type, null);
    target.typeTextView = finder.castView(view, R.id.tv_type, "field 'typeTextView'");
    view = finder.findOptionalView(source, R.id.tv_total, null);
    target.totalTextView = finder.castView(view, R.id.tv_total, "field 'totalTextView'");
  }

  @Override public void unbind(T target) {
    target.uNameTextView = null;
    target.pDateTextView = null;
    target.validTextView = null;
    target.typeTextView = null;
    target.totalTextView = null;
  }
}
