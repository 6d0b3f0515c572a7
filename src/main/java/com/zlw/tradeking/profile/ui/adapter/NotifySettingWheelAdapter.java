/*
 * Wheel adapter that shows a string array, one entry per row, using the layout and text view id it
 * passes to the base class. setItems swaps the array and tells the base class to refresh.
 */
package com.zlw.tradeking.profile.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.widget.wheel.BaseWheelAdapter;

public final class NotifySettingWheelAdapter<T> extends BaseWheelAdapter {

    private String[] items;

    public NotifySettingWheelAdapter(Context context) {
        super(context, R.layout.view_wheel_profile_setting_notify, R.id.wheel_profile_setting_notify);
    }

    public final void setItems(String[] items) {
        this.items = items;
        notifyDataChanged();
        notifyDataInvalidated();
    }

    @Override
    public final View getItem(int index, View convertView, ViewGroup parent) {
        return super.getItem(index, convertView, parent);
    }

    @Override
    public final int getItemCount() {
        return items.length;
    }

    @Override
    protected final CharSequence getItemText(int index) {
        // Gives null text until setItems has run; an index outside the array throws
        // ArrayIndexOutOfBoundsException.
        return items != null ? items[index] : null;
    }
}
