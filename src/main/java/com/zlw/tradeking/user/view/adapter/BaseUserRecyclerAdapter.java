/*
 * Base for RecyclerView adapters that show one user profile per item, with the same avatar,
 * fee-type badge, sex icon, name and follow-button views as the ListView variant. Subclasses
 * create holders of type VH and implement refreshItem. onBindViewHolder casts each holder to VH
 * and hands it to bindItem, which fills the views and wires the clicks. setData and addItems
 * redraw everything, while setFollowed updates one item and asks refreshItem to redraw just that
 * position. Item taps go to the UserClickCallback and follow taps to the FollowCallback.
 */
package com.zlw.tradeking.user.view.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.zlw.tradeking.R;
import com.zlw.tradeking.common.util.PriceFormatter;
import com.zlw.tradeking.domain.room.model.UserProfileView;
import com.zlw.tradeking.user.view.listener.FollowCallback;
import com.zlw.tradeking.user.view.listener.UserClickCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseUserRecyclerAdapter<U extends UserProfileView, VH extends BaseUserRecyclerAdapter.ViewHolder>
        extends RecyclerView.Adapter {

    /**
     * Starts empty and mutable; addItems needs setData to pass a mutable list too.
     */
    public List<U> items = new ArrayList<U>();

    protected final Picasso imageLoader;

    /**
     * Also reached from the follow button when its user is already followed.
     */
    public final UserClickCallback<U> itemClickListener;

    protected final FollowCallback<U> followListener;

    public BaseUserRecyclerAdapter(Picasso imageLoader, UserClickCallback<U> itemClickListener, FollowCallback<U> followListener) {
        this.imageLoader = imageLoader;
        this.itemClickListener = itemClickListener;
        this.followListener = followListener;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds only if the subclass's onCreateViewHolder returns VH instances.
        bindItem((VH) holder, position);
    }

    /**
     * setFollowed calls this with the index of the changed item, so a subclass can redraw that
     * single position.
     */
    public abstract void refreshItem(int position);


    /**
     * Stores the list by reference; addItems later appends to it, so it must accept additions.
     */
    public void setData(List<U> data) {
        items = data;
        notifyDataSetChanged();
    }


    public final void addItems(List<U> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }


    /**
     * Linear scan for the first item with this uid. Later duplicates keep their old state, and an
     * unknown uid does nothing.
     */
    public final void setFollowed(long uid, boolean followed) {
        if (items != null && !items.isEmpty()) {
            final int size = items.size();
            for (int index = 0; index < size; index++) {
                UserProfileView item = items.get(index);
                if (item.getUid() == uid) {
                    item.setFollowed(followed);
                    refreshItem(index);
                    return;
                }
            }
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    public void bindItem(VH holder, int position) {
        final U item = items.get(position);

        imageLoader.load(String.format("https://avatars.example/api/avatar.asp?from=app&id=%s&size=normal", item.getUid()))
                .placeholder(R.drawable.default_head)
                .into(holder.avatarImageView, null);

        switch (item.getCity()) {
            case 1:
                imageLoader.load(R.drawable.free).into(holder.feeTypeImageView, null);
                break;
            case 2:
                imageLoader.load(R.drawable.collect_free).into(holder.feeTypeImageView, null);
                break;
        }

        PriceFormatter.getInstance();
        holder.nameTextView.setText(PriceFormatter.format(item.getNickName()));
        holder.sexImageView.setImageResource(item.getSex() == 1 ? R.drawable.ic_man : R.drawable.ic_woman);
        // The follow button is optional in subclass layouts; without it, only the item-view click
        // is wired.
        if (holder.followButton != null) {
            if (item.isFollowed()) {
                holder.followButton.setSelected(true);
                holder.followButton.setText(R.string.followed);
            } else {
                holder.followButton.setSelected(false);
                holder.followButton.setText(R.string.follow);
            }

            if (followListener != null) {
                holder.followButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The follow state is read at click time, not bind time. So after
                        // setFollowed marks the user followed, a tap on the same button opens the
                        // user instead of following again.
                        if (item.isFollowed()) {
                            itemClickListener.onUserClick(item);
                        } else {
                            followListener.onFollow(item);
                        }
                    }
                });
            }
        }

        // The whole item view reports a user tap regardless of follow state.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onUserClick(item);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Nullable
        @Bind(R.id.iv_avatar)
        public ImageView avatarImageView;

        @Nullable
        @Bind(R.id.iv_fee_type)
        public ImageView feeTypeImageView;

        @Nullable
        @Bind(R.id.iv_sex)
        public ImageView sexImageView;

        @Nullable
        @Bind(R.id.tv_name)
        public TextView nameTextView;

        @Nullable
        @Bind(R.id.cb_follow)
        public CheckBox followButton;

        public ViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }

    }
}
