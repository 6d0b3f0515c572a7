/*
 * Shows a fixed four-row profile list: a nickname row, a phone row with a bound or unbound label,
 * a third row that sets only its title, and a bottom row with a QR code image and an avatar.
 * setData and setQRCodePath each store their value and trigger a full rebind. onBindViewHolder
 * reads both fields to fill the rows, and it fills nothing until setData supplies a UserInfo. Taps
 * are forwarded by position to the SelectionListener given at construction.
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

import com.squareup.picasso.Picasso;
import com.zlw.tradeking.R;
import com.zlw.tradeking.domain.room.model.UserInfo;
import com.zlw.tradeking.profile.ui.listener.SelectionListener;

import java.io.File;

public class ProfileDatumAdapter extends RecyclerView.Adapter {

    private final Picasso picasso;
    final SelectionListener clickListener;
    /**
     * Null until setData; while it is null, onBindViewHolder fills no row but still attaches the
     * click listener.
     */
    UserInfo userInfo;
    /**
     * Path of the local QR image file; row 3 loads images only once this is non-null.
     */
    private String qrCodePath;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        if (userInfo != null) {
            switch (position) {
                case 0:
                    // A null nickName leaves row 0 as it was, so a recycled holder keeps what it
                    // showed before.
                    if (userInfo.nickName != null) {
                        viewHolder.datumHeadTextView.setText("中量账户名");
                        viewHolder.contentTextView.setVisibility(View.VISIBLE);
                        viewHolder.contentTextView.setText(userInfo.nickName);
                        viewHolder.datumSignTextView.setVisibility(View.GONE);
                        viewHolder.intoImageView.setImageResource(R.drawable.into);
                    }
                    break;
                case 1:
                    viewHolder.datumSignTextView.setVisibility(View.VISIBLE);
                    viewHolder.contentTextView.setVisibility(View.VISIBLE);
                    viewHolder.datumHeadTextView.setText("手机");
                    // Only an empty tel counts as unbound. A null tel is not equal to "", so it
                    // takes the bound branch.
                    if (!"".equals(userInfo.tel)) {
                        viewHolder.contentTextView.setText(userInfo.tel);
                        viewHolder.datumSignTextView.setSelected(true);
                        viewHolder.datumSignTextView.setText(" 已绑定");
                        viewHolder.intoImageView.setImageResource(R.drawable.lock);
                    } else {
                        viewHolder.datumSignTextView.setSelected(false);
                        viewHolder.datumSignTextView.setText(" 未绑定");
                        viewHolder.intoImageView.setImageResource(R.drawable.into);
                    }
                    break;
                case 2:
                    viewHolder.datumHeadTextView.setText("修改登录密码");
                    // The content view is hidden here; rows 0 and 1 make it visible again when
                    // they bind a recycled holder.
                    viewHolder.contentTextView.setVisibility(View.GONE);
                    viewHolder.datumSignTextView.setVisibility(View.GONE);
                    viewHolder.intoImageView.setImageResource(R.drawable.into);
                    break;
                case 3:
                    // Both loads wait for qrCodePath, so the avatar, whose URL is built from
                    // userInfo.uid with default_head shown while loading, appears only after
                    // setQRCodePath. Case 3 then falls into default, which only breaks.
                    if (qrCodePath != null) {
                        picasso.load(new File(qrCodePath))
                                .into(viewHolder.mCoreImageView, null);
                        picasso.load(String.format("https://www.tradeapp.example/api/avatar.asp?from=jyw&id=%s&size=normal", userInfo.uid))
                                .placeholder(R.drawable.default_head)
                                .into(viewHolder.mIconImageView, null);
                    }
                default:
                    break;
            }
        }
        // setOnClickListener replaces any listener left on a recycled holder, so the row always
        // reports the position of its latest bind.
        if (clickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the phone row is swallowed once a number is bound; every other row,
                    // including an unbound phone, is passed on to the listener. userInfo is read
                    // when the tap happens; before setData every tap is passed on.
                    if (!(1 == position && userInfo != null && !"".equals(userInfo.tel))){
                        clickListener.onSelected(position);
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // viewType 1, which getItemViewType gives only to position 3, inflates the bottom row
        // layout; any other type uses the plain row layout.
        switch (viewType) {
            case 1:
                return new ViewHolder(layoutInflater.inflate(R.layout.recycle_profile_datum_bottom_item, parent, false));
            default:
                return new ViewHolder(layoutInflater.inflate(R.layout.recycle_profile_datum_item, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 to 2 share type 0, so their holders can be recycled among them. Any position
        // outside 0 to 3 also falls back to 0.
        switch (position) {
            case 0:
            case 1:
            case 2:
                return 0;
            case 3:
                return 1;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return 4;
    }

    public ProfileDatumAdapter(Picasso picasso, SelectionListener clickListener) {
        this.picasso = picasso;
        this.clickListener = clickListener;
    }

    /**
     * Rebinds all four rows. With null, the rows keep what they already show, because
     * onBindViewHolder skips filling them.
     */
    public void setData(UserInfo userInfo) {
        this.userInfo = userInfo;
        notifyDataSetChanged();
    }
    /**
     * This rebind is what starts the row 3 image loads.
     */
    public void setQRCodePath(String path) {
        this.qrCodePath = path;
        notifyDataSetChanged();
    }

    /**
     * Every field is nullable, so one holder type can serve both row layouts.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Nullable
        @Bind(R.id.tv_profile_datum_head)
        TextView datumHeadTextView;
        @Nullable
        @Bind(R.id.tv_datum_sign)
        TextView datumSignTextView;
        @Nullable
        @Bind(R.id.tv_datum_content)
        TextView contentTextView;
        @Nullable
        @Bind(R.id.iv_into)
        ImageView intoImageView;

        @Nullable
        @Bind(R.id.iv_qr_core)
        ImageView mCoreImageView;
        @Nullable
        @Bind(R.id.iv_qr_icon)
        ImageView mIconImageView;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
