/*
 * Binds up to ten views of a follow or search row into a ProfileSearchRecycleAdapter.ViewHolder
 * and clears all ten in unbind. These are an avatar, a sex icon, a name, an address, several rate
 * texts and a follow check box. The adapter inflates one of two layouts into this same holder
 * class. Each lookup is therefore optional, and an id missing from the inflated layout leaves its
 * field null instead of failing.
 */
package com.zlw.tradeking.profile.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;

public class ProfileSearchRecycleAdapter$ViewHolder$$ViewBinder<T extends ProfileSearchRecycleAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findOptionalView passes null as its description, so a missing view is not an error. castView
    // then checks that a found view matches the field's type.
    view = finder.findOptionalView(source, R.id.iv_avatar, null);
    target.headImageView = finder.castView(view, R.id.iv_avatar, "field 'headImageView'");
    view = finder.findOptionalView(source, R.id.iv_sex, null);
    target.sexImageView = finder.castView(view, R.id.iv_sex, "field 'sexImageView'");
    view = finder.findOptionalView(source, R.id.tv_name, null);
    target.nameTextView = finder.castView(view, R.id.tv_name, "field 'nameTextView'");
    view = finder.findOptionalView(source, R.id.tv_item_follow_address, null);
    target.addressTextView = finder.castView(view, R.id.tv_item_follow_address, "field 'addressTextView'");
    view = finder.findOptionalView(source, R.id.tv_item_follow_yieldrate, null);
    target.yieldradeTextView = finder.castView(view, R.id.tv_item_follow_yieldrate, "field 'yieldradeTextView'");
    view = finder.findOptionalView(source, R.id.tv_profile_follow_three_month, null);
    target.threeMonthTextView = finder.castView(view, R.id.tv_profile_follow_three_month, "field 'threeMonthTextView'");
    view = finder.findOptionalView(source, R.id.tv_profile_follow_maxlrate, null);
    target.maxlrateTextView = finder.castView(view, R.id.tv_profile_follow_maxlrate, "field 'maxlrateTextView'");
    view = finder.findOptionalView(source, R.id.tv_profile_follow_winrate, null);
    target.winrateTextView = finder.castView(view, R.id.tv_profile_follow_winrate, "field 'winrateTextView'");
    view = finder.findOptionalView(source, R.id.cb_follow, null);
    // The cb_follow view is cast to CheckBox. A different widget type under that id makes castView
    // fail.
    target.roleCheckBox = finder.castView(view, R.id.cb_follow, "field 'roleCheckBox'");
    view = finder.findOptionalView(source, R.id.tv_profile_follow_rate, null);
    target.profileRateTextView = finder.castView(view, R.id.tv_profile_follow_rate, "field 'profileRateTextView'");
  }

  /**
   * Nulls every field that bind can set, so a recycled holder keeps no views.
   */
  @Override public void unbind(T target) {
    target.headImageView = null;
    target.sexImageView = null;
    target.nameTextView = null;
    target.addressTextView = null;
    target.yieldradeTextView = null;
    target.threeMonthTextView = null;
    target.maxlrateTextView = null;
    target.winrateTextView = null;
    target.roleCheckBox = null;
    target.profileRateTextView = null;
  }
}
