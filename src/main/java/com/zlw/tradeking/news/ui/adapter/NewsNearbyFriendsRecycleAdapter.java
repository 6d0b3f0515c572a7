package com.zlw.tradeking.news.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.zlw.tradeking.R;
import com.zlw.tradeking.base.widget.FlexibleDividerDecoration;
import com.zlw.tradeking.news.model.TradeNewsItem;
import com.zlw.tradeking.user.view.listener.FollowCallback;
import com.zlw.tradeking.user.view.listener.UserClickCallback;
import com.zlw.tradeking.user.view.adapter.BaseUserRecyclerAdapter;

/**
 * 附近的人适配器
 */
public class NewsNearbyFriendsRecycleAdapter extends BaseUserRecyclerAdapter implements FlexibleDividerDecoration.DividerPaintProvider {

    /**
     * Kept to resolve the divider colour in a().
     */
    private Context context;

    /**
     * All format strings and labels are read once in the constructor so binding does no resource
     * lookups.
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


    @Override
    public final void bindItem(BaseUserRecyclerAdapter.ViewHolder holder, int position) {
        bindNearbyViewHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_nearby_friends, parent, false);

        return new ViewHolder(view);
    }

    public static class ViewHolder extends BaseUserRecyclerAdapter.ViewHolder {
        @Nullable
        @Bind(R.id.tv_nearby_distance)
        TextView distanceTextView;
        @Nullable
        @Bind(R.id.tv_nearby_friends_content)
        TextView contentTextView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindNearbyViewHolder((ViewHolder) holder, position);
    }

    public NewsNearbyFriendsRecycleAdapter(Context context, Picasso imageLoader, UserClickCallback<TradeNewsItem> itemListener, FollowCallback<TradeNewsItem> followCallback) {
        super(imageLoader, itemListener, followCallback);
        this.context = context;

        dynamicInfoFormat = context.getString(R.string.dynamic_info);
        dynamicInfoProfitFormat = context.getString(R.string.dynamic_info_profit);
        openText = context.getString(R.string.co_open);
        closeText = context.getString(R.string.co_close);
        longText = context.getString(R.string.dir_long);
        shortText = context.getString(R.string.dir_short);
        winText = context.getString(R.string.win);
        lossText = context.getString(R.string.loss);
        formText = context.getString(R.string.form);

    }

    @Override
    public final void refreshItem(int position) {
        notifyItemChanged(position);
    }

    /**
     * Binds one nearby-user row: the base class fills the shared user fields first, then the
     * distance and the styled trade summary are filled here.
     */
    private void bindNearbyViewHolder(ViewHolder holder, int position) {
        super.bindItem(holder, position);

        // With no items there is no model to read, so only the base binding is applied.
        if (items == null || items.size() == 0) {
            return;
        }

        TradeNewsItem model = (TradeNewsItem) items.get(position);

        // The distance view shows the model's distance text as it stands.
        holder.distanceTextView.setText(model.distance);

        String contentInfo;
        // A non-null positionId is the only case that builds a trade summary; otherwise the fixed
        // no-trade text is shown.
        if (model.positionId != null) {
            // The co field picks the open or close wording (0 gives openText, anything else
            // closeText), and 1 also adds the profit clause below.
            int sex = model.co;
            // Argument order must match the placeholders in the dynamic_info string: instrument,
            // open/close word, price, long/short word, volume.
            contentInfo = String.format(dynamicInfoFormat,
                    model.instrumentId, sex == 0 ? openText : closeText, model.price,
                    model.direction == 0 ? longText : shortText, model.volume);
            // Only sex 1 appends the win/loss clause, so the direction highlight further down runs
            // only in this same case.
            if (sex == 1) {
                String profit = model.profitable ? winText : lossText;
                contentInfo += String.format(dynamicInfoProfitFormat, profit, model.profit);
            }
            // The hold time is appended last, so the spans below are found in the text before it.
            String remark = model.holdTime;
            if (remark != null) {
                contentInfo += remark;
            }

            // Spans are set on one SpannableString, so the instrument, price and profit text
            // must each appear verbatim in contentInfo.
            SpannableString mSpannableStringBuilder = new SpannableString(contentInfo);
            int length = contentInfo.length();

            mSpannableStringBuilder.setSpan(new AbsoluteSizeSpan(14, true), 0, length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Finds the first occurrence of the instrument. Highlighting starts after it so the
            // price search cannot match inside the instrument.
            int count = contentInfo.indexOf(model.instrumentId);
            int index = count + model.instrumentId.length();

            mSpannableStringBuilder.setSpan(new ForegroundColorSpan(Color.BLACK), count, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The search starts at the end of the instrument match, so a price equal to the
            // instrument is not found at the same spot again.
            count = contentInfo.indexOf(model.price, index);
            index = count + model.price.length();
            mSpannableStringBuilder.setSpan(new ForegroundColorSpan(Color.BLACK), count, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The price gets both black text and a light grey background over the same range.
            mSpannableStringBuilder.setSpan(new BackgroundColorSpan(Color.rgb(227, 227, 227)), count, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            if (sex == 1) {
                // The profit is searched from the start of the text, so the first occurrence is
                // coloured even if it sits before the profit clause.
                count = contentInfo.indexOf(model.profit);
                index = count + model.profit.length();
                // Profitable rows are coloured red and losing rows green.
                if (model.profitable) {
                    mSpannableStringBuilder.setSpan(new ForegroundColorSpan(Color.RED), count, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    mSpannableStringBuilder.setSpan(new ForegroundColorSpan(Color.GREEN), count, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            holder.contentTextView.setText(mSpannableStringBuilder);
        } else {
            holder.contentTextView.setText("该用户暂无交易数据");
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Divider paint for this list: the bg colour with a 10 px stroke, built fresh for each call.
     */
    @Override
    public final Paint dividerPaint(int position) {
        Paint paint = new Paint();
        // 设置分割线颜色
        paint.setColor(context.getResources().getColor(R.color.bg));
        // 设置分割线高度
        paint.setStrokeWidth(10);
        return paint;
    }
}
