/*
 * Drives the news page list. It places three fixed rows ahead of the base class's user items: a
 * title row with a "more" link and badge, a row that shows either a horizontal strip of dynamic
 * items or a login or empty prompt, and a recommend title with a refresh button. Three flags
 * decide how the fixed rows are drawn: loggedIn, dynamicEmpty and dynamicChanged. Each setter
 * changes its flag, then asks the list to re-bind. The adapter dereferences the dynamic and
 * refresh listeners without checking them, so the caller must set both before those rows can be
 * clicked. Base-class item indexes are shifted by 3 wherever they cross into adapter positions.
 */
package com.zlw.tradeking.news.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.squareup.picasso.Picasso;
import com.zlw.tradeking.R;
import com.zlw.tradeking.base.widget.BadgeView;
import com.zlw.tradeking.base.widget.FlexibleDividerDecoration;
import com.zlw.tradeking.news.model.DynamicItemModel;
import com.zlw.tradeking.news.model.NearbyDynamicItem;
import com.zlw.tradeking.user.view.listener.FollowCallback;
import com.zlw.tradeking.user.view.listener.UserClickCallback;
import com.zlw.tradeking.user.view.adapter.BaseUserRecyclerAdapter;

import java.util.List;

/**
 * 资讯页适配器入口
 */
public class NewsRecyclerAdapter extends BaseUserRecyclerAdapter implements FlexibleDividerDecoration.DividerPaintProvider {

    /**
     * Used to create the badge and to read dimensions and colours while binding.
     */
    private Context context;
    private DynamicListener dynamicListener;
    private RefreshListener refreshListener;
    private LoginListener loginListener;
    /**
     * Created lazily on the first bind of row 0, anchored to that row's title text view, and
     * reused on later binds.
     */
    private BadgeView badgeView;
    private boolean loggedIn = false;
    /**
     * Starts true, so row 1 shows the empty prompt until setDynamicData supplies a non-empty list.
     */
    private boolean dynamicEmpty = true;
    /**
     * When true, row 0 shows the badge to signal new dynamic content.
     */
    private boolean dynamicChanged = false;
    /**
     * A single horizontal layout manager, handed to the inner recycler each time row 1 is bound.
     */
    private LinearLayoutManager layoutManager;
    private NewsDynamicRecycleAdapter dynamicAdapter;

    @Override
    public final void bindItem(BaseUserRecyclerAdapter.ViewHolder holder, int position) {
        bindNewsViewHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only ever returns 0 to 3, so each call picks one of the four layouts.
        int layoutId = 0;
        switch (viewType) {
            case 0:
                layoutId = R.layout.item_news_title;
                break;
            case 1:
                layoutId = R.layout.item_news_dynamic;
                break;
            case 2:
                layoutId = R.layout.item_news_recommend_title;
                break;
            case 3:
                layoutId = R.layout.item_news_recommend;
                break;
        }
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(layoutId, parent, false);

        // All four layouts share one holder type. Fields whose views are absent from a layout stay
        // null and are not touched for that row type.
        return new ViewHolder(view);
    }

    public static class ViewHolder extends BaseUserRecyclerAdapter.ViewHolder {

        @Nullable
        @Bind(R.id.news_dynamic_title)
        TextView dynamicTitleTextView;
        @Nullable
        @Bind(R.id.tv_tag)
        TextView tagTextView;
        @Nullable
        @Bind(R.id.tv_news_name_specific)
        TextView nameSpecificTextView;
        @Nullable
        @Bind(R.id.tv_new_indival)
        TextView indivalTextView;
        @Nullable
        @Bind(R.id.ib_news_refresh)
        ImageButton refreshImageButton;
        @Nullable
        @Bind(R.id.rv_news_dynamic)
        RecyclerView mNewsDynamicRecycler;
        @Nullable
        @Bind(R.id.tv_news_more)
        TextView newsMoreTextView;
        @Nullable
        @Bind(R.id.tv_empty)
        TextView emptyTextView;
        @Nullable
        @Bind(R.id.empty_layout)
        RelativeLayout emptyLayout;

        public ViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0, 1 and 2 are their own types, and every later position is type 3. For
        // example, position 7 gives type 3 and shows base item 4.
        switch (position) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            default:
                return 3;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindNewsViewHolder((ViewHolder) holder, position);
    }

    public NewsRecyclerAdapter(Context context, Picasso imageLoader, UserClickCallback<NearbyDynamicItem> itemListener, FollowCallback<NearbyDynamicItem> followCallback) {
        super(imageLoader, itemListener, followCallback);
        this.context = context;

        // The strip's layout manager and adapter are built once here, so the dynamic list survives
        // re-binding of row 1.
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dynamicAdapter = new NewsDynamicRecycleAdapter(context, imageLoader);
    }

    /**
     * The list must be non-null. Any size above 0 marks the strip as non-empty, and the whole list
     * is refreshed because row 1 switches between strip and prompt.
     */
    public void setDynamicData(List<DynamicItemModel> dynamicData) {
        if (dynamicData.size() > 0) {
            dynamicEmpty = false;
        } else {
            dynamicEmpty = true;
        }
        dynamicAdapter.setData(dynamicData);

        notifyDataSetChanged();
    }

    public void setDynamicChanged(boolean changed) {
        // Re-binds only row 0 when the flag actually flips, which shows or hides the badge.
        if (dynamicChanged != changed) {
            dynamicChanged = changed;
            notifyItemChanged(0);
        }
    }

    public void setLogined(boolean logined) {
        // The login state affects row 1 and the item rows, so a flip refreshes the whole list.
        if (loggedIn != logined) {
            loggedIn = logined;
            notifyDataSetChanged();
        }
    }

    private void bindNewsViewHolder(ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                // Opening the dynamic page clears the changed flag, which re-binds this row and
                // hides the badge.
                holder.newsMoreTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dynamicListener.onToDynamic();
                        if (dynamicChanged) {
                            setDynamicChanged(false);
                        }
                    }
                });

                if (badgeView == null) {
                    badgeView = new BadgeView(context, holder.dynamicTitleTextView);
                    badgeView.setBadgePosition(2);
                    badgeView.setBackgroundResource(R.drawable.ic_main_tab_notice);
                    badgeView.setGravity(Gravity.RIGHT | Gravity.TOP);
                    Resources mResources = context.getResources();
                    int textSize = (int) (mResources.getDimension(R.dimen.main_tab_notice_text_size));
                    badgeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                    badgeView.setWidth((int) (mResources.getDimension(R.dimen.main_tab_notice_width)));
                    badgeView.setHeight((int) (mResources.getDimension(R.dimen.main_tab_notice_height)));
                }
                // Calls show or hide only when the badge's visibility differs from the flag.
                if (dynamicChanged) {
                    if (!badgeView.isShown()) {
                        badgeView.show();
                    }
                } else {
                    if (badgeView.isShown()) {
                        badgeView.hide();
                    }
                }
                break;

            case 1:

                // The strip appears only when the user is logged in and the dynamic list has
                // entries. Otherwise the empty layout and its text replace it.
                if (loggedIn && !dynamicEmpty) {
                    holder.emptyLayout.setVisibility(View.GONE);
                    holder.mNewsDynamicRecycler.setVisibility(View.VISIBLE);
                    holder.emptyTextView.setVisibility(View.GONE);

                    holder.mNewsDynamicRecycler.setLayoutManager(layoutManager);
                    holder.mNewsDynamicRecycler.setAdapter(dynamicAdapter);
                } else {

                    holder.emptyLayout.setVisibility(View.VISIBLE);
                    holder.emptyTextView.setVisibility(View.VISIBLE);
                    holder.mNewsDynamicRecycler.setVisibility(View.GONE);

                    // When logged out, the prompt reads no_login, and the whole row opens login
                    // only if a login listener has been set.
                    if (!loggedIn) {
                        holder.emptyTextView.setText(R.string.no_login);
                        if (loginListener != null) {
                            holder.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(@Nullable View view) {

                                    loginListener.onGoToLogin();

                                }
                            });
                        }
                    } else if (dynamicEmpty) {
                        // When logged in with no dynamic items, the prompt reads no_data, and
                        // tapping the row opens the dynamic page and clears the changed flag.
                        holder.emptyLayout.setVisibility(View.VISIBLE);
                        holder.emptyTextView.setText(R.string.no_data);
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(@Nullable View view) {

                                dynamicListener.onToDynamic();
                                setDynamicChanged(false);

                            }
                        });
                    }
                }
                break;

            case 2:
                holder.refreshImageButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        refreshListener.onRefresh();

                    }
                });

                break;
            case 3:
                // Adapter positions map to base item indexes minus 3. For example, position 3
                // binds items[0].
                super.bindItem(holder, position - 3);
                NearbyDynamicItem model = (NearbyDynamicItem) items.get(position - 3);

                holder.tagTextView.setText(model.distance);
                holder.nameSpecificTextView.setText(model.time);
                holder.indivalTextView.setText(model.uid);
                break;
        }
    }

    @Override
    public final void refreshItem(int position) {
        // Converts a base item index back to its adapter position. For example, item 0 re-binds
        // position 3.
        notifyItemChanged(position + 3);
    }

    // 前三行为标题、动态和推荐标题
    @Override
    public int getItemCount() {
        // Adds the three fixed rows to the base count, so an empty item list still shows title,
        // dynamic and recommend-title rows.
        return super.getItemCount() + 3;
    }

    @Override
    public final Paint dividerPaint(int position) {
        // Every divider gets the same 2-pixel stroke in the cut_off_rule colour, whatever the
        // position.
        Paint paint = new Paint();
        // 设置分割线颜色
        paint.setColor(context.getResources().getColor(R.color.cut_off_rule));
        // 设置分割线高度
        paint.setStrokeWidth(2);
        return paint;
    }

    public void setGoToLoginOnClickListener(LoginListener loginListener) {
        this.loginListener = loginListener;
    }

    public void setOnClickDynamicItemListener(NewsDynamicRecycleAdapter.OnDynamicItemClickListener dynamicItemClickListener) {
        // Passes the listener straight through to the inner strip adapter, because the strip's own
        // items handle those clicks.
        dynamicAdapter.setOnClickDynamicItemListener(dynamicItemClickListener);
    }

    public void setOnClickRefresh(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setInToDynamicListener(DynamicListener dynamicListener) {
        this.dynamicListener = dynamicListener;
    }

    public interface LoginListener {
        void onGoToLogin();
    }

    public interface DynamicListener {
        void onToDynamic();
    }

    public interface RefreshListener {
        void onRefresh();
    }

}
