/*
 * bind fills six holder fields from one row view, each by optional lookup followed by a cast, and
 * unbind clears the same six fields. Which fields end up set depends only on which ids the
 * inflated row layout contains.
 */
package com.zlw.tradeking.profile.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;

/**
 * Optional lookups leave a field null when the inflated layout has no such id, so the one holder
 * serves the text, sex and button rows.
 */
public class UpdateUserInfoAdapter$ViewHolder$$ViewBinder<T extends UpdateUserInfoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findOptionalView yields null for a missing id, and casting null gives null, so an absent
        // view leaves the field null instead of throwing.
        view = finder.findOptionalView(source, R.id.et_content, null);
        target.mContentEditText = finder.castView(view, R.id.et_content, "field 'mContentEditText'");
        view = finder.findOptionalView(source, R.id.bt_confirm, null);
        target.confirmButton = finder.castView(view, R.id.bt_confirm, "field 'confirmButton'");
        view = finder.findOptionalView(source, R.id.rg_sex, null);
        target.sexRadioGroup = finder.castView(view, R.id.rg_sex, "field 'sexRadioGroup'");
        view = finder.findOptionalView(source, R.id.rb_man, null);
        target.manRadioButton = finder.castView(view, R.id.rb_man, "field 'manRadioButton'");
        view = finder.findOptionalView(source, R.id.rb_woman, null);
        target.womanRadioButton = finder.castView(view, R.id.rb_woman, "field 'womanRadioButton'");
        view = finder.findOptionalView(source, R.id.rl_update_datum, null);
        target.updateDatumRelativeLayout = finder.castView(view, R.id.rl_update_datum, "field 'updateDatumRelativeLayout'");
    }

    /**
     * Code that uses the holder must null-check each field, since any of them can be null for a
     * given row type.
     */
    @Override public void unbind(T target) {
        target.mContentEditText = null;
        target.confirmButton = null;
        target.sexRadioGroup = null;
        target.manRadioButton = null;
        target.womanRadioButton = null;
        target.updateDatumRelativeLayout = null;
    }
}
