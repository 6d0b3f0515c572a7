/*
 * Wires the five view fields of a SettingNoLookHisHomeRecycleAdapter.ViewHolder to their ids in
 * whichever row layout it was built from, and nulls them on unbind. Every lookup is optional, so a
 * holder whose layout has no tv_name, for example, simply has a null nameTextView.
 */
package com.zlw.tradeking.profile.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;

public class SettingNoLookHisHomeRecycleAdapter$ViewHolder$$ViewBinder<T extends SettingNoLookHisHomeRecycleAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.tv_name, null);
    target.nameTextView = finder.castView(view, R.id.tv_name, "field 'nameTextView'");
    view = finder.findOptionalView(source, R.id.iv_avatar, null);
    target.avatarImageView = finder.castView(view, R.id.iv_avatar, "field 'avatarImageView'");
    view = finder.findOptionalView(source, R.id.iv_delete, null);
    target.deleteImageView = finder.castView(view, R.id.iv_delete, "field 'deleteImageView'");
    // The change view is the only one the adapter touches on its two trailing button rows.
    view = finder.findOptionalView(source, R.id.iv_change, null);
    target.changeImageView = finder.castView(view, R.id.iv_change, "field 'changeImageView'");
    view = finder.findOptionalView(source, R.id.iv_fee_type, null);
    target.feeTypeImageView = finder.castView(view, R.id.iv_fee_type, "field 'feeTypeImageView'");
  }

  @Override
  public void unbind(T target) {
    target.nameTextView = null;
    target.avatarImageView = null;
    target.deleteImageView = null;
    target.changeImageView = null;
    // Clearing the fields lets the unbound holder drop its views.
    target.feeTypeImageView = null;
  }
}
