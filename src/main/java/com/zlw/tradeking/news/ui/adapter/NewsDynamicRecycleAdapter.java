/*
 * Shows a short list of trade events and pads lists of fewer than five entries with one trailing
 * placeholder row. getItemCount and getItemViewType together decide the shape: positions inside
 * the list are type 0, the position equal to the list size is type 1, and onCreateViewHolder
 * inflates a different layout for each. onBindViewHolder fills type 0 rows with name, time, an
 * open/close badge and a styled trade sentence built from strings cached by the constructor, and
 * leaves type 1 rows as inflated. setData swaps the list and refreshes everything, and an optional
 * listener is told of any row tap.
 */
package com.zlw.tradeking.news.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.zlw.tradeking.R;
import com.zlw.tradeking.common.util.AppUtils;
import com.zlw.tradeking.news.model.DynamicItemModel;

import java.util.List;

public class NewsDynamicRecycleAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference; null until setData, and while null no rows are shown.
     */
    private List<DynamicItemModel> messages;


    private Picasso imageLoader;

    /**
     * Localized format strings and labels, loaded once in the constructor.
     */
    private String dynamicInfoFormat;
    private String dynamicInfoProfitFormat;

    private String openText;
    private String closeText;
    private String longText;
    private String shortText;
    private String winText;
    private String lossText;
    /**
     * Kept for converting dp margins to pixels in onBindViewHolder.
     */
    private Context context;

    /**
     * Attached in onBindViewHolder, so it must be set before rows are bound in order to reach
     * them.
     */
    OnDynamicItemClickListener itemClickListener;

    public void setOnClickDynamicItemListener(OnDynamicItemClickListener itemClickListener) {
        this.itemClickListener=itemClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Nullable
        @Bind(R.id.tv_dynamic_name)
        TextView dynamicNameTextView;
        @Nullable
        @Bind(R.id.tv_dynamic_time)
        TextView dynamicTimeTextView;
        @Nullable
        @Bind(R.id.tv_dynamic_info)
        TextView dynamicInfoTextView;
        @Nullable
        @Bind(R.id.rl_cheek)
        RelativeLayout cheekRelativeLayout;

        @Nullable
        @Bind(R.id.tv_dynamic_title)
        TextView dynamicTitleTextView;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

    public NewsDynamicRecycleAdapter(Context context, Picasso imageLoader) {
        this.imageLoader = imageLoader;
        dynamicInfoFormat = context.getString(R.string.dynamic_info);
        dynamicInfoProfitFormat = context.getString(R.string.dynamic_info_profit);
        openText = context.getString(R.string.co_open);
        closeText = context.getString(R.string.co_close);
        longText = context.getString(R.string.dir_long);
        shortText = context.getString(R.string.dir_short);
        winText = context.getString(R.string.win);
        lossText = context.getString(R.string.loss);
        this.context = context;
    }

    /**
     * Replaces the list and redraws all rows.
     */
    public void setData(List<DynamicItemModel> messages) {
        this.messages = messages;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View rootView = null;

        // The inflater comes from the parent's context, not from a stored one.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // getItemViewType yields only 0 (event row) or 1 (placeholder row).
        switch (viewType) {
            case 0:

                rootView = inflater.inflate(R.layout.item_news_main_dynamic, parent, false);
                break;
            case 1:
                rootView = inflater.inflate(R.layout.item_news_main_empty_dynamic, parent, false);
                break;
        }

        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;

        // Set before the empty-list check, so the placeholder row is clickable too.
        if (itemClickListener!=null){
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(@Nullable View view) {
                    itemClickListener.onItemClick();
                }
            });
        }

        // An empty list still yields one placeholder row (0 items plus 1), which returns here
        // after getting its click handler.
        if (messages == null || messages.size() == 0) {
            return;
        }

        switch (getItemViewType(position)) {

            case 0:
                // Binding uses the holder's adapter position. The last data row, for example
                // position 2 of three items, gets 16dp side margins, a 5dp top margin and no
                // bottom margin. The cast requires rl_cheek to carry RecyclerView layout params,
                // which holds when it is the row's root view.
                int dynamicPos = viewHolder.getAdapterPosition();
                if (messages.size() == dynamicPos + 1) {

                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolder.cheekRelativeLayout.getLayoutParams();
                    layoutParams.setMargins(AppUtils.dpToPx(context, 16.0F), AppUtils.dpToPx(context, 5.0F), AppUtils.dpToPx(context, 16.0F), 0);
                    viewHolder.cheekRelativeLayout.setLayoutParams(layoutParams);
                }
                DynamicItemModel dynamic = messages.get(dynamicPos);
                new StringBuilder("position").append(" : ").append(dynamicPos).append("dynamicResult").append(" : ").append(dynamic.toString());

                viewHolder.dynamicNameTextView.setText(dynamic.title);
                viewHolder.dynamicTimeTextView.setText(dynamic.time);

                int DynamicDirection = dynamic.direction;
                int DynamicAction = dynamic.subDirection;

                // For open events the badge is selected when subDirection is 0; for closing events
                // it is selected on a win.
                if (dynamic.direction == 0) {

                    if (DynamicAction == 0) {
                        viewHolder.dynamicTitleTextView.setSelected(true);
                    } else {
                        viewHolder.dynamicTitleTextView.setSelected(false);
                }

                } else {
                    if (dynamic.win) {
                        viewHolder.dynamicTitleTextView.setSelected(true);
                    } else {
                        viewHolder.dynamicTitleTextView.setSelected(false);
                    }
                }

                viewHolder.dynamicTitleTextView.setText(DynamicDirection == 0 ? openText : closeText);

                // Closing events invert the long/short reading of subDirection, so direction 1
                // with subDirection 0 reads as short.
                String chinessDirection = DynamicDirection == 0 ? openText : closeText;
                String chinessSubDirection = DynamicDirection == 0 ? DynamicAction == 0 ? longText : shortText : DynamicAction == 0 ? shortText : longText;

                // Arguments fill the format in order: nickname, open/close label, price,
                // long/short label, volume.
                String content = String.format(
                        dynamicInfoFormat,
                        dynamic.nickname,
                        chinessDirection,
                        dynamic.price,
                        chinessSubDirection,
                        dynamic.volume
                );

                // Only closing events append the win or loss label and the profit.
                if (DynamicDirection == 1) {
                    String winOrLost = dynamic.win ? winText : lossText;
                    content += String.format(dynamicInfoProfitFormat, winOrLost, dynamic.profit);
                }

                String attachInfo = dynamic.attachInfo;
                if (attachInfo != null) {
                    content += attachInfo;
                }
                SpannableString contentSpan = new SpannableString(content);

                // The 13dp size span stops one character short of the end; for 20 characters it
                // covers indices 0 to 18.
                int length = content.length() - 1;
                contentSpan.setSpan(new AbsoluteSizeSpan(13, true), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Appending an empty string keeps a null nickname from reaching indexOf; the
                // nickname is coloured black.
                String nickname = dynamic.nickname + "";
                int start = content.indexOf(nickname);
                int end = start + nickname.length();
                contentSpan.setSpan(new ForegroundColorSpan(Color.BLACK), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                String price = dynamic.price;
                // Searching from the nickname's end keeps digits in the nickname from matching the
                // price, which gets black text on light grey.
                int startPrice = content.indexOf(price, end);
                int endPrice = startPrice + price.length();
                contentSpan.setSpan(new ForegroundColorSpan(Color.BLACK), startPrice, endPrice, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                contentSpan.setSpan(new BackgroundColorSpan(Color.rgb(227, 227, 227)), startPrice, endPrice, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                if (DynamicDirection == 1) {

                    // The profit is found from the start of the sentence and is red on a win and
                    // rgb(1, 171, 97) green on a loss.
                    int startQuotity = content.indexOf(dynamic.profit);
                    int endQuotity = startQuotity + dynamic.profit.length();

                    if (dynamic.win) {
                        contentSpan.setSpan(new ForegroundColorSpan(Color.RED), startQuotity, endQuotity, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        contentSpan.setSpan(new ForegroundColorSpan(Color.rgb(1, 171, 97)), startQuotity, endQuotity, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

                viewHolder.dynamicInfoTextView.setText(contentSpan);

                break;
            // Placeholder rows keep their layout as inflated.
            case 1:

                break;
        }

    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows. Fewer than five items adds a placeholder row, so three items
        // give four rows with the placeholder at position 3; five or more items show no
        // placeholder.
        return messages == null ? 0 : messages.size() < 5 ? messages.size() + 1 : messages.size();
    }

    @Override
    public int getItemViewType(int position) {

        // A null list means zero rows, so this is reached only with a list set; a position equal
        // to the list size marks the placeholder.
        return messages.size() == position ? 1 : 0;
    }

    /**
     * The tap callback takes no arguments, so the listener is not told which row was tapped.
     */
    public interface OnDynamicItemClickListener {
        void onItemClick();

    }
}
