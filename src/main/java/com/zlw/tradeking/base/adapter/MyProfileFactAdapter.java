/*
 * RecyclerView adapter for a profile menu: five icon-and-title rows followed by one confirm button
 * row, placed at the position equal to iconResIds.length. getItemViewType picks the layout,
 * onBindViewHolder fills the rows and wires clicks to the two listeners, and setData supplies the
 * follow counts shown on rows 1 and 2. The adapter also answers the divider decoration's paint,
 * visibility and margin queries by position.
 */
package com.zlw.tradeking.base.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.widget.FlexibleDividerDecoration;
import com.zlw.tradeking.base.widget.HorizontalDividerItemDecoration;
import com.zlw.tradeking.domain.room.model.FollowStats;
import com.zlw.tradeking.profile.ui.listener.SelectionListener;

public class MyProfileFactAdapter extends RecyclerView.Adapter
        implements FlexibleDividerDecoration.DividerPaintProvider, FlexibleDividerDecoration.VisibilityProvider,
        HorizontalDividerItemDecoration.MarginProvider {

    /**
     * One icon per fact row; the five entries fix both the row count and the button position.
     */
    private int[] iconResIds;
    /**
     * Titles are indexed by position alongside iconResIds, so the string array needs at least five
     * entries.
     */
    private String[] titles;
    private Context context;
    private LayoutInflater inflater;
    private FollowStats profile;//get my profile entity

    SelectionListener itemClickListener;

    /**
     * Must be set through setOnClickConfirm before the button is tapped, because the click handler
     * calls it directly.
     */
    ConfirmClickListener confirmListener;

    public interface ConfirmClickListener {
        void onConfirmClick();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // View type 0 inflates a fact row, and every other type inflates the confirm button
        // layout.
        if (viewType == 0) {
            view = inflater.inflate(R.layout.recycler_my_profile_fact_item, parent, false);
        } else {
            view = inflater.inflate(R.layout.button_confirm, parent, false);
        }
        return new ViewHolder(view);
    }

    public MyProfileFactAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        iconResIds = new int[]{R.drawable.my_account, R.drawable.my_follow, R.drawable.my_vermicelli, R.drawable.settings, R.drawable.my_footmark};
        titles = this.context.getResources().getStringArray(R.array.my_profile_fact_title_arrays);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Nullable
        @Bind(R.id.iv_profile_head)
        ImageView mHeadImageView;

        @Nullable
        @Bind(R.id.tv_profile_fact_text)
        TextView mProfileFactText;

        @Nullable
        @Bind(R.id.tv_number)
        TextView mNumberText;

        @Nullable
        @Bind(R.id.tv_confirm)
        TextView mConfirmTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        switch (getItemViewType(position)) {
            case 0:
                // Icon and title use the same index, so position 3 shows the fourth icon and the
                // fourth title.
                viewHolder.mHeadImageView.setImageResource(iconResIds[position]);
                viewHolder.mProfileFactText.setText(titles[position]);
                //设置关注数和粉丝数
                switch (position) {
                    case 1:
                        viewHolder.mNumberText.setVisibility(View.VISIBLE);
                        // While no stats are set, the number view is shown but keeps its text as
                        // inflated or as last bound.
                        if (null != profile) {
                            // Appending an empty string turns the count into its decimal text.
                            viewHolder.mNumberText.setText(profile.followings + "");
                        }
                        break;
                    case 2:
                        viewHolder.mNumberText.setVisibility(View.VISIBLE);
                        if (null != profile) {
                            viewHolder.mNumberText.setText(profile.followers + "");
                        }
                        break;
                }
                break;
            case 1:
                // A new listener is installed on every bind, replacing the previous one on that
                // view.
                viewHolder.mConfirmTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmListener.onConfirmClick();
                    }
                });
                break;
        }
        //设置 Item click 事件
        if (itemClickListener != null) {
            // When a listener is set, the whole row reports its position, including the confirm
            // row at position 5. Without a listener, a recycled view keeps whatever click handler
            // it already had.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(@Nullable View v) {
                    itemClickListener.onSelected(position);
                }
            });
        }
    }

    public void setOnItemClickListener(SelectionListener listener) {
        itemClickListener = listener;
    }

    public void setData(FollowStats profile) {
        this.profile = profile;
        // Rebinds every row, though only rows 1 and 2 read the stats.
        this.notifyDataSetChanged();
    }

    //设置类型
    @Override
    public int getItemViewType(int position) {
        // With five icons, position 5 is the button row and positions 0 to 4 are fact rows.
        if (position == iconResIds.length) {
            return 1;//buttonConfirm
        } else {
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot holds the button, so 5 icons give 6 items.
        return iconResIds.length+1;
    }

    public void setOnClickConfirm(ConfirmClickListener listener){
        this.confirmListener = listener;
    }

    //FlexibleDividerDecoration offer these methods : paint color width
    @Override
    public Paint dividerPaint(int position) {
        Paint p;
        // Positions 2 and 5 build the same paint as every other position: cut_off_rule colour and
        // a stroke width of 2, with a new Paint on each call.
        switch (position) {
            case 2:
            case 5:
                p = new Paint();
                p.setColor(context.getResources().getColor(R.color.cut_off_rule));
                p.setStrokeWidth(2f);
                break;
            default:
                p = new Paint();
                p.setColor(context.getResources().getColor(R.color.cut_off_rule));
                p.setStrokeWidth(2f);
                break;
        }
        return p;
    }

    @Override
    public boolean shouldHideDivider(int position) {
        // No divider is drawn under the button row.
        if (position == iconResIds.length) {
            return true;
        }
        return false;
    }

    @Override
    public int dividerLeftMargin(int position) {//注意位置
        // Positions 2 and 5 get dividers with no inset; the other positions are inset by 20 on the
        // left.
        return position == 2 || position == 5 ? 0 : 20;
    }

    @Override
    public int dividerRightMargin(int position) {
        // Mirrors dividerLeftMargin on the right side.
        return position == 2 || position == 5 ? 0 : 20;
    }
}
