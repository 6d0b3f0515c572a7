/*
 * Displays the NoLookMyHomeResult entries as rows and adds two button rows after them: first an
 * add row, then an edit row. The caller sets the list with setData and registers an
 * AddUsersClickListener for the add row. The edit row flips editMode, and while that is on,
 * tapping an avatar deletes the entry from the list and appends its uid to selectedUids. Every
 * state change ends in notifyDataSetChanged, so all rows are rebound against the current list and
 * mode.
 */
package com.zlw.tradeking.profile.ui.adapter;

import android.content.Context;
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
import com.zlw.tradeking.domain.profile.model.NoLookMyHomeResult;

import java.util.ArrayList;
import java.util.List;

public class SettingNoLookMyHomeRecycleAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    private Context context;
    private Picasso picasso;
    /**
     * Collects the uid of each entry removed in edit mode, in tap order. It starts empty, is
     * public for the caller to read, and nothing here resets it.
     */
    public List<Long> selectedUids;
    /**
     * setData stores the caller's list itself, so removals made here shorten that same list.
     */
    List<NoLookMyHomeResult> items;
    AddUsersClickListener addUsersClickListener;

    /**
     * Starts false. When true, entry rows show the delete icon and their avatars remove the entry
     * on tap.
     */
    boolean editMode = false;

    public SettingNoLookMyHomeRecycleAdapter(Picasso picasso, LayoutInflater inflater, Context context) {
        this.inflater = inflater;
        this.context = context;
        this.picasso = picasso;

        selectedUids = new ArrayList<Long>();
    }

    public void setData(List<NoLookMyHomeResult> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setAddUsersClickListener(AddUsersClickListener listener) {
        this.addUsersClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // With 4 entries there are 6 rows: positions 0 to 3 are entries, 4 is the add row and 5 is
        // the edit row. No list means zero rows.
        return items == null ? 0 : items.size() + 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case 1:
                // Entry rows get their own layout, while types 0 and 2 both use the button layout.
                view = inflater.inflate(R.layout.item_no_look_my_home_recycle, parent, false);
                break;
            case 0:
            case 2:
                view = inflater.inflate(R.layout.item_no_look_my_home_plue_reduce, parent, false);
                break;
            default:
                break;
        }
        return new ViewHolder(view);
    }

    // 0: no data, 1: a user, 2: the two trailing add / edit buttons
    @Override
    public int getItemViewType(int position) {
        // Positions from the list size upward are button rows, so both size and size + 1 give type
        // 2.
        if (items == null) {
            return 0;
        } else if (position < items.size()) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        int type = getItemViewType(position);
        switch (type) {
            case 1:
                final NoLookMyHomeResult result = items.get(position);
                // The avatar image is requested by uid, with the girl drawable as a placeholder
                // while it loads.
                picasso.load(String.format("https://www.avatars.example/api/avatar.asp?from=app&id=%s&size=normal", result.getUid()))
                        .placeholder(R.drawable.girl)
                        .into(viewHolder.avatarImageView, null);
                int type_user = result.getRtype();
                // The badge shows free for rtype 1 and collect_free for rtype 2; other values load
                // nothing into it.
                switch (type_user) {
                    case 1:
                        picasso.load(R.drawable.free).into(viewHolder.feeTypeImageView, null);
                        break;
                    case 2:
                        picasso.load(R.drawable.collect_free).into(viewHolder.feeTypeImageView, null);
                        break;
                }

                viewHolder.nameTextView.setText(result.getNname());
                if (editMode) {
                    viewHolder.deleteImageView.setVisibility(View.VISIBLE);
                    // The handler removes by the position captured at bind time. The full
                    // notifyDataSetChanged that follows rebinds each row, so later handlers
                    // capture the shifted positions.
                    viewHolder.avatarImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedUids.add(result.getUid());
                            items.remove(position);
                            notifyDataSetChanged();
                        }
                    });
                } else {
                    viewHolder.deleteImageView.setVisibility(View.GONE);
                    // Dropping the handler means a reused holder does not keep removing entries
                    // once edit mode is off.
                    viewHolder.avatarImageView.setOnClickListener(null);
                }
                break;
            case 2:
                if (type == 0) {
                    viewHolder.changeImageView.setSelected(true);
                } else if (position == items.size()) {
                    viewHolder.changeImageView.setSelected(true);
                    viewHolder.changeImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (addUsersClickListener != null) {
                                addUsersClickListener.onAddUsersClick();
                            }
                        }
                    });
                } else {
                    viewHolder.changeImageView.setSelected(false);
                    viewHolder.changeImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Switching the mode and then rebinding every row shows or hides the
                            // delete icons and sets or clears the avatar handlers.
                            if (editMode) {
                                editMode = false;
                            } else {
                                editMode = true;
                            }
                            notifyDataSetChanged();
                        }
                    });
                }
                break;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Nullable
        @Bind(R.id.tv_name)
        TextView nameTextView;
        @Nullable
        @Bind(R.id.iv_avatar)
        ImageView avatarImageView;
        @Nullable
        @Bind(R.id.iv_delete)
        ImageView deleteImageView;
        @Nullable
        @Bind(R.id.iv_change)
        ImageView changeImageView;
        @Nullable
        @Bind(R.id.iv_fee_type)
        ImageView feeTypeImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface AddUsersClickListener {
        void onAddUsersClick();
    }
}
