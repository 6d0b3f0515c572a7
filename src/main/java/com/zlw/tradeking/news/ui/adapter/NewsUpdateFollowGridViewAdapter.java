/*
 * Shows a grid of followed users. The last list entry is drawn as an action cell instead of a
 * user. Tapping the change icon on that cell switches the adapter into edit mode and redraws the
 * grid. In edit mode each user cell shows its delete icon, and tapping its avatar adds the uid to
 * the caller's removedUids list, removes the entry from attenTionList and redraws. The removal
 * mutates the list object the caller passed in.
 */
package com.zlw.tradeking.news.ui.adapter;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.zlw.tradeking.R;
import com.zlw.tradeking.domain.profile.model.AttenTionResult;

import java.util.List;

public final class NewsUpdateFollowGridViewAdapter extends BaseAdapter {


    private LayoutInflater inflater;
    private Picasso imageLoader;
    private List<AttenTionResult> attenTionList;
    /**
     * The caller's list; it collects uids removed in edit mode, for the caller to read later.
     */
    private List<Long> removedUids;
    /**
     * Starts false and is only set true by the action cell's click, after which every redraw shows
     * delete icons.
     */
    private boolean editMode;

    public NewsUpdateFollowGridViewAdapter(LayoutInflater inflater, Picasso imageLoader,
            List<AttenTionResult> attenTionList, List<Long> removedUids) {
        this.inflater = inflater;
        this.imageLoader = imageLoader;
        this.attenTionList = attenTionList;
        this.removedUids = removedUids;
    }

    @Override
    public Object getItem(int position) {
        return attenTionList.get(position);
    }

    @Override
    public int getCount() {
        return attenTionList != null ? attenTionList.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Three types: 0 when the list is null, 1 for a user cell and 2 for the last entry.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {

        // For a list of 5, positions 0 to 3 give type 1 and position 4 gives type 2.
        return attenTionList == null
                ? 0
                : position == (attenTionList.size() - 1) ? 2 : 1;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        ViewHolder holder = null;
        // A new cell is inflated when there is nothing to recycle or the recycled view lacks a
        // ViewHolder tag. Otherwise the tagged holder is reused.
        if (null == convertView
                || null == convertView.getTag()
                || !(convertView.getTag() instanceof ViewHolder)) {
            switch (type) {
                case 1:
                    convertView = inflater.inflate(R.layout.item_no_look_my_home_recycle, parent, false);
                    break;
                case 2:
                    convertView = inflater.inflate(R.layout.item_no_look_my_home_plue_reduce, parent, false);
                    break;
            }
            // The holder is stored as the view's tag, so the next getView call for a recycled view
            // can reuse it.
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        switch (type) {
            case 1: {
                // The position is captured by the click listener below and is the index removed
                // from the list.
                final AttenTionResult attenTion = attenTionList.get(position);
                imageLoader.load(String.format("https://avatars.example/api/avatar.asp?from=app&id=%s&size=normal", attenTion.getUid())).into(holder.avatarImageView, null);
                holder.nameTextView.setText(attenTion.getNname());
                if (editMode) {
                    holder.deleteImageView.setVisibility(View.VISIBLE);
                    holder.avatarImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The uid is recorded before the entry is removed from the list, then
                            // the grid redraws with one cell fewer.
                            removedUids.add(attenTion.getUid());
                            attenTionList.remove(position);
                            notifyDataSetChanged();
                        }
                    });
                }
            }
            break;
            case 2: {
                // In edit mode the action cell hides its change icon.
                if (editMode) {
                    holder.changeImageView.setVisibility(View.GONE);
                }
                // Enabling edit mode triggers a full redraw, so every user cell is bound again
                // with its delete icon visible.
                holder.changeImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        editMode = true;
                        notifyDataSetChanged();
                    }
                });
            }
            break;
        }

        return convertView;
    }


    /**
     * Holds the four cell views, bound by ButterKnife. Views absent from the inflated layout stay
     * null.
     */
    class ViewHolder {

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


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
