/*
 * Lists followers in rows that slide open to reveal a delete button, building on the shared
 * user-row adapter. The constructor fixes each row's content width to the screen width. bindItem
 * fills the address and rate texts and wires three listeners. Those listeners share openedButton,
 * the one row whose menu is open, so a tap on content or a touch on another row closes that menu
 * first. A delete click is reported by position to OnDeleteListener, and removeItem is the
 * matching call that drops the item and animates its removal.
 */
package com.zlw.tradeking.profile.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.Bind;

import com.squareup.picasso.Picasso;
import com.zlw.tradeking.R;
import com.zlw.tradeking.common.util.AppUtils;
import com.zlw.tradeking.profile.model.FollowerItem;
import com.zlw.tradeking.profile.ui.widget.SlidingButtonView;
import com.zlw.tradeking.region.Province;
import com.zlw.tradeking.region.RegionCache;
import com.zlw.tradeking.user.view.adapter.BaseUserRecyclerAdapter;
import com.zlw.tradeking.user.view.listener.FollowCallback;
import com.zlw.tradeking.user.view.listener.UserClickCallback;

import java.util.List;

/**
 * The type Follower recycler adapter.
 */
public class FollowerRecyclerAdapter extends BaseUserRecyclerAdapter {

    /**
     * Pixel width given to every row's content area, so that the content fills the screen width.
     */
    private int itemWidth;
    /**
     * The row whose sliding menu last reported open; null means no menu is open. All rows'
     * listeners read and write it.
     */
    private SlidingButtonView openedButton = null;
    private final OnDeleteListener deleteListener;

    /**
     * Instantiates a new Follower recycler adapter.
     *
     * @param context       the context
     * @param imageLoader   the image loader
     * @param clickCallback the click callback
     * @param followCallback the follow callback
     * @param deleteListener the delete listener
     */
    public FollowerRecyclerAdapter(Context context, Picasso imageLoader
            , UserClickCallback clickCallback, FollowCallback followCallback, OnDeleteListener deleteListener) {
        super(imageLoader, clickCallback, followCallback);
        this.deleteListener = deleteListener;
        // Screen size is cached in AppUtils, so only an adapter built while it is unset queries
        // the WindowManager. For example, a 1080-pixel-wide display stores 1080, and each row's
        // content width becomes 1080.
        if (AppUtils.screenWidth <= 0) {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(dm);
            AppUtils.screenWidth = dm.widthPixels;
            AppUtils.screenHeight = dm.heightPixels;
        }
        itemWidth = AppUtils.screenWidth;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater  = LayoutInflater.from(parent.getContext());
        return new FollowerRecyclerAdapter.ViewHolder(inflater
                .inflate(R.layout.item_follower, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder) holder, position);
    }

    /**
     * Removes the item from the backing list and notifies only that slot, so later rows shift down
     * by one. The position passed in must match the current list.
     */
    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Rebinds the row in place without changing the list.
     */
    @Override
    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    /**
     *  关闭打开的view
     */
    public void closeOpenedItem(){
        if(openedButton.menuOpen) {
            openedButton.smoothScrollTo(0, 0);
            openedButton.menuOpen = false;
        }
        openedButton = null;
    }

    public Boolean hasOpenedItem(){
        return openedButton != null;
    }

    @Override
    public void bindItem(BaseUserRecyclerAdapter.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only this ViewHolder type.
        ViewHolder itemHolder  = (ViewHolder) holder;
        super.bindItem(holder, position);
        itemHolder.contentRelativeLayout.getLayoutParams().width = itemWidth;
        final FollowerItem item = (FollowerItem) items.get(position);
        String provinceName;
        String cityName;
        // Province and city are indices into the cached region tree. item.pro is treated as
        // 1-based, so pro 3 reads index 2. item.city is used directly as a 0-based index into that
        // province's cities.
        List<Province> provinces = RegionCache.getRegions();
        int index = 1;
        if(item.pro != 0){
            index = item.pro - 1;
        }
        provinceName = provinces.get(index).name;
        cityName = provinces.get(index).city.get(item.city).name;
        // Province and city names are joined with four spaces between them.
        itemHolder.addressTextView.setText(String.format("%1$s    %2$s",provinceName,cityName));
        itemHolder.profileRateTextView.setText(item.yieldRate);
        itemHolder.maxlrateTextView.setText(item.maxLRate);
        itemHolder.winrateTextView.setText(item.winRate);
        itemHolder.contentRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While any row's menu is open, a tap on content only closes that menu; the user
                // callback fires only when nothing is open.
                if(hasOpenedItem()){
                    closeOpenedItem();
                }else {
                    itemClickListener.onUserClick(item);
                }

            }
        });
        ((SlidingButtonView)itemHolder.itemView).setSlidingButtonListener(new SlidingButtonView.SlidingButtonListener() {
            @Override
            public void onOpen(View view) {
                // Remembers the row that just opened so that later taps and touches can close it.
                openedButton = (SlidingButtonView) view;
            }

            @Override
            public void onTouch(SlidingButtonView view) {
                // Touching a row other than the open one closes the open one first.
                if(hasOpenedItem() && openedButton != view){
                    closeOpenedItem();
                }
            }
        });
        itemHolder.deleteTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at bind time, because
                // removals shift rows. NO_POSITION means the row no longer maps to an item, and
                // such clicks are ignored.
                int currentPosition = itemHolder.getAdapterPosition();
                if (currentPosition != RecyclerView.NO_POSITION) {
                    deleteListener.onDelete(currentPosition);
                }
            }
        });
    }

    /**
     * The type View holder.
     */
    class ViewHolder extends BaseUserRecyclerAdapter.ViewHolder {
        /**
         * All six fields are nullable because the binder uses optional lookups, yet bindItem
         * dereferences each one, so item_follower must contain every id.
         */
        @Nullable
        @Bind(R.id.tv_item_follow_address) TextView addressTextView;
        @Nullable
        @Bind(R.id.tv_profile_follow_maxlrate) TextView maxlrateTextView;
        @Nullable
        @Bind(R.id.tv_profile_follow_rate) TextView profileRateTextView;
        @Nullable
        @Bind(R.id.tv_profile_follow_winrate) TextView winrateTextView;
        @Nullable
        @Bind(R.id.layout_content) ViewGroup contentRelativeLayout;
        @Nullable
        @Bind(R.id.tv_delete) TextView deleteTextView;

        /**
         * Instantiates a new View holder.
         *
         * @param itemView the item view
         */
        public ViewHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * Receives the adapter position, read when the click happens, of the row whose delete button
     * was clicked.
     */
    public interface OnDeleteListener {
        void onDelete(int position);
    }
}
