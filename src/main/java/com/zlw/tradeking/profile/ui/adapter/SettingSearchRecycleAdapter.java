/*
 * Recycler adapter for a checkable list of users, where each row shows an avatar loaded through
 * Picasso by uid, a nickname and a check box. The constructor's listType fixes the row kind, and
 * that kind decides how items are cast (AttenTionResult or FollowerInfo) and how compareItems are
 * cast (NoLookHisHomeResult or NoLookMyHomeResult). setData supplies both lists. bindItem marks
 * users already in compareItems and wires the check box so that toggling it records the row
 * position in selectedPositions and the uid in selectedUids, which owners read directly.
 */
package com.zlw.tradeking.profile.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.zlw.tradeking.R;
import com.zlw.tradeking.domain.profile.model.AttenTionResult;
import com.zlw.tradeking.domain.profile.model.FollowerInfo;
import com.zlw.tradeking.domain.profile.model.NoLookHisHomeResult;
import com.zlw.tradeking.domain.profile.model.NoLookMyHomeResult;

import java.util.ArrayList;
import java.util.List;

public class SettingSearchRecycleAdapter<T> extends RecyclerView.Adapter {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Nullable
        @Bind(R.id.imv_item_setting_search_head)
        ImageView headImageView;

        @Nullable
        @Bind(R.id.tv_item_setting_search_name)
        TextView nameTextView;

        @Nullable
        @Bind(R.id.cb_check)
        CheckBox checkStateCheckBox;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Read by getItemViewType: 4 gives kind 1, 3 gives kind 2, and any other value gives -1, for
     * which onBindViewHolder fills no data.
     */
    private int listType;
    private LayoutInflater inflater;
    private Picasso imageLoader;
    /**
     * Uids of checked rows, added and removed together with selectedPositions. Public so the
     * owning screen can read the selection.
     */
    public List<Long> selectedUids;
    private List<T> items;
    /**
     * Must be non-null before rows bind, since bindItem iterates it for every row.
     */
    private List<T> compareItems;
    private List<Integer> selectedPositions;

    public SettingSearchRecycleAdapter(LayoutInflater inflater, Picasso imageLoader, int listType) {
        this.inflater = inflater;
        this.imageLoader = imageLoader;

        this.listType = listType;
        selectedPositions = new ArrayList<>();
        selectedUids = new ArrayList<>();
    }

    public void setData(List<T> items, List<T> compareItems) {
        this.items = items;
        this.compareItems = compareItems;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(inflater.inflate(R.layout.item_setting_search, parent, false));
        // Keeps RecyclerView from reusing this holder for other rows through its pool; the
        // listeners set in bindItem capture the position they were bound with.
        holder.setIsRecyclable(false);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder vh, int position) {
        final ViewHolder holder = (ViewHolder) vh;

        int type = getItemViewType(position);
        if (holder.checkStateCheckBox != null) {
            // Restores check state from the recorded positions; new Integer(position) matches
            // because Integer.equals compares values.
            holder.checkStateCheckBox.setChecked(selectedPositions.contains(new Integer(position)));
        } else {
            holder.checkStateCheckBox.setSelected(false);
        }

        // Both kinds differ only in the cast class; each loads the avatar by uid with a
        // placeholder and shows the nickname.
        if (type == 1) {
            AttenTionResult attenTionResult = (AttenTionResult) items.get(position);
            imageLoader
                    .load(String.format("https://www.avatarhost.example/api/avatar.asp?from=jyw&id=%s&size=normal", attenTionResult.getUid()))
                    .placeholder(R.drawable.girl)
                    .into(holder.headImageView, null);
            holder.nameTextView.setText(attenTionResult.getNname());
            bindItem(type, holder, position, (T) attenTionResult);
        } else if (type == 2) {
            FollowerInfo followerInfo = (FollowerInfo) items.get(position);
            imageLoader
                    .load(String.format("https://www.avatarhost.example/api/avatar.asp?from=jyw&id=%s&size=normal", followerInfo.getUid()))
                    .placeholder(R.drawable.girl)
                    .into(holder.headImageView, null);
            holder.nameTextView.setText(followerInfo.getNname());
            bindItem(type, holder, position, (T) followerInfo);
        }


    }

    private void bindItem(final int type, final ViewHolder holder,
                          final int position, final T item) {
        // Tagging with the position lets the listener test membership in selectedPositions by
        // value.
        holder.checkStateCheckBox.setTag(new Integer(position));

        long uid = 0;
        if (type == 1) {
            uid = ((AttenTionResult) item).getUid();
        } else if (type == 2) {
            uid = ((FollowerInfo) item).getUid();
        }

        // Users already in the compare list get the checked background and lose focusability
        for (int i = 0; i < compareItems.size(); i++) {
            long uid2 = 0;
            if (type == 1) {
                uid2 = ((NoLookHisHomeResult) compareItems.get(i)).getUid();
            } else if (type == 2) {
                uid2 = ((NoLookMyHomeResult) compareItems.get(i)).getUid();
            }

            // The loop stops at the first matching uid, which gets the checked background; each
            // earlier mismatch resets selection and focusability. Example: uid 7 with compare uids
            // [3, 7] first clears selection, then applies the checked background. With empty
            // compareItems nothing is changed.
            if (uid2 == uid) {
                holder.checkStateCheckBox.setBackgroundResource(R.drawable.attention_checked);
                holder.checkStateCheckBox.setFocusable(false);
                break;
            } else {
                holder.checkStateCheckBox.setSelected(false);
                holder.checkStateCheckBox.setFocusable(true);
            }
        }

        // Final copy so the anonymous listener can capture the uid.
        final long finalUid = uid;
        holder.checkStateCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    // This guard stops a second check of an already recorded position from adding
                    // duplicates to either list.
                    if (!selectedPositions.contains(holder.checkStateCheckBox.getTag())) {
                        selectedPositions.add(new Integer(position));
                        selectedUids.add(finalUid);
                        holder.checkStateCheckBox.setSelected(true);
                    }

                } else {
                    if (selectedPositions.contains(holder.checkStateCheckBox.getTag())) {
                        selectedPositions.remove(new Integer(position));
                        // The long boxes to Long, so remove(Object) deletes the first equal uid
                        // rather than an index.
                        selectedUids.remove(finalUid);
                        holder.checkStateCheckBox.setSelected(false);
                    }
                }
            }
        });

        // A tap anywhere on the row flips the check box, which runs the listener above.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isChecked = holder.checkStateCheckBox.isChecked();
                holder.checkStateCheckBox.setChecked(!isChecked);
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        int type = -1;
        if (listType == 4) {
            type = 1;
        } else if (listType == 3) {
            type = 2;
        }
        return type;
    }

    @Override
    public int getItemCount() {
        // Zero until setData supplies a list.
        return items == null ? 0 : items.size();
    }
}
