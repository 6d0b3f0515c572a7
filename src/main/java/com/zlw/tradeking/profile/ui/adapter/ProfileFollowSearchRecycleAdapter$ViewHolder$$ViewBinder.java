/*
 * Finds the avatar image and name text views of a ProfileFollowSearchRecycleAdapter.ViewHolder by
 * id in the source and stores each in its field, then nulls both on unbind. A view that is not
 * found leaves its field null instead of throwing.
 */
package com.zlw.tradeking.profile.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;

public class ProfileFollowSearchRecycleAdapter$ViewHolder$$ViewBinder<T extends ProfileFollowSearchRecycleAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findOptionalView(source, R.id.iv_avatar, null);
        target.headImageView = finder.castView(view, R.id.iv_avatar, "field 'headImageView'");
        view = finder.findOptionalView(source, R.id.tv_name, null);
        target.nameTextView = finder.castView(view, R.id.tv_name, "field 'nameTextView'");
    }

    @Override public void unbind(T target) {
        target.headImageView = null;
        target.nameTextView = null;
    }
}
