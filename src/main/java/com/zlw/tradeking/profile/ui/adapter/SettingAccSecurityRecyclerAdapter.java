/*
 * Lists devices in a RecyclerView, one row per LandingPhoneResult, with its ptype as the name and
 * its lasttime formatted as the time. The caller supplies the list with setData and registers a
 * DeleteDeviceClickListener. Tapping a row's delete button hands that row's pid and holder to the
 * listener. The listener can then call removeItem with the row's position to drop it from the list
 * and animate it out.
 */
package com.zlw.tradeking.profile.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zlw.tradeking.R;
import com.zlw.tradeking.common.util.TimeFormatter;
import com.zlw.tradeking.domain.profile.model.LandingPhoneResult;

import java.util.List;

public class SettingAccSecurityRecyclerAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    /**
     * setData stores this reference as given, so later changes to the list only show after a
     * notify call such as the ones setData or removeItem make.
     */
    public List<LandingPhoneResult> devices;
    private String currentDeviceId;
    DeleteDeviceClickListener deleteDeviceClickListener;


    public SettingAccSecurityRecyclerAdapter(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    public void setData(List<LandingPhoneResult> devices) {
        this.devices = devices;
        notifyDataSetChanged();
    }

    public void setDeleteDeviceClickListener(DeleteDeviceClickListener listener) {
        deleteDeviceClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list, before setData runs, shows as an empty list instead of failing.
        return devices == null ? 0 : devices.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ViewHolder holder = new ViewHolder(inflater.inflate(R.layout.item_setting_acc_security, parent, false));
        return holder;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        if (devices == null) return;
        final LandingPhoneResult result = devices.get(position);


        viewHolder.deviceNameTextView.setText(result.getPtype());
        String time = TimeFormatter.format(result.getLasttime());
        viewHolder.deviceTimeTextView.setText(time);


        // The row whose pid equals currentDeviceId swaps the delete button for the current-device
        // marker, and every other row does the reverse. Both visibilities are set on each bind
        // because holders are reused across rows.
        if (result.getPid().equals(currentDeviceId)) {
            viewHolder.delete_deviceImageView.setVisibility(View.GONE);
            viewHolder.currentDeviceTextView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.delete_deviceImageView.setVisibility(View.VISIBLE);
            viewHolder.currentDeviceTextView.setVisibility(View.GONE);

            viewHolder.delete_deviceImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read at click time, so a listener set after binding still
                    // gets the tap.
                    if (deleteDeviceClickListener != null) {
                        deleteDeviceClickListener.onDeleteDeviceClick(result.getPid(), viewHolder);
                    }
                }
            });
        }
    }

    public interface DeleteDeviceClickListener {
        void onDeleteDeviceClick(String deviceId, ViewHolder holder);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Nullable @Bind(R.id.tv_device_time) TextView deviceTimeTextView;
        @Nullable @Bind(R.id.tv_device_name) TextView deviceNameTextView;
        @Nullable @Bind(R.id.ib_delete_device) ImageView delete_deviceImageView;
        @Nullable @Bind(R.id.ib_current_device) TextView  currentDeviceTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Needs a list that supports removal and 0 <= position < size. With 3 devices, removeItem(1)
     * leaves 2, and the old position 2 moves up to 1.
     */
    public void removeItem(int position) {
        devices.remove(position);
        notifyItemRemoved(position);
    }
}
