/*
 * Wires the profile fragment's views: the nickname field, the two sex rows, the birthday and area
 * texts, the confirm button and the two sex marker views. Each of the five clickable views gets a
 * debouncing listener that forwards to the fragment's handler. findRequiredView stops binding with
 * an error if any of these ids is missing from the layout.
 */
package com.zlw.tradeking.trade.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.tradeking.R;

public class RegisterTradeRoomProfileFragment$$ViewBinder<T extends com.zlw.tradeking.trade.view.RegisterTradeRoomProfileFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.nickname_edit, "field 'nicknameEdit'");
    target.nicknameEdit = finder.castView(view, R.id.nickname_edit, "field 'nicknameEdit'");
    // A single lookup serves both the field and the click listener, so the description names both
    // for the error message.
    view = finder.findRequiredView(source, R.id.sex_female_layout, "field 'sexFemaleLayout' and method 'onClickFemale'");
    target.sexFemaleLayout = finder.castView(view, R.id.sex_female_layout, "field 'sexFemaleLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onClickFemale();
      }
    });
    view = finder.findRequiredView(source, R.id.sex_male_layout, "field 'sexMaleLayout' and method 'onClickMale'");
    target.sexMaleLayout = finder.castView(view, R.id.sex_male_layout, "field 'sexMaleLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onClickMale();
      }
    });
    view = finder.findRequiredView(source, R.id.birthday_text, "field 'birthdayText' and method 'onClickBirth'");
    target.birthdayText = finder.castView(view, R.id.birthday_text, "field 'birthdayText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onClickBirth();
      }
    });
    view = finder.findRequiredView(source, R.id.position_text, "field 'positionText' and method 'onClickArea'");
    target.positionText = finder.castView(view, R.id.position_text, "field 'positionText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onClickArea();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClickNext'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onClickNext();
      }
    });
    // The marker views are stored as plain View without a cast, since only their background is
    // changed.
    view = finder.findRequiredView(source, R.id.female_view, "field 'femaleView'");
    target.femaleView = view;
    view = finder.findRequiredView(source, R.id.male_view, "field 'maleView'");
    target.maleView = view;
  }

  /**
   * Nulls all eight fields so the fragment stops holding the views. The click listeners stay on
   * the views themselves.
   */
  @Override public void unbind(T target) {
    target.nicknameEdit = null;
    target.sexFemaleLayout = null;
    target.sexMaleLayout = null;
    target.birthdayText = null;
    target.positionText = null;
    target.btnConfirm = null;
    target.femaleView = null;
    target.maleView = null;
  }
}
