/*
 * Shows a list of friends in a RecyclerView, followed by one extra row that turns delete mode on
 * and off. setData stores the list and refreshes. getItemViewType and getItemCount work out the
 * row kinds from the list's size. onCreateViewHolder inflates one of two layouts into the same
 * ViewHolder, and onBindViewHolder fills friend rows and wires up the toggle. Taps leave through
 * the PositionListener for a row and the OnItemActionListener for its delete icon, both carrying
 * the user's uid and current position. The deleteMode flag is shared by all rows and is flipped
 * only by the toggle row.
 */
package com.zlw.tradeking.news.ui.adapter;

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
import com.zlw.tradeking.domain.dto.UserSummary;
import com.zlw.tradeking.news.ui.listener.PositionListener;

import java.util.Collections;
import java.util.List;

public class UpdateFollowFriendsRecycleAdapter extends RecyclerView.Adapter{
    protected List<UserSummary> items = Collections.emptyList();
    private final Picasso picasso;
    final PositionListener itemClickListener;
    /**
     * Holds the list passed to setData without copying it, so removeItem changes the caller's list
     * too.
     */
    private List<UserSummary> friends;
    final OnItemActionListener deleteListener;
    /**
     * When true, every friend row shows its delete icon. Only the trailing toggle row changes this
     * flag.
     */
    boolean deleteMode = false;

    public UpdateFollowFriendsRecycleAdapter(Picasso picasso, PositionListener itemClickListener,OnItemActionListener deleteListener) {
        this.picasso = picasso;
        this.itemClickListener = itemClickListener;
        this.deleteListener = deleteListener;
    }

    public void setData(List<UserSummary> friends) {
        this.friends = friends;
        notifyDataSetChanged();
    }

    // 0 while no data is set, 2 for the trailing delete-mode toggle, 1 for a friend
    @Override
    public int getItemViewType(int position) {
        return friends == null ? 0 : position == friends.size() ? 2 : 1;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the toggle row: with 3 friends the count is 4, positions 0 to 2 are
        // friends and position 3 is the toggle.
        return friends == null ? 0 : friends.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Type 0 arises only while friends is null, and getItemCount is then 0, so no holder is
        // requested for it.
        View view = null;
        switch (viewType) {
            case 1:
                // Both layouts feed the same ViewHolder. Fields whose ids a layout lacks are found
                // through the optional lookup in its binder.
                view = inflater.inflate(R.layout.item_no_look_my_home_recycle, parent, false);
                break;
            case 2:
                view = inflater.inflate(R.layout.item_no_look_my_home_plue_reduce, parent, false);
                break;
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        switch (getItemViewType(position)) {
            case 1:
                // The click listeners below ask the holder for its position when clicked, since
                // removeItem moves the later rows without rebinding them.
                final UserSummary userSummary = friends.get(position);
                String url = String.format("https://www.avatars.example/api/avatar.asp?from=jyw&id=%s&size=normal", userSummary.uid);
                picasso.load(url).into(viewHolder.avatarImageView, null);

                // rtype 1 and 2 each select a fee icon; any other value loads nothing into that
                // view.
                switch (userSummary.rtype){
                    case 1:
                        picasso.load(R.drawable.free).into(viewHolder.feeTypeImageView, null);
                        break;
                    case 2:
                        picasso.load(R.drawable.collect_free).into(viewHolder.feeTypeImageView, null);
                        break;
                }

                viewHolder.nameTextView.setText(userSummary.nname);

                // A notifyDataSetChanged after the flag changes rebinds every friend row, so all
                // delete icons appear or disappear together.
                if(deleteMode){
                    viewHolder.deleteImageView.setVisibility(View.VISIBLE);
                    viewHolder.deleteImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Passes the holder's current adapter position, which is the index
                            // removeItem expects.
                            deleteListener.onItemAction(userSummary. uid,viewHolder.getAdapterPosition());
                        }
                    });
                }else {
                    viewHolder.deleteImageView.setVisibility(View.GONE);
                }

                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(@Nullable View v) {
                        itemClickListener.onPositionChanged(userSummary.uid, viewHolder.getAdapterPosition());
                    }
                });
                break;
            case 2:
                // Flips deleteMode and rebinds the whole list so every friend row picks up the new
                // icon visibility.
                viewHolder.changeImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (deleteMode) {
                            deleteMode = false;
                            notifyDataSetChanged();
                        } else {
                            deleteMode = true;
                            notifyDataSetChanged();
                        }
                    }
                });
                break;
        }
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_avatar)
        @Nullable
        ImageView avatarImageView;
        @Bind(R.id.iv_fee_type)
        @Nullable
        ImageView feeTypeImageView;
        @Bind(R.id.tv_name)
        @Nullable
        TextView nameTextView;
        @Bind(R.id.iv_delete)
        @Nullable
        ImageView deleteImageView;
        @Bind(R.id.iv_change)
        @Nullable
        ImageView changeImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * The position must index a friend, not the trailing toggle row. notifyItemRemoved moves the
     * later rows, including the toggle, up by one without rebinding them.
     */
    public final void removeItem(int position) {
        friends.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Receives the uid and current adapter position of a friend whose delete icon was tapped.
     */
    public interface OnItemActionListener {
        void onItemAction(long id,int position);
    }

}
