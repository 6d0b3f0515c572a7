/*
 * Lists users as avatar-and-name rows from a list that may mix AttenTionResult and FollowerInfo
 * items. setData swaps in the list and refreshes, and getItemCount reads the list's size.
 * onBindViewHolder checks each item's runtime type to pick its uid and name. The avatar is loaded
 * through a Picasso instance that is created on the first bind.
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
import com.zlw.tradeking.domain.profile.model.AttenTionResult;
import com.zlw.tradeking.domain.profile.model.FollowerInfo;

import java.util.List;

/**
 * T is unconstrained; only AttenTionResult and FollowerInfo items fill a row.
 */
public class ProfileFollowSearchRecycleAdapter<T> extends RecyclerView.Adapter {

    /**
     * picasso and inflater are created from the first view's context when they are not
     * already set.
     */
    private Picasso picasso;
    private LayoutInflater inflater;
    /**
     * Null until setData. getItemCount treats null as empty, so onBindViewHolder is not reached
     * before data arrives.
     */
    private List<T> items;
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        if (picasso == null) {
            picasso = Picasso.with(viewHolder.itemView.getContext());
        }
        // An item of any other type matches neither branch and leaves the recycled row showing its
        // previous avatar and name.
        if (items.get(position) instanceof AttenTionResult) {
            AttenTionResult item = (AttenTionResult) items.get(position);
            // The uid fills the id parameter of the avatar URL, and the girl drawable is shown
            // while the image loads.
            picasso.load(String.format("https://www.tradeapp.example/api/avatar.asp?from=jyw&id=%s&size=normal", item.getUid()))
                    .placeholder(R.drawable.girl)
                    .into(viewHolder.headImageView, null);
            viewHolder.nameTextView.setText(item.getNname());
        } else if (items.get(position) instanceof FollowerInfo) {
            FollowerInfo followSearchItem = (FollowerInfo) items.get(position);
            picasso.load(String.format("https://www.tradeapp.example/api/avatar.asp?from=jyw&id=%s&size=normal", followSearchItem.getUid()))
                    .placeholder(R.drawable.girl)
                    .into(viewHolder.headImageView, null);
            viewHolder.nameTextView.setText(followSearchItem.getNname());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is built once from the first parent's context and reused for every later
        // row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        return new ViewHolder(inflater.inflate(R.layout.item_profile_follow_search, parent, false));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setData(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Nullable
        @Bind(R.id.iv_avatar)
        ImageView headImageView;
        @Nullable
        @Bind(R.id.tv_name)
        TextView nameTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
