/*
 * Feeds a RecyclerView with an optional account-summary header followed by one row per open
 * position. The two setData overloads store either the summary or the position list plus a price
 * map, and each triggers a full rebind. getItemCount and getItemViewType derive the rows from
 * which of those are present; onCreateViewHolder inflates a header or position row for type 1 or
 * 2, and onBindViewHolder dispatches on the type saved in the holder. Position rows shift their
 * index by one when the header exists, colour the floating profit by its sign, and show a close
 * button that reports the row's Position to the listener.
 */
package com.zlw.tradeking.trade.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zlw.tradeking.R;
import com.zlw.tradeking.common.util.PriceFormatter;
import com.zlw.tradeking.domain.trade.Position;
import com.zlw.tradeking.trade.model.AccountSummary;

import java.util.HashMap;
import java.util.List;

public class TradePositionRecyclerAdapter extends RecyclerView.Adapter {

    /**
     * Receives the Position whose close button was tapped; it is only invoked for rows where the
     * button is visible.
     */
    public interface OnClosePositionListener {
        void onClosePosition(Position position);
    }

    // 浮力| 平仓盈亏
    public static class AccountViewHolder extends TypeViewHolder {
        @Bind(R.id.tv_floatbalance_label)
        TextView tvFloatbalanceLabel;
        @Bind(R.id.tv_floatbalance)
        TextView tvFloatbalance;
        @Bind(R.id.tv_floatprofit_label)
        TextView tvFloatprofitLabel;
        @Bind(R.id.tv_floatprofit)
        TextView tvFloatprofit;
        @Bind(R.id.tv_closeprofit_label)
        TextView tvCloseprofitLabel;
        @Bind(R.id.tv_closeprofit)
        TextView tvCloseprofit;

        public AccountViewHolder(View itemView) {
            super(itemView, 1);
            ButterKnife.bind(this, itemView);
        }
    }

    // 买\卖
    public static class PositionViewHolder extends TypeViewHolder {
        @Bind(R.id.tv_dir)
        TextView tvDir;
        @Bind(R.id.tv_iid)
        TextView tvIid;
        @Bind(R.id.tv_co)
        TextView tvCo;
        @Bind(R.id.tv_position_avqprice)
        TextView tvPositionAvqprice;
        @Bind(R.id.tv_position_deposit)
        TextView tvPositionDeposit;
        @Bind(R.id.tv_position_count)
        TextView tvPositionCount;
        @Bind(R.id.tv_position_floatprofit)
        TextView tvPositionFloatprofit;
        @Bind(R.id.btn_close_position)
        Button btnClosePosition;

        public PositionViewHolder(View itemView) {
            super(itemView, 2);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Keeps the view type the holder was built for, 1 for the header and 2 for a position row, so
     * onBindViewHolder can choose the cast without asking the adapter again.
     */
    public static class TypeViewHolder extends RecyclerView.ViewHolder {

        int viewType;

        public TypeViewHolder(View view, int viewType) {
            super(view);
            this.viewType = viewType;
        }
    }

    /**
     * Keyed by instrument id, as the lookup with item.iid shows; a null or empty map leaves the
     * average-price text untouched.
     */
    private HashMap<String, Object> latestPrices;

    private int profitColor;
    private int lossColor;

    private int flatColor;
    OnClosePositionListener closeListener;
    private boolean closable;
    private PriceFormatter formatter;
    private AccountSummary accountSummary;
    private List<Position> positions;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        return i == 1 ? new AccountViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cardview_trade_position_head, viewGroup, false))
                : i == 2 ? new PositionViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_trade_position, viewGroup, false)) : null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        TypeViewHolder typeViewHolder = (TypeViewHolder) viewHolder;

        if (typeViewHolder.viewType == 1) {
            AccountViewHolder accountViewHold = (AccountViewHolder) typeViewHolder;
            // Both profit strings are cut at the first decimal point, so "123.45" shows as "123"
            // and "-7.9" as "-7"; text without a point is shown as is.
            String closeprofit = accountSummary.closeProfit;
            String floatprofit = accountSummary.floatProfit;

            if (closeprofit.contains(".")) {
                accountViewHold.tvCloseprofit.setText(closeprofit.substring(0,closeprofit.indexOf(".")));
            } else {
                accountViewHold.tvCloseprofit.setText(closeprofit);
            }


            // The floating balance is shown exactly as received, unlike the two profit values.
            accountViewHold.tvFloatbalance.setText(accountSummary.floatBalance);

            if (floatprofit.contains(".")) {
                accountViewHold.tvFloatprofit.setText(floatprofit.substring(0,floatprofit.indexOf(".")));
            } else {
                accountViewHold.tvFloatprofit.setText(floatprofit);
            }
        } else if (typeViewHolder.viewType == 2) {

            PositionViewHolder positionViewHolder = (PositionViewHolder) typeViewHolder;

            // the account header occupies the first row when present
            int indexOffset = accountSummary != null ? 1 : 0;

            // With a header, adapter position 3 maps to positions.get(2); without one, it maps to
            // positions.get(3).
            final Position item = positions.get(position - indexOffset);

            // Direction 0 gets the buy badge and 1 the sell badge; any other value leaves the
            // recycled view's previous badge and text.
            switch (item.dir) {
                case 0:
                    positionViewHolder.tvDir.setBackgroundResource(R.drawable.buy_sign_bg);
                    positionViewHolder.tvDir.setText("买");
                    break;
                case 1:
                    positionViewHolder.tvDir.setBackgroundResource(R.drawable.sell_sign_bg);
                    positionViewHolder.tvDir.setText("卖");
                    break;
            }

            positionViewHolder.tvIid.setText(item.iid);

            if (null != latestPrices && latestPrices.size() != 0) {
                positionViewHolder.tvPositionAvqprice.setText(PriceFormatter.formatPrice(item.avgprice, latestPrices.get(item.iid)));
            }
            positionViewHolder.tvPositionDeposit.setText(formatter.formatDeposit(item.deposit));
            // Zero floating profit uses the flat colour, positive uses profitColor (red) and
            // negative uses lossColor (green).
            if (item.floatprofit == 0) {
                positionViewHolder.tvPositionFloatprofit.setTextColor(flatColor);
            } else if (item.floatprofit > 0) {
                positionViewHolder.tvPositionFloatprofit.setTextColor(profitColor);
            } else {
                positionViewHolder.tvPositionFloatprofit.setTextColor(lossColor);
            }
            positionViewHolder.tvPositionFloatprofit.setText(formatter.formatProfit(item.floatprofit));
            // Shown as vol/volfcls, e.g. vol 5 and volfcls 3 give "5/3".
            String format = String.valueOf(item.vol) + "/" + String.valueOf(item.volfcls);
            positionViewHolder.tvPositionCount.setText(format);
            // The button appears only when the adapter was built closable and volfcls is non-zero.
            // Otherwise it is hidden with GONE, so a recycled row does not keep a stale button.
            if (closable && item.volfcls != 0) {
                positionViewHolder.btnClosePosition.setVisibility(View.VISIBLE);
                positionViewHolder.btnClosePosition.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is read when the click happens, so a null listener makes
                        // the tap do nothing.
                        if (closeListener != null) {
                            closeListener.onClosePosition(item);
                        }
                    }
                });
            } else {
                positionViewHolder.btnClosePosition.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Colours are resolved once here from the context's resources; the context itself is not kept.
     */
    public TradePositionRecyclerAdapter(Context context, OnClosePositionListener listener, boolean closable) {
        Resources resources = context.getResources();
        profitColor = resources.getColor(R.color.red_color);
        lossColor = resources.getColor(R.color.green_color);
        flatColor = ContextCompat.getColor(context, R.color.trade_top_code);
        this.closeListener = listener;
        this.closable = closable;
        formatter = PriceFormatter.getInstance();
    }

    /**
     * Stores the list and price map references as given, without copying, and rebinds every row.
     */
    public void setData(List<Position> data, HashMap<String, Object> latestPrices) {
        this.positions = data;
        this.latestPrices = latestPrices;
        notifyDataSetChanged();
    }

    /**
     * Setting a non-null summary adds the header row at position 0, and null removes it; either
     * change shifts every position row by one.
     */
    public void setData(AccountSummary accountSummary) {
        this.accountSummary = accountSummary;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // E.g. a summary and four positions give 5 rows; no summary and a null list give 0.
        int headerCount = accountSummary != null ? 1 : 0;
        return positions != null ? headerCount + positions.size() : headerCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Row 0 is the header whenever a summary is set. Every other row is type 2 while the list
        // has entries, and type 0 when the list is null or empty.
        if (accountSummary != null && position == 0) {
            return 1;
        } else if ((positions != null && !positions.isEmpty())) {
            return 2;
        } else {
            return 0;
        }
    }
}
