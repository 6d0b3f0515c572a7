/*
 * Base for ListView adapters that show one row per user profile: avatar, fee-type badge, sex icon,
 * formatted name and a follow button. Callers fill the list with setItems or addItems and later
 * flip one user's follow state with setFollowed. Each of these calls notifyDataSetChanged so the
 * list redraws. getView recycles rows through a ViewHolder kept in the view's tag, and subclasses
 * choose the layout and build the holder through getLayoutResId and createViewHolder. Taps on an
 * unfollowed user's button go to the FollowCallback given at construction.
 */
package com.zlw.tradeking.user.view.adapter;

import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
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

import java.util.ArrayList;
import java.util.List;

public abstract class BaseUserListAdapter<U extends UserProfileView, VH extends BaseUserListAdapter.ViewHolder>
        extends BaseAdapter {

    /**
     * Starts empty and mutable; setItems must supply a mutable list for later appends.
     */
    public List<U> items = new ArrayList<U>();

    protected final Picasso imageLoader;
    /**
     * Receives the row's item when its follow button is tapped while that user is not yet
     * followed.
     */
    protected final FollowCallback<U> followListener;


    public BaseUserListAdapter(Picasso imageLoader, FollowCallback<U> followListener) {
        this.imageLoader = imageLoader;
        this.followListener = followListener;
    }


    /**
     * Keeps the caller's list by reference, so later addItems calls append to that same list and
     * need it to accept additions.
     */
    public final void setItems(List<U> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    public final void addItems(List<U> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }


    /**
     * Scans for the first item with this uid, updates its flag and redraws. Later duplicates keep
     * their old state, and an unknown uid changes nothing.
     */
    public final void setFollowed(long uid, boolean followed) {
        if (items != null && !items.isEmpty()) {
            int size = items.size();
            for (int index = 0; index < size; index++) {
                UserProfileView item = items.get(index);
                if (item.getUid() == uid) {
                    item.setFollowed(followed);
                    notifyDataSetChanged();
                    return;
                }
            }
        }
    }


    @Override
    public int getCount() {
        return items.size();
    }


    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }


    public final U getItemAt(int position) {
        return items.get(position);
    }


    @Override
    public long getItemId(int position) {
        // Row ids are user ids, so two rows for the same user share an id.
        return items.get(position).getUid();
    }


    @Override
    public View getView(int position, View view, ViewGroup parent) {
        final U item;

        VH holder;
        // A null view means there is no row to reuse, so this inflates the subclass layout, builds
        // its holder and stores it in the tag. The else branch then fetches that holder when the
        // row is recycled.
        if (view == null) {
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            view = inflater.inflate(getLayoutResId(), null);
            holder = createViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (VH) view.getTag();
        }

        item = items.get(position);

        imageLoader.load(String.format("https://avatars.example/api/avatar.asp?from=app&id=%s&size=normal", item.getUid()))
                .placeholder(R.drawable.default_head)
                .into(holder.avatarImageView, null);

        // Values 1 and 2 pick the fee-type badge; any other value loads nothing into that view.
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

        // A followed row clears any click listener set on this recycled button earlier, so tapping
        // it reports nothing.
        if (item.isFollowed()) {
            holder.followButton.setOnClickListener(null);
            holder.followButton.setSelected(true);
            holder.followButton.setText(R.string.followed);
        } else {
            holder.followButton.setSelected(false);
            holder.followButton.setText(R.string.follow);
            // The listener captures this bind's item; rebinding the recycled view installs a new
            // one.
            holder.followButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    followListener.onFollow(item);
                }
            });
        }

        return view;
    }


    @LayoutRes
    protected abstract int getLayoutResId();


    protected abstract VH createViewHolder(View convertView);


    public static class ViewHolder {
        @Bind(R.id.iv_avatar)
        public ImageView avatarImageView;

        @Bind(R.id.iv_fee_type)
        public ImageView feeTypeImageView;

        @Bind(R.id.iv_sex)
        public ImageView sexImageView;

        @Bind(R.id.tv_name)
        public TextView nameTextView;

        @Bind(R.id.cb_follow)
        public CheckBox followButton;

        public ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }

    }

}
