/*
 * Lists completed trades, one row per TradedOrder. setData stores the list and rebinds,
 * getItemCount reports its size or zero when null, and onBindViewHolder fills a row from the order
 * at that index. The direction badge depends on both direction and offset: opening rows show the
 * order's own side, and closing rows show the opposite side.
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
import com.zlw.tradeking.trade.model.TradedOrder;

import java.util.List;

public class TradedOrdersRecyclerAdapter extends RecyclerView.Adapter{


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_dir)
        TextView tvDir;
        @Bind(R.id.tv_iid)
        TextView tvIid;
        @Bind(R.id.tv_co)
        TextView tvCo;
        @Bind(R.id.tv_oid)
        TextView tvOid;
        @Bind(R.id.tv_oid_label)
        TextView tvOidLabel;
        @Bind(R.id.tv_order_label)
        TextView tvOrderLabel;
        @Bind(R.id.tv_order)
        TextView tvOrder;
        @Bind(R.id.tv_otime)
        TextView tvOtime;
        @Bind(R.id.tv_dprice)
        TextView tvDprice;
        @Bind(R.id.tv_fee)
        TextView tvFee;
        @Bind(R.id.tv_deal_count)
        TextView tvDealCount;
        @Bind(R.id.tv_price)
        TextView tvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private List<TradedOrder> orders;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_traded_order, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        TradedOrder order = orders.get(i);
        // 0 买 1 卖
        int dir = order.direction;
        // 0:开 1:平
        int co = order.offset;

        // Offset 0 shows "开" and offset 1 shows "平". An offset outside 0 and 1 sets neither text
        // nor badge, so a recycled row keeps its old ones.
        switch (co) {
            case 0:
                holder.tvCo.setText("开");

                switch (dir) {
                    case 0:
                        holder.tvDir.setBackgroundResource(R.drawable.buy_sign_bg);
                        holder.tvDir.setText("买");
                        break;
                    case 1:
                        holder.tvDir.setBackgroundResource(R.drawable.sell_sign_bg);
                        holder.tvDir.setText("卖");
                        break;
                }
            break;

            case 1:
                holder.tvCo.setText("平");

                // Closing rows reverse the badge: direction 0 gets the sell badge and 1 the buy
                // badge, the opposite of the opening case above.
                switch (dir) {
                    case 0:
                        holder.tvDir.setBackgroundResource(R.drawable.sell_sign_bg);
                        holder.tvDir.setText("卖");
                        break;
                    case 1:
                        holder.tvDir.setBackgroundResource(R.drawable.buy_sign_bg);
                        holder.tvDir.setText("买");
                        break;
                }
                break;
        }

        holder.tvIid.setText(order.instrument);
        holder.tvOtime.setText(order.orderTime);
        holder.tvOid.setText(String.valueOf(order.orderId));
        // The volume is placed before the unit suffix, e.g. 3 becomes "3 手".
        holder.tvDealCount.setText(String.format("%1$s 手", order.volume));
        holder.tvDprice.setText(order.dealPrice);
        holder.tvFee.setText(order.fee);
        holder.tvPrice.setText(order.price);
        // tvOrder shows the deal id, while tvOid above shows the order id.
        holder.tvOrder.setText(String.valueOf(order.dealId));
    }

    @Override
    public int getItemCount() {
        return orders == null ? 0 : orders.size();
    }

    /**
     * Keeps the given list by reference; a null list gives an empty view.
     */
    public void setData(List<TradedOrder> data) {
        this.orders = data;
        notifyDataSetChanged();
    }
}
