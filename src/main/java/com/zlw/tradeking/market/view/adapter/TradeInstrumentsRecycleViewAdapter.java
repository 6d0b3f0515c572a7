/*
 * Backs a RecyclerView of exactly eight instrument slots. setData copies up to eight instruments
 * into the slots and fills the rest with new InstrumentInfo objects. Rows whose instrument has a
 * null id render as blank "add" tiles. The selected slot is highlighted and is clamped when the
 * list shrinks. Each row's ViewHolder is bound through ButterKnife and forwards clicks and long
 * clicks, with the row position, to listeners set on the adapter. The adapter also supplies the
 * paint for the divider decoration between rows.
 */
package com.zlw.tradeking.market.view.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.widget.FlexibleDividerDecoration;
import com.zlw.tradeking.domain.trade.InstrumentInfo;

import java.util.ArrayList;
import java.util.List;

public class TradeInstrumentsRecycleViewAdapter extends RecyclerView.Adapter
        implements FlexibleDividerDecoration.DividerPaintProvider {

    /**
     * -1 means no slot is selected, since it matches no row position.
     */
    private volatile int selectedPosition = -1;

    /**
     * Holds eight entries after construction and after each setData.
     */
    private List<InstrumentInfo> instruments = new ArrayList<>(8);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        InstrumentInfo instrument = instruments.get(position);
        String iid = instrument.iid;
        // A null id marks an empty slot, which gets blank text and the add background without any
        // selection state being applied.
        if (iid != null) {
            vh.mInstrumentTextView.setText(iid);
            vh.mProductTextView.setText(instrument.iname);
            vh.mContainerView.setBackgroundResource(R.drawable.bg_trade_instrument);
            // Only the row matching selectedPosition is selected; other filled rows are explicitly
            // cleared because row views are recycled.
            vh.mContainerView.setSelected(selectedPosition == position);
        } else {
            vh.mInstrumentTextView.setText("");
            vh.mProductTextView.setText("");
            vh.mContainerView.setBackgroundResource(R.drawable.add_instru);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and false gives the view the RecyclerView's layout params
        // without attaching it yet.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trade_instrument, parent, false);
        return new ViewHolder(itemView, this);
    }

    public TradeInstrumentsRecycleViewAdapter() {
        InstrumentInfo emptyInstrument = new InstrumentInfo();
        // The same empty instance is placed in all eight initial slots.
        for (int i = 0; i < 8; i++) {
            instruments.add(emptyInstrument);
        }
    }

    // Keeps at most 8 instruments; remaining slots get empty instruments shown as "add" placeholders
    public void setData(List<InstrumentInfo> data) {
        // size keeps the caller's original count, which both the fill loop and the selection clamp
        // use below.
        int size = data.size();

        if (size > 8) {
            // Removes entries past the eighth from the caller's own list, working backwards from
            // the end, so the caller sees its list trimmed.
            for (int i = size - 1; i > 7; i--) {
                data.remove(i);
            }
        }

        instruments.clear();
        for (int i = 0; i < 8; i++) {
            if (i < size) {
                instruments.add(data.get(i));
            } else {
                InstrumentInfo emptyInstrument = new InstrumentInfo();
                instruments.add(emptyInstrument);
            }
        }

        // Example: with selection 5 and three instruments, the selection moves to 2; with no
        // instruments it becomes -1.
        if (selectedPosition >= size) {
            selectedPosition = size - 1;
        }

        notifyDataSetChanged();
    }

    /**
     * Takes the position as given, with no range check; -1 clears the highlight.
     */
    public void setSeclection(int select) {
        selectedPosition = select;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A fixed count, so the list always shows eight slots whether filled or not.
        return 8;
    }

    @Override
    public final Paint dividerPaint(int position) {
        // A new Paint is created on each call: a fixed dark color at stroke width 5 for every
        // divider.
        Paint paint = new Paint();
        paint.setColor(Color.rgb(27, 34, 47));
        paint.setStrokeWidth(5f);
        return paint;
    }

    private InstrumentClickListener instrumentClickListener;

    private InstrumentLongClickListener instrumentLongClickListener;

    public void setOnItemClickInstrumentsListener(InstrumentClickListener listener) {
        this.instrumentClickListener = listener;
    }

    public void setOnItemLongClickInstrumentsListener(InstrumentLongClickListener listener) {
        this.instrumentLongClickListener = listener;
    }

    public interface InstrumentClickListener {
        void onItemClick(int position);
    }

    public interface InstrumentLongClickListener {
        void onItemLongClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_trade_market_instrument)
        @Nullable
        TextView mInstrumentTextView;

        @Bind(R.id.tv_trade_market_product)
        @Nullable
        TextView mProductTextView;

        @Bind(R.id.ll_trade_instrument_container)
        @Nullable
        LinearLayout mContainerView;

        TradeInstrumentsRecycleViewAdapter adapter;

        public ViewHolder(View itemView, TradeInstrumentsRecycleViewAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.adapter = adapter;
        }

        @OnClick(R.id.ll_trade_instrument_container)
        void onInstrumentItemClick() {
            if (instrumentClickListener != null) {
                // getPosition gives the holder's current adapter position at the moment of the
                // click.
                adapter.instrumentClickListener.onItemClick(getPosition());
            }
        }

        @OnLongClick(R.id.ll_trade_instrument_container)
        boolean onInstrumentItemLongClick() {
            if (instrumentLongClickListener != null) {
                adapter.instrumentLongClickListener.onItemLongClick(getPosition());
            }
            // Returns true even when no listener is set, so the long click is always consumed and
            // no regular click follows it.
            return true;
        }
    }
}
