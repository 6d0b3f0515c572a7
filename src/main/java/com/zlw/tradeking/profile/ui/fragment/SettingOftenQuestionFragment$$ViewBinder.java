/*
 * Binds the ProgressWebView with id pv_often_question into
 * SettingOftenQuestionFragment.oftenQuestionWebView on bind, failing with the quoted field
 * description if the view is absent. On unbind it sets that field back to null so the fragment
 * drops the view reference.
 */
package com.zlw.tradeking.profile.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;

public class SettingOftenQuestionFragment$$ViewBinder<T extends com.zlw.tradeking.profile.ui.fragment.SettingOftenQuestionFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pv_often_question, "field 'oftenQuestionWebView'");
    target.oftenQuestionWebView = finder.castView(view, R.id.pv_often_question, "field 'oftenQuestionWebView'");
  }

  @Override public void unbind(T target) {
    target.oftenQuestionWebView = null;
  }
}
