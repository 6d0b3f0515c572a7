/*
 * Shows FollowerItem or FollowerItem2 entries in a RecyclerView, picking one of two row layouts
 * from the layoutType given at construction. The inflater and the Picasso loader are created on
 * the first onCreateViewHolder from the parent's context, and each bind depends on them.
 * onBindViewHolder checks the runtime type of each entry. It loads an avatar from a URL built from
 * the uid and fills the name, sex icon, region line and rate fields. The two branches write
 * slightly different views.
 */
package com.zlw.tradeking.profile.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.zlw.tradeking.R;
import com.zlw.tradeking.region.Province;
import com.zlw.tradeking.region.RegionCache;
import com.zlw.tradeking.profile.model.FollowerItem;
import com.zlw.tradeking.profile.model.FollowerItem2;

import java.util.List;

/**
 * T only types the stored list. The bind method acts only on FollowerItem2 and FollowerItem
 * entries.
 */
public class ProfileSearchRecycleAdapter<T> extends RecyclerView.Adapter {

    private Picasso imageLoader;
    private LayoutInflater inflater;
    private List<T> items;
    /**
     * Selects the row layout: 1 for the follow-message row, 2 for the search row.
     */
    private int layoutType;

    /**
     * Only 1 and 2 select a layout in onCreateViewHolder.
     */
    public ProfileSearchRecycleAdapter(int layoutType) {
        this.layoutType = layoutType;
    }

    /**
     * Stores the list itself and refreshes every row. A null list displays as empty.
     */
    public void setData(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Both layouts use this holder. Fields for views that the chosen layout lacks stay null.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Nullable @Bind(R.id.iv_avatar)ImageView headImageView;
        @Nullable @Bind(R.id.iv_sex)ImageView sexImageView;
        @Nullable @Bind(R.id.tv_name)TextView nameTextView;
        @Nullable @Bind(R.id.tv_item_follow_address)TextView addressTextView;
        @Nullable @Bind(R.id.tv_item_follow_yieldrate)TextView yieldradeTextView;
        @Nullable @Bind(R.id.tv_profile_follow_three_month)TextView threeMonthTextView;
        @Nullable @Bind(R.id.tv_profile_follow_maxlrate)TextView maxlrateTextView;
        @Nullable @Bind(R.id.tv_profile_follow_winrate)TextView winrateTextView;
        @Nullable @Bind(R.id.cb_follow)CheckBox roleCheckBox;
        @Nullable @Bind(R.id.tv_profile_follow_rate)TextView profileRateTextView;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any layoutType other than 1 or 2 leaves layout at 0, which is not a layout resource, so
        // inflate fails.
        int layout = 0;
        switch (layoutType){
            case 1:layout = R.layout.item_profile_follow_message;
                break;
            case 2:layout = R.layout.item_search_follow;
                break;
        }
        // Created lazily because the constructor gets no Context. RecyclerView creates a holder
        // before it binds one, so onBindViewHolder can rely on this.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        if (imageLoader == null) {
            // Picasso.with hands back one shared loader for the app's context.
            imageLoader = Picasso.with(parent.getContext());
        }
        View view = inflater.inflate(layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // FollowerItem2 is tested first. An entry of neither type leaves the recycled row showing
        // its previous content.
        if(items.get(position) instanceof FollowerItem2){
            FollowerItem2 model = (FollowerItem2) items.get(position);
            String avatarUri = String.format("https://avatars.example/api/avatar.asp?from=jyw&id=%s&size=normal", model.uid);
            // The placeholder shows until the avatar download finishes or fails. Passing null
            // means no callback is invoked.
            imageLoader.load(avatarUri)
                    .placeholder(R.drawable.girl)
                    .into(viewHolder.headImageView, null);
            viewHolder.nameTextView.setText(model.nickName);
            // The icon is in its selected state when sex is 0.
            viewHolder.sexImageView.setSelected(model.sex == 0);

            List<Province> regions = RegionCache.getRegions();
            // province ids start at 1; an id of 0 falls back to index 1
            int provinceIndex = model.pro != 0 ? model.pro - 1 : 1;
            // For example, pro 3 reads regions index 2, and pro 0 reads index 1.
            String provinceName = regions.get(provinceIndex).name;
            // city indexes straight into that province's city list, so it must fall within that
            // list's range.
            String cityName = regions.get(provinceIndex).city.get(model.city).name;
            viewHolder.addressTextView.setText(String.format("%1$s    %2$s", provinceName, cityName));
            viewHolder.yieldradeTextView.setText(model.yieldRate);
            viewHolder.maxlrateTextView.setText(model.maxLRate);
            // The three-month field always shows the fixed text 0.0 in this branch.
            viewHolder.threeMonthTextView.setText("0.0");
            viewHolder.winrateTextView.setText(model.winRate);
        }else if(items.get(position) instanceof FollowerItem){
            FollowerItem model = (FollowerItem) items.get(position);
            String avatarUri = String.format("https://avatars.example/api/avatar.asp?from=jyw&id=%s&size=normal", model.uid);
            imageLoader.load(avatarUri)
                    .placeholder(R.drawable.girl)
                    .into(viewHolder.headImageView, null);
            viewHolder.nameTextView.setText(model.nickName);
            viewHolder.sexImageView.setSelected(model.sex == 0);

            List<Province> regions = RegionCache.getRegions();
            // province ids start at 1; an id of 0 falls back to index 1
            int provinceIndex = model.pro != 0 ? model.pro - 1 : 1;
            String provinceName = regions.get(provinceIndex).name;
            String cityName = regions.get(provinceIndex).city.get(model.city).name;
            viewHolder.addressTextView.setText(String.format("%1$s    %2$s", provinceName, cityName));
            // In this branch the yield rate goes to profileRateTextView instead of
            // yieldradeTextView. The view used must exist in the inflated layout.
            viewHolder.profileRateTextView.setText(model.yieldRate);
            viewHolder.maxlrateTextView.setText(model.maxLRate);
            viewHolder.winrateTextView.setText(model.winRate);
            // The check box is marked selected when role equals 1, using its selected state rather
            // than its checked state.
            viewHolder.roleCheckBox.setSelected(model.role == 1);
        }
    }

    @Override
    public int getItemCount() {
        // Returns zero until setData supplies a list, so onBindViewHolder never runs against a
        // null list.
        return items == null ? 0 : items.size();
    }
}
