/*
 * Lists orders as rows built from OrderModel objects. setData swaps in a list and redraws the
 * rows. onBindViewHolder turns the model's numeric codes for side, open or close, and status into
 * Chinese labels and badge drawables, then copies the text fields. Each row's views are found
 * through ButterKnife when it is inflated.
 */
package com.zlw.tradeking.trade.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zlw.tradeking.R;
import com.zlw.tradeking.trade.model.OrderModel;

import java.util.List;

public class AllOrdersRecyclerAdapter
    extends RecyclerView.Adapter {

  /**
   * Null until setData runs. getItemCount counts null as empty, so onBindViewHolder is never asked
   * for a row before data exists.
   */
  private List<OrderModel> orders;
  private Resources resources;

  public AllOrdersRecyclerAdapter(Context context) {
    super();
    resources = context.getResources();
  }

  public void setData(List<OrderModel> data) {
    this.orders = data;
    this.notifyDataSetChanged();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ViewHolder(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_all_order, parent, false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    ViewHolder holder = (ViewHolder) viewHolder;
    OrderModel item = orders.get(position);
    int direction = item.dir;
    int coType = item.co;
    holder.tvCo.setVisibility(View.VISIBLE);
    // co 0 shows 开 (open) with the side as given: dir 0 gets the buy badge and 买, dir 1 gets the
    // sell badge and 卖.
    switch (coType) {
      case 0:
        holder.tvCo.setText("开");
        switch (direction) {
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
      // co 1 shows 平 (close) with the side reversed: dir 0 gets the sell badge and 卖, dir 1 the
      // buy badge and 买. For any other co or dir value, tvCo's text and tvDir keep whatever an
      // earlier bind set.
      case 1:
        holder.tvCo.setText("平");
        switch (direction) {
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

    // Status 1 shows 报单中 (order pending), 2 shows 已撤单 (cancelled) and 3 shows 全部成交 (fully filled).
    // Other codes leave the status text unchanged.
    switch (item.status) {
      case 1:
        holder.tvOrderStatus.setText("报单中");
        break;
      case 2:
        holder.tvOrderStatus.setText("已撤单");
        break;
      case 3:
        holder.tvOrderStatus.setText("全部成交");
        break;
    }

    holder.tvPrice.setText(item.price);
    // oid and totalVolume go through String.valueOf before display, while price and volume are
    // passed to setText as they are.
    holder.tvOrder.setText(String.valueOf(item.oid));
    holder.tvEntrustCount.setText(String.valueOf(item.totalVolume));
    holder.tvVolume.setText(item.volume);

    holder.tvIid.setText(item.iid);
    holder.tvOtime.setText(item.otimeStr);
  }

  @Override
  public int getItemCount() {
    // Guards against reads before the first setData call, and against a later setData(null).
    if (orders == null) {
      return 0;
    } else {
      return orders.size();
    }
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_dir)
    TextView tvDir;
    @Bind(R.id.tv_iid)
    TextView tvIid;
    @Bind(R.id.tv_co)
    TextView tvCo;
    @Bind(R.id.tv_order_status)
    TextView tvOrderStatus;
    @Bind(R.id.tv_order_label)
    TextView tvOrderLabel;
    @Bind(R.id.tv_order)
    TextView tvOrder;
    @Bind(R.id.tv_otime)
    TextView tvOtime;
    @Bind(R.id.tv_price_label)
    TextView tvPriceLabel;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_entrust_count)
    TextView tvEntrustCount;
    @Bind(R.id.tv_volume)
    TextView tvVolume;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
