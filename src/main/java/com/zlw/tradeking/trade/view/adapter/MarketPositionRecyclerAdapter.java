/*
 * Shows open positions in a RecyclerView, one item_market_position row per Position. setData
 * replaces the list and redraws every row. setPriceStep supplies a per-instrument map that is read
 * only while a row is bound, so it must be set before rows are bound. Each row shows direction,
 * instrument id, a volume pair, average price, deposit and floating profit.
 */
package com.zlw.tradeking.trade.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zlw.tradeking.R;
import com.zlw.tradeking.common.util.PriceFormatter;
import com.zlw.tradeking.domain.trade.Position;

import java.util.HashMap;
import java.util.List;

public class MarketPositionRecyclerAdapter extends RecyclerView.Adapter {
    /**
     * Null until setData is called; getItemCount then reports 0, so no row is bound.
     */
    private List<Position> positions;
    private PriceFormatter formatter = PriceFormatter.getInstance();
    /**
     * Keyed by instrument id; the value found for a row's iid is passed to
     * PriceFormatter.formatPrice to format that row's average price.
     */
    private HashMap<String, Object> priceSteps;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_market_position, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        if (positions != null) {
            Position position1 = positions.get(position);
            // dir 0 gives the buy badge and dir 1 the sell badge. Any other value leaves whatever
            // badge the recycled view showed last.
            switch (position1.dir) {
                case 0:
                    viewHolder.tvDir.setBackgroundResource(R.drawable.buy_sign_bg);
                    viewHolder.tvDir.setText("买");
                    break;
                case 1:
                    viewHolder.tvDir.setBackgroundResource(R.drawable.sell_sign_bg);
                    viewHolder.tvDir.setText("卖");
                    break;
            }
            viewHolder.tvIid.setText(position1.iid);
            // Joins vol and volfcls with a slash, for example vol 5 and volfcls 3 give "5/3".
            String countText = String.valueOf(position1.vol) + "/" + String.valueOf(position1.volfcls);
            viewHolder.tvMarkPositionCount.setText(countText);
            viewHolder.tvMarkPositionAvqprice.setText(PriceFormatter.formatPrice(position1.avgprice, priceSteps.get(position1.iid)));
            viewHolder.tvMarkPositionDeposit.setText(formatter.formatAmount(position1.deposit));
            viewHolder.tvMarketPositionFloatprofit.setText(formatter.formatProfit(position1.floatprofit));
        }
    }

    public void setData(List<Position> positions){
        this.positions = positions;
        // Reports a change to the whole data set, so every visible row is rebound.
        notifyDataSetChanged();
    }

    /**
     * Does not notify the adapter, so rows already on screen keep their old price formatting until
     * they are next rebound.
     */
    public void setPriceStep(HashMap<String,Object> hashMap){
        this.priceSteps = hashMap;
    }

    @Override
    public int getItemCount() {
        return positions == null ? 0 : positions.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_dir)
        TextView tvDir;
        @Bind(R.id.tv_iid)
        TextView tvIid;
        @Bind(R.id.tv_market_position_count)
        TextView tvMarkPositionCount;
        @Bind(R.id.tv_market_position_avqprice)
        TextView tvMarkPositionAvqprice;
        @Bind(R.id.tv_market_position_deposit)
        TextView tvMarkPositionDeposit;
        @Bind(R.id.tv_market_position_floatprofit)
        TextView tvMarketPositionFloatprofit;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
