/*
 * Fills footmark rows in a RecyclerView from RoomItem entries kept in the base class's items list.
 * Each row gets a region line and three rate values on top of whatever BaseUserRecyclerAdapter
 * binds itself. RecyclerView's onBindViewHolder and the base adapter's bindItem hook both lead
 * into one private bindItem. That method lets the base bind its part first and then fills this
 * row's views. Province and city names come from RegionCache, looked up by the item's numeric
 * province and city.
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
import com.zlw.tradeking.region.Province;
import com.zlw.tradeking.region.RegionCache;
import com.zlw.tradeking.profile.model.RoomItem;
import com.zlw.tradeking.user.view.adapter.BaseUserRecyclerAdapter;
import com.zlw.tradeking.user.view.listener.FollowCallback;
import com.zlw.tradeking.user.view.listener.UserClickCallback;

import java.util.List;

public class ProfileFootMarkRecycleAdapter extends BaseUserRecyclerAdapter {

    public ProfileFootMarkRecycleAdapter(Picasso imageLoader, UserClickCallback clickListener, FollowCallback followListener) {
        super(imageLoader, clickListener, followListener);
    }

    /**
     * Holder for item_profile_footmark rows. Every field is optional, so a view that the layout
     * lacks stays null after binding.
     */
    public static class ViewHolder extends BaseUserRecyclerAdapter.ViewHolder{
        @Nullable @Bind(R.id.iv_avatar)ImageView headImageView;
        @Nullable @Bind(R.id.tv_item_follow_address)TextView addressTextView;
        @Nullable @Bind(R.id.tv_profile_footmark_yrate)TextView yieldradeTextView;
        @Nullable @Bind(R.id.tv_profile_footmark_maxlrate)TextView maxlrateTextView;
        @Nullable @Bind(R.id.tv_profile_footmark_wrate)TextView wrateTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflating with attachToRoot false leaves attaching the row to RecyclerView. The holder
        // type created here is the one both bind paths cast to.
        return new ViewHolder(inflater.inflate(R.layout.item_profile_footmark, parent, false));
    }

    @Override
    public final void bindItem(BaseUserRecyclerAdapter.ViewHolder holder, int position) {
        // Because the argument is cast to this class's ViewHolder, overload resolution picks the
        // private bindItem below rather than this method, so the call does not recurse.
        bindItem((ViewHolder) holder, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder) holder, position);
    }

    private void bindItem(ViewHolder holder, int position) {
        // The base bind runs first, so this method only adds to the views the base has already
        // filled.
        super.bindItem(holder, position);
        // The entry at position is expected to be a RoomItem. A null entry leaves the row with
        // only what the base bind set.
        RoomItem model = (RoomItem) items.get(position);
        if(model != null){
            List<Province> regions = RegionCache.getRegions();
            // province ids start at 1; an id of 0 falls back to index 1
            int provinceIndex = model.province != 0 ? model.province - 1 : 1;
            // For example, province 5 reads regions index 4, and province 0 reads index 1.
            String provinceName = regions.get(provinceIndex).name;
            // city is used as a direct index into the province's city list, so it must be in
            // range for that province.
            String cityName = regions.get(provinceIndex).city.get(model.city).name;
            holder.addressTextView.setText(String.format("%1$s    %2$s", provinceName, cityName));
            holder.yieldradeTextView.setText(model.yieldRate);
            holder.maxlrateTextView.setText(model.maxLossRate);
            holder.wrateTextView.setText(model.winRate);
        }
    }

    /**
     * Asks RecyclerView to rebind just this row, which calls onBindViewHolder again for that
     * position.
     */
    @Override
    public final void refreshItem(int position){
        notifyItemChanged(position);
    }
}
