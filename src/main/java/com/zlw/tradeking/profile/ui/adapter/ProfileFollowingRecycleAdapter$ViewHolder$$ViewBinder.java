/*
 * Binds the eight views of a ProfileFollowingRecycleAdapter.ViewHolder by id, after the base user
 * binder fills the fields the base holder declares. On unbind it clears them in the same order.
 * Each lookup is optional, so an id missing from the source leaves its field null.
 */
package com.zlw.tradeking.profile.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;
import com.zlw.tradeking.user.view.adapter.BaseUserRecyclerAdapter$ViewHolder$$ViewBinder;

public class ProfileFollowingRecycleAdapter$ViewHolder$$ViewBinder<T extends ProfileFollowingRecycleAdapter.ViewHolder> extends BaseUserRecyclerAdapter$ViewHolder$$ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The base binder runs on the same source first, so both levels of the holder are bound
        // from one view tree.
        super.bind(finder, target, source);

        View view;
        view = finder.findOptionalView(source, R.id.iv_avatar, null);
        target.headImageView = finder.castView(view, R.id.iv_avatar, "field 'headImageView'");
        view = finder.findOptionalView(source, R.id.iv_sex, null);
        target.sexImageView = finder.castView(view, R.id.iv_sex, "field 'sexImageView'");
        view = finder.findOptionalView(source, R.id.tv_name, null);
        target.nameTextView = finder.castView(view, R.id.tv_name, "field 'nameTextView'");
        view = finder.findOptionalView(source, R.id.tv_item_follow_address, null);
        target.addressTextView = finder.castView(view, R.id.tv_item_follow_address, "field 'addressTextView'");
        view = finder.findOptionalView(source, R.id.tv_item_follow_yieldrate, null);
        // The description string only labels the field in the error castView raises when the found
        // view is not the declared type.
        target.yieldradeTextView = finder.castView(view, R.id.tv_item_follow_yieldrate, "field 'yieldradeTextView'");
        view = finder.findOptionalView(source, R.id.tv_profile_follow_maxlrate, null);
        target.maxlrateTextView = finder.castView(view, R.id.tv_profile_follow_maxlrate, "field 'maxlrateTextView'");
        view = finder.findOptionalView(source, R.id.tv_profile_follow_three_month, null);
        target.threeMonthTextView = finder.castView(view, R.id.tv_profile_follow_three_month, "field 'threeMonthTextView'");
        view = finder.findOptionalView(source, R.id.tv_profile_follow_winrate, null);
        target.winrateTextView = finder.castView(view, R.id.tv_profile_follow_winrate, "field 'winrateTextView'");
    }

    @Override public void unbind(T target) {
        // The base holder's fields are cleared first, then the eight declared here.
        super.unbind(target);

        target.headImageView = null;
        target.sexImageView = null;
        target.nameTextView = null;
        target.addressTextView = null;
        target.yieldradeTextView = null;
        target.maxlrateTextView = null;
        target.threeMonthTextView = null;
        target.winrateTextView = null;
    }
}
