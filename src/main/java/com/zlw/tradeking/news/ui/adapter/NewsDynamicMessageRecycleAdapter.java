/*
 * Turns a list of trade events into rows showing avatar, fee icon, sex marker, title, time and a
 * styled sentence describing the trade. The constructor caches localized format strings and
 * labels, and setData swaps the list and triggers a full refresh. onBindViewHolder builds each
 * row's sentence from those cached strings, then colours the nickname, price and profit by finding
 * them inside the finished text. The same adapter also supplies the divider decoration's paint
 * through dividerPaint, and an optional PositionListener receives the user id and position of a
 * tapped row.
 */
package com.zlw.tradeking.news.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.zlw.tradeking.R;
import com.zlw.tradeking.common.util.PriceFormatter;
import com.zlw.tradeking.base.widget.FlexibleDividerDecoration;
import com.zlw.tradeking.news.model.DynamicItemModel;
import com.zlw.tradeking.news.ui.listener.PositionListener;

import java.util.List;

/**
 * Adapter for the dynamic-message list; it also supplies the divider paint through the
 * FlexibleDividerDecoration.DividerPaintProvider callback.
 */
public class NewsDynamicMessageRecycleAdapter extends RecyclerView.Adapter implements FlexibleDividerDecoration.DividerPaintProvider {
    /**
     * Held by reference, not copied; null until setData, which getItemCount reports as zero rows.
     */
    private List<DynamicItemModel> messages;

    private LayoutInflater inflater;

    private Context context;

    private Picasso imageLoader;

    /**
     * Format and label strings are read once in the constructor, so binding a row needs no
     * resource lookups.
     */
    private String dynamicInfoFormat;
    private String dynamicInfoProfitFormat;
    private String openText;
    private String closeText;
    private String longText;
    private String shortText;
    private String winText;
    private String lossText;
    private String formText;
    /**
     * Only rows bound after this is set get a click handler, because onBindViewHolder attaches one
     * only when it is non-null.
     */
    PositionListener positionListener;

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Nullable
        @Bind(R.id.iv_dynamic_head)
        ImageView headImageView;

        @Nullable
        @Bind(R.id.iv_dynamic_sex)
        ImageView sexImageView;

        @Nullable
        @Bind(R.id.iv_fee_type)
        ImageView feeTypeImageView;


        @Nullable
        @Bind(R.id.tv_dynamic_nname)
        TextView nnameTextView;

        @Nullable
        @Bind(R.id.tv_dynamic_time)
        TextView timeTextView;

        @Nullable
        @Bind(R.id.tv_dynamic_info)
        TextView contentTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

    /**
     * Every string is resolved here, so the context must be able to load each referenced resource;
     * the context is also kept for colour lookups in binding and dividerPaint.
     */
    public NewsDynamicMessageRecycleAdapter(Context context, LayoutInflater inflater, Picasso imageLoader) {
        this.context = context;
        this.inflater = inflater;
        this.imageLoader = imageLoader;
        dynamicInfoFormat = context.getString(R.string.dynamic_info);
        dynamicInfoProfitFormat = context.getString(R.string.dynamic_info_profit);
        openText = context.getString(R.string.co_open);
        closeText = context.getString(R.string.co_close);
        longText = context.getString(R.string.dir_long);
        shortText = context.getString(R.string.dir_short);
        winText = context.getString(R.string.win);
        lossText = context.getString(R.string.loss);
        formText= context.getString(R.string.form);
    }


    public void setmGoToOthersRoomOnClickListener(PositionListener positionListener) {
        this.positionListener = positionListener;
    }

    /**
     * Replaces the whole list and redraws every row; there is no per-item change notification.
     */
    public void setData(List<DynamicItemModel> messages) {
        this.messages = messages;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View rootView;
        // Passing parent with attachToRoot false gives the row its layout params while leaving
        // attachment to the RecyclerView.
        rootView = inflater.inflate(R.layout.item_message_dynamic, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // Matches getItemCount, which reports zero rows for a null or empty list.
        if (messages == null || messages.size() == 0) {
            return;
        }
        final DynamicItemModel item = messages.get(position);

        imageLoader.load(String.format("https://www.tradeapp.example/api/avatar.asp?from=jyw&id=%s&size=normal", item.userId)).placeholder(R.drawable.girl).into(viewHolder.headImageView, null);

        // feeType 1 and 2 each load their own icon; for 0 or any other value nothing is loaded and
        // the image view keeps whatever it last showed.
        switch (item.feeType) {
            case 1:
                imageLoader.load(R.drawable.free).into(viewHolder.feeTypeImageView, null);
                break;
            case 2:
                imageLoader.load(R.drawable.collect_free).into(viewHolder.feeTypeImageView, null);
                break;
            case 0:
                break;
        }

        // The sex marker is selected only when sex is 1, leaving its look to the view's selected
        // state.
        viewHolder.sexImageView.setSelected(item.sex == 1);
        // A null title becomes an empty string before it is formatted.
        String title = item.title != null ? item.title : "";
        PriceFormatter.getInstance();
        viewHolder.nnameTextView.setText(PriceFormatter.format(title));

        viewHolder.timeTextView.setText(item.time);

        int direction = item.direction;
        String chinessDirection = direction == 0 ? openText : closeText;

        int subDirecton = item.subDirection;
        // Open events (direction 0) map subDirection 0 to the long label and anything else to
        // short. Closing events invert this, so direction 1 with subDirection 0 reads as short and
        // with 1 as long.
        String chinessSubDirection = direction == 0 ? subDirecton == 0 ? longText : shortText : subDirecton == 0 ? shortText : longText;

        // Arguments fill the format in order: nickname, open/close label, price, long/short label,
        // volume.
        String content = String.format(
                dynamicInfoFormat,
                item.nickname,
                chinessDirection,
                item.price,
                chinessSubDirection,
                item.volume
        );

        // Only closing events carry a result: the win or loss label and the profit are appended to
        // the sentence.
        if (direction == 1) {

            String winOrLost = item.win ? winText : lossText;
            content += String.format(dynamicInfoProfitFormat, winOrLost, item.profit);

        }
        String attachInfo = item.attachInfo;
            if (attachInfo != null) {
                content += attachInfo;
            }
        SpannableString contentSpan = new SpannableString(content);

        // The 15dp size span runs from 0 to length minus one, so it covers every character but the
        // last; for a 20-character sentence that is indices 0 to 18.
        int length = content.length() - 1;
        contentSpan.setSpan(new AbsoluteSizeSpan(15, true), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Appending an empty string keeps a null nickname from reaching indexOf; the first
        // occurrence of the nickname is coloured black.
        String nickname = item.nickname + "";
        int start = content.indexOf(nickname);
        int end = start + nickname.length();
        contentSpan.setSpan(new ForegroundColorSpan(Color.BLACK), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        String price = item.price;
        // The price is searched only after the nickname ends, so digits inside a nickname cannot
        // be taken for the price; it gets black text on a light grey background.
        int startPrice = content.indexOf(price, end);
        int endPrice = startPrice + price.length();
        contentSpan.setSpan(new ForegroundColorSpan(Color.BLACK), startPrice, endPrice, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        contentSpan.setSpan(new BackgroundColorSpan(Color.rgb(227, 227, 227)), startPrice, endPrice, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (direction == 1) {
            // The profit is searched from the start of the sentence and is coloured red for a win
            // and green for a loss.
            int startQuotity = content.indexOf(item.profit);
            int endQuotity = startQuotity + item.profit.length();
            if (item.win) {
                contentSpan.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.red_color)), startQuotity, endQuotity, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                contentSpan.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.green_color)), startQuotity, endQuotity, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        viewHolder.contentTextView.setText(contentSpan);

        // The listener gets the row's userId and the position captured when the row was bound.
        if (positionListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(@Nullable View view) {
                    positionListener.onPositionChanged(item.userId, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Zero rows when no list has been set.
        return messages == null ? 0 : messages.size();
    }

    /**
     * Every position gets the same paint, the cut_off_rule colour with a 10-pixel stroke, created
     * anew on each call.
     */
    @Override
    public final Paint dividerPaint(int position) {

        Paint divider = new Paint();
        divider.setColor(context.getResources().getColor(R.color.cut_off_rule));
        divider.setStrokeWidth(10f);
        return divider;
    }
}
