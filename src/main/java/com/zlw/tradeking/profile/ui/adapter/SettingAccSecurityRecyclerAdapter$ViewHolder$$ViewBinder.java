/*
 * Fills the four view fields of a SettingAccSecurityRecyclerAdapter.ViewHolder from its row
 * layout, and clears them again on unbind. Each lookup is optional, so a field is left null when
 * the layout lacks that id instead of failing the bind.
 */
package com.zlw.tradeking.profile.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;

public class SettingAccSecurityRecyclerAdapter$ViewHolder$$ViewBinder<T extends SettingAccSecurityRecyclerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is only used in the error castView reports when the found view is not
    // the field's type.
    view = finder.findOptionalView(source, R.id.tv_device_time, null);
    target.deviceTimeTextView = finder.castView(view, R.id.tv_device_time, "field 'deviceTimeTextView'");
    view = finder.findOptionalView(source, R.id.tv_device_name, null);
    target.deviceNameTextView = finder.castView(view, R.id.tv_device_name, "field 'deviceNameTextView'");
    view = finder.findOptionalView(source, R.id.ib_delete_device, null);
    target.delete_deviceImageView = finder.castView(view, R.id.ib_delete_device, "field 'delete_deviceImageView'");
    view = finder.findOptionalView(source, R.id.ib_current_device, null);
    // ib_current_device is bound to a TextView field, so that view in the layout must be a
    // TextView or the cast fails.
    target.currentDeviceTextView = finder.castView(view, R.id.ib_current_device, "field 'currentDeviceTextView'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the holder's references to the row's views once it is unbound.
    target.deviceTimeTextView = null;
    target.deviceNameTextView = null;
    target.delete_deviceImageView = null;
    target.currentDeviceTextView = null;
  }
}
