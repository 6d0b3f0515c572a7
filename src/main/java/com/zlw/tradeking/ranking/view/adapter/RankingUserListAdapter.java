/*
 * Renders ranking rows for GroupRoom items on top of BaseUserListAdapter, which supplies the row
 * view and its ViewHolder. The constructor maps the sort key to one of three display modes (rate,
 * profit or count), and getView uses that mode to format each room's sval. The tag text given at
 * construction goes on every row. Each row also gets a province and city label from RegionCache,
 * its rownum badge, up to three product chips, and a divider shown only on the first row.
 */
package com.zlw.tradeking.ranking.view.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.squareup.picasso.Picasso;
import com.zlw.tradeking.R;
import com.zlw.tradeking.domain.model.GroupRoom;
import com.zlw.tradeking.region.Province;
import com.zlw.tradeking.region.RegionCache;
import com.zlw.tradeking.common.util.PriceFormatter;
import com.zlw.tradeking.user.view.adapter.BaseUserListAdapter;
import com.zlw.tradeking.user.view.listener.FollowCallback;

import java.util.List;

/**
 * Data Adapter for a {@link android.widget.ListView} to render {@link GroupRoom}.
 */
public final class RankingUserListAdapter extends BaseUserListAdapter {
    /**
     * These sort-key strings are compared in the constructor to choose how the ranked value is
     * shown. They are public and non-final, so reassigning one changes that mapping for adapters
     * built afterwards.
     */
    public static String yrateKey = "yrate";
    public static String yyrateKey = "yyrate";
    public static String profitKey = "profit";
    public static String teprofitKey = "teprofit";
    public static String tlprofitKey = "tlprofit";
    public static String maxlossKey = "maxloss";
    public static String maxearnKey ="maxearn";
    public static String maxflKey = "maxfl";
    public static String maxfeKey = "maxfe";
    public static String maxslKey = "maxsl";
    public static String maxseKey = "maxse";
    public static String ttimesKey = "ttimes";
    public static String wtimesKey = "wtimes";
    public static String ltimesKey = "ltimes";
    public static String wrateKey = "wrate";
    public static String mttimesKey = "mttimes";
    public static String dttimesKey = "dttimes";
    public static String indaytimesKey = "indaytimes";
    public static String overtimesKey = "overtimes";
    public static String orateKey = "orate";
    public static String irateKey = "irate";
    public static String avgeKey = "avge";
    public static String avglKey = "avgl";
    public static String tprofitKey = "tprofit";
    public static String wprofitKey = "wprofit";
    public static String mprofitKey = "mprofit";
    public static String sprofitKey = "sprofit";
    public static String yprofitKey = "yprofit";
    public static String zscoreKey = "zscore";
    public static String lutimeKey = "lutime";
    public static String tpouKey = "tpou";
    public static String dpouKey = "dpou";
    public static String wpouKey = "wpou";
    public static String mpouKey = "mpou";
    public static String qpouKey = "qpou";
    public static String ypouKey = "ypou";
    public static String pourateKey = "pourate";




    private String sortKey;
    /**
     * Text placed in every row's tagText, the same for all rows.
     */
    private String tag;

    /**
     * Shared formatter obtained from getInstance, used for the rate and profit modes.
     */
    private PriceFormatter priceFormatter;

    public static class ViewHolder extends BaseUserListAdapter.ViewHolder {
        @Bind(R.id.tv_ranking_area) TextView tvArea;
        @Bind(R.id.tv_ranking_income) TextView tvIncome;
        @Bind(R.id.tv_ranking_rank) TextView tvRank;
        @Bind(R.id.layout_ranking_tag) LinearLayout layoutTag;
        @Bind(R.id.divider_view) View dividerView;
        @Bind(R.id.tag_text) TextView tagText;

        public ViewHolder(View view) {
            super(view);
        }

    }

    public RankingUserListAdapter(Picasso imageLoader, FollowCallback followCallback, String sortKey, String tag) {
        super(imageLoader, followCallback);
        this.sortKey = sortKey;
        this.tag = tag;
        // Defaults to the rate mode, so a key matching none of the groups below, including null,
        // is formatted as a rate.
        valueType = 0;
        if (TextUtils.equals(sortKey, yrateKey)
                || TextUtils.equals(sortKey, yyrateKey)
                || TextUtils.equals(sortKey, wrateKey)
                || TextUtils.equals(sortKey, orateKey)
                || TextUtils.equals(sortKey, irateKey)
                || TextUtils.equals(sortKey, pourateKey)) { // 比率
            valueType = 0;
        } else if (TextUtils.equals(sortKey, profitKey)
                || TextUtils.equals(sortKey, teprofitKey)
                || TextUtils.equals(sortKey, tlprofitKey)
                || TextUtils.equals(sortKey, maxlossKey)
                || TextUtils.equals(sortKey, maxearnKey)
                || TextUtils.equals(sortKey, maxflKey)
                || TextUtils.equals(sortKey, maxfeKey)
                || TextUtils.equals(sortKey, maxslKey)
                || TextUtils.equals(sortKey, maxseKey)
                || TextUtils.equals(sortKey, avgeKey)
                || TextUtils.equals(sortKey, avglKey)
                || TextUtils.equals(sortKey, tprofitKey)
                || TextUtils.equals(sortKey, wprofitKey)
                || TextUtils.equals(sortKey, mprofitKey)
                || TextUtils.equals(sortKey, sprofitKey)
                || TextUtils.equals(sortKey, yprofitKey)
                || TextUtils.equals(sortKey, tpouKey)
                || TextUtils.equals(sortKey, dpouKey)
                || TextUtils.equals(sortKey, wpouKey)
                || TextUtils.equals(sortKey, mpouKey)
                || TextUtils.equals(sortKey, qpouKey)
                || TextUtils.equals(sortKey, ypouKey)) { // 普通盈利
            // For example, sortKey "tprofit" lands here, and each row's sval is then shown through
            // formatProfit.
            valueType = 1;
        } else if (TextUtils.equals(sortKey, ttimesKey)
                || TextUtils.equals(sortKey, wtimesKey)
                || TextUtils.equals(sortKey, ltimesKey)
                || TextUtils.equals(sortKey, mttimesKey)
                || TextUtils.equals(sortKey, dttimesKey)
                || TextUtils.equals(sortKey, indaytimesKey)
                || TextUtils.equals(sortKey, overtimesKey)) { // 次数
            valueType = 2;
        }
        priceFormatter = PriceFormatter.getInstance();
    }

    /**
     * Display mode chosen in the constructor: 0 is rate, 1 is profit and 2 is count. getView
     * switches on it for every row.
     */
    private int valueType;

    @Override
    protected int getLayoutResId() {
        return R.layout.item_ranking_user;
    }

    @Override
    protected ViewHolder createViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = super.getView(position, convertView, parent);
        // The row returned by the base class is expected to carry, as its tag, the ViewHolder made
        // by createViewHolder, and this cast relies on it.
        ViewHolder viewHolder = (ViewHolder) convertView.getTag();

        final GroupRoom groupRoom = (GroupRoom) getItemAt(position);
        // Any failure in the region lookup, such as an index past a list's end, skips the area
        // text while the rest of the row is still drawn.
        try {
            final List<Province> provinces = RegionCache.getRegions();
            // location is 1-based and clamped: 3 maps to index 2, while 0 or a negative value maps
            // to index 0. city is used directly as an index into that province's city list.
            int location = groupRoom.location - 1;
            location = location < 0 ? 0 : location;
            Province province = provinces.get(location);
            String provinceName = province.name;
            String cityName = province.city.get(groupRoom.city).name;
            viewHolder.tvArea.setText(provinceName + "  " + cityName);
        } catch (Exception e) {
        }
        viewHolder.tagText.setText(this.tag);
        float value = groupRoom.sval;
        // Positive values are drawn red (255, 81, 81), while zero and negative values are drawn
        // green (1, 171, 97).
        viewHolder.tvIncome.setTextColor(value > 0 ? Color.rgb(255, 81, 81): Color.rgb(1, 171, 97));
        switch (valueType) {
            case 0:
                viewHolder.tvIncome.setText(priceFormatter.formatRate(value));
                break;
            case 1:
                viewHolder.tvIncome.setText(priceFormatter.formatProfit(value));
                break;
            case 2:
                // Counts go through PriceFormatter.format with the second argument "0" and get a
                // fixed count suffix.
                viewHolder.tvIncome.setText(PriceFormatter.format(String.valueOf(value), "0") + "次");
                break;
            default:
                break;
        }
        viewHolder.tvRank.setText(groupRoom.rownum + "");
        // Badge colour follows list position, not rownum: the first three rows get the yellow
        // background and all later rows get gray.
        if (position < 3) {
            viewHolder.tvRank.setBackgroundResource(R.drawable.ranking_yellow);
        } else {
            viewHolder.tvRank.setBackgroundResource(R.drawable.ranking_gray);
        }

        // A reused row may still hold chips from an earlier item, so they are cleared before this
        // item's chips are added.
        viewHolder.layoutTag.removeAllViews();
        String[] productTags = groupRoom.products;
        if (productTags != null && productTags.length > 0) {
            int length = productTags.length;
            // At most three chips are shown; with five products, only the first three appear, in
            // array order.
            if (length > 3) {
                length = 3;
            }
            for (int i = 0; i < length; i++) {
                TextView textView = new TextView(parent.getContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // Margins and padding here are in pixels, while setTextSize(13) is in scaled
                // pixels.
                layoutParams.setMargins(0, 0, 10, 0);
                textView.setText(productTags[i]);
                textView.setTextSize(13);
                textView.setTextColor(Color.rgb(107, 114, 120));
                textView.setBackgroundResource(R.drawable.bg_tag);
                textView.setPadding(10, 5, 10, 5);
                textView.setLayoutParams(layoutParams);
                viewHolder.layoutTag.addView(textView, i);
            }
        }

        // Visibility is set on both branches because the row view may be reused at another
        // position.
        if (position == 0) {
            viewHolder.dividerView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.dividerView.setVisibility(View.GONE);
        }
        return convertView;
    }
}
