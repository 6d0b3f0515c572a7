/*
 * Shows followed users as rows with an avatar, a name, a province and city, and four rate figures,
 * built on BaseUserRecyclerAdapter. Both onBindViewHolder and the bindItem override end in a
 * private bindItem. That method first runs the base binding, then fills this holder's address and
 * rate views from the FollowerItem2 at that position, taking region names from RegionCache.
 * refreshItem rebinds one row through the same path.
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
import com.zlw.tradeking.profile.model.FollowerItem2;
import com.zlw.tradeking.user.view.adapter.BaseUserRecyclerAdapter;
import com.zlw.tradeking.user.view.listener.UserClickCallback;

import java.util.List;

public class ProfileFollowingRecycleAdapter extends BaseUserRecyclerAdapter {

    @Override
    public final void bindItem(BaseUserRecyclerAdapter.ViewHolder holder, final int position) {
        // The cast makes the private bindItem(ViewHolder, int) the more specific overload; without
        // it, this call would select this same method and recurse.
        bindItem( (ViewHolder)holder, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Goes straight to the private bindItem with the same cast.
        bindItem((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        return new ViewHolder(layoutInflater.inflate(R.layout.item_profile_follow_message, parent, false));
    }

    public ProfileFollowingRecycleAdapter(Picasso picasso, UserClickCallback<FollowerItem2> clickCallback) {
        super(picasso, clickCallback, null);
    }

    private void bindItem(ViewHolder holder, int position) {

        // super.bindItem calls the base class's implementation directly, so it does not loop back
        // into the override above.
        super.bindItem(holder, position);

        // items is inherited from the base adapter. Any item that is not a FollowerItem2 throws
        // ClassCastException here.
        FollowerItem2 item = (FollowerItem2) items.get(position);
        List<Province> provinces = RegionCache.getRegions();
        // pro == 0 is mapped to index 1, and any other pro is shifted down by one. For example, pro = 5
        // gives index 4, and pro = 0 gives 1, the same as pro = 2.
        int index = item.pro == 0 ? 1 : item.pro - 1;
        String proviceName = provinces.get(index).name;
        // item.city indexes the city list directly, with no shift. A city outside that province's
        // cities throws.
        String cityName = provinces.get(index).city.get(item.city).name;
        // The address is the province name, then four spaces, then the city name.
        holder.addressTextView.setText(String.format("%1$s    %2$s", proviceName, cityName));
        // The selected state of the yield view follows item.hasYield, so the layout can style gains and
        // losses differently.
        holder.yieldradeTextView.setSelected(item.hasYield);
        // The four rate fields are passed to setText unchanged, with no formatting here.
        holder.yieldradeTextView.setText(item.yieldRate);
        holder.maxlrateTextView.setText(item.maxLRate);
        holder.threeMonthTextView.setText(item.threeMonthRate);
        holder.winrateTextView.setText(item.winRate);
    }

    @Override
    public final void refreshItem(int position) {
        // Makes the RecyclerView rebind only this position, which runs onBindViewHolder and so the
        // private bindItem.
        notifyItemChanged(position);
    }

    /**
     * ButterKnife.bind on this holder uses the binder for this subclass, and that binder also
     * fills the base holder's fields.
     */
    public static class ViewHolder extends BaseUserRecyclerAdapter.ViewHolder {

        @Nullable
        @Bind(R.id.iv_avatar)
        ImageView headImageView;
        @Nullable
        @Bind(R.id.iv_sex)
        ImageView sexImageView;
        @Nullable
        @Bind(R.id.tv_name)
        TextView nameTextView;
        @Nullable
        @Bind(R.id.tv_item_follow_address)
        TextView addressTextView;
        @Nullable
        @Bind(R.id.tv_item_follow_yieldrate)
        TextView yieldradeTextView;
        @Nullable
        @Bind(R.id.tv_profile_follow_maxlrate)
        TextView maxlrateTextView;
        @Nullable
        @Bind(R.id.tv_profile_follow_three_month)
        TextView threeMonthTextView;
        @Nullable
        @Bind(R.id.tv_profile_follow_winrate)
        TextView winrateTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
