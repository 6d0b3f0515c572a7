/*
 * Binds the three view fields of SettingSearchRecycleAdapter.ViewHolder from a row view by
 * resource id, and clears them on unbind. Each lookup is optional, so an id absent from the layout
 * leaves its field null instead of failing. The field name given to castView labels any type
 * mismatch.
 */
package com.zlw.tradeking.profile.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;

public class SettingSearchRecycleAdapter$ViewHolder$$ViewBinder<T extends SettingSearchRecycleAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findOptionalView(source, R.id.imv_item_setting_search_head, null);
        target.headImageView = finder.castView(view, R.id.imv_item_setting_search_head, "field 'headImageView'");
        view = finder.findOptionalView(source, R.id.tv_item_setting_search_name, null);
        target.nameTextView = finder.castView(view, R.id.tv_item_setting_search_name, "field 'nameTextView'");
        view = finder.findOptionalView(source, R.id.cb_check, null);
        target.checkStateCheckBox = finder.castView(view, R.id.cb_check, "field 'checkStateCheckBox'");
    }

    /**
     * Nulls every bound field so the holder stops referencing the row's views.
     */
    @Override
    public void unbind(T target) {
        target.headImageView = null;
        target.nameTextView = null;
        target.checkStateCheckBox = null;
    }
}
