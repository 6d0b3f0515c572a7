/*
 * Looks up each of the six views of a ProfileDatumAdapter.ViewHolder by resource id in the given
 * source and stores it in the matching holder field, then clears those fields again on unbind.
 * Every lookup is optional, so an id missing from the inflated layout leaves its field null
 * instead of failing. This lets one holder type serve layouts that contain only some of these ids.
 */
package com.zlw.tradeking.profile.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;

public class ProfileDatumAdapter$ViewHolder$$ViewBinder<T extends ProfileDatumAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findOptionalView(source, R.id.tv_profile_datum_head, null);
        // The description string only labels the field in the error castView raises when the found
        // view is not the declared type.
        target.datumHeadTextView = finder.castView(view, R.id.tv_profile_datum_head, "field 'datumHeadTextView'");
        view = finder.findOptionalView(source, R.id.tv_datum_sign, null);
        target.datumSignTextView = finder.castView(view, R.id.tv_datum_sign, "field 'datumSignTextView'");
        view = finder.findOptionalView(source, R.id.tv_datum_content, null);
        target.contentTextView = finder.castView(view, R.id.tv_datum_content, "field 'contentTextView'");
        view = finder.findOptionalView(source, R.id.iv_into, null);
        target.intoImageView = finder.castView(view, R.id.iv_into, "field 'intoImageView'");
        view = finder.findOptionalView(source, R.id.iv_qr_core, null);
        target.mCoreImageView = finder.castView(view, R.id.iv_qr_core, "field 'mCoreImageView'");
        view = finder.findOptionalView(source, R.id.iv_qr_icon, null);
        target.mIconImageView = finder.castView(view, R.id.iv_qr_icon, "field 'mIconImageView'");
    }

    @Override public void unbind(T target) {
        // Nulling each field drops the holder's references to its views.
        target.datumHeadTextView = null;
        target.datumSignTextView = null;
        target.contentTextView = null;
        target.intoImageView = null;
        target.mCoreImageView = null;
        target.mIconImageView = null;
    }
}
