/*
 * Binds the four view fields of MyProfileFactAdapter.ViewHolder by id and clears them in unbind.
 * Each lookup is optional, so an id missing from the inflated layout leaves its field null instead
 * of failing. This lets one holder class serve both the fact row layout and the confirm button
 * layout.
 */
package com.zlw.tradeking.base.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;

public class MyProfileFactAdapter$ViewHolder$$ViewBinder<T extends MyProfileFactAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mHeadImageView = finder.castView(finder.<View>findOptionalView(source, R.id.iv_profile_head, null), R.id.iv_profile_head, "field 'mHeadImageView'");
        target.mProfileFactText = finder.castView(finder.<View>findOptionalView(source, R.id.tv_profile_fact_text, null), R.id.tv_profile_fact_text, "field 'mProfileFactText'");
        target.mNumberText = finder.castView(finder.<View>findOptionalView(source, R.id.tv_number, null), R.id.tv_number, "field 'mNumberText'");
        target.mConfirmTextView = finder.castView(finder.<View>findOptionalView(source, R.id.tv_confirm, null), R.id.tv_confirm, "field 'mConfirmTextView'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the holder's references to the views.
        target.mHeadImageView = null;
        target.mProfileFactText = null;
        target.mNumberText = null;
        target.mConfirmTextView = null;
    }
}
