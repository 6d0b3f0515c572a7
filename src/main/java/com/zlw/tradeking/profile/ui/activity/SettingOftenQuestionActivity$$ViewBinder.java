/*
 * Connects SettingOftenQuestionActivity to its layout. bind looks up the required web view by id
 * and stores it in the activity's field, then wires the back button so that a click calls
 * onClickBack. unbind clears the stored web view reference.
 */
package com.zlw.tradeking.profile.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.tradeking.R;

public class SettingOftenQuestionActivity$$ViewBinder<T extends SettingOftenQuestionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pv_often_question, "field 'oftenQuestionWebView'");
    target.oftenQuestionWebView = finder.castView(view, R.id.pv_often_question, "field 'oftenQuestionWebView'");
    view = finder.findRequiredView(source, R.id.imb_back, "method 'onClickBack'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // rapid taps reach onClickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClickBack();
      }
    });
  }

  @Override public void unbind(T target) {
    target.oftenQuestionWebView = null;
  }
}
