/*
 * Shows the tape for one instrument: the best bid and ask with their volumes, a grid of quote
 * details, and a list of recent ticks. setupView creates the two adapters, and loadData asks the
 * presenter to load by rid and instrument id. The presenter's setTapeData callback writes the
 * quote into the text views and adapters and sizes the tick list to its row count. setTapeData
 * relies on the adapters that setupView created, so setupView has to run first.
 */
package com.zlw.tradeking.market.view;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.zlw.tradeking.R;
import com.zlw.tradeking.common.util.AppUtils;
import com.zlw.tradeking.common.util.PriceFormatter;
import com.zlw.tradeking.component.TradeComponent;
import com.zlw.tradeking.base.LoadDataPagerFragment;
import com.zlw.tradeking.market.model.TapeInfo;
import com.zlw.tradeking.market.model.TapeQuote;
import com.zlw.tradeking.market.model.TickRecord;
import com.zlw.tradeking.market.presenter.TapePresenter;
import com.zlw.tradeking.market.view.adapter.TapeDetailAdapter;
import com.zlw.tradeking.market.view.adapter.TapeHistoryAdapter;

import java.util.List;

/**
 * Tape
 */
public class TapeFragment extends LoadDataPagerFragment<TapePresenter> implements TapeView {

    /**
     * These fields are package-private so the generated binder in the same package can assign
     * them.
     */
    @Bind(R.id.rl_progress)
    RelativeLayout mProgress;
    @Bind(R.id.gv_tape_detail)
    GridView tapeDetailGridView;
    @Bind(R.id.lv_tape_history)
    ListView tapeHistoryListView;

    @Bind(R.id.tv_bid)
    TextView bidTextView;
    @Bind(R.id.tv_bid_volume)
    TextView bidVolumeTextView;

    @Bind(R.id.tv_ask)
    TextView askTextView;
    @Bind(R.id.tv_ask_volume)
    TextView askVolumeTextView;

    private TapeDetailAdapter detailAdapter;
    private TapeHistoryAdapter historyAdapter;

    private PriceFormatter accountManager;

    public static TapeFragment newInstance(long rid, String insId) {
        TapeFragment fragment = new TapeFragment();
        Bundle args = new Bundle();
        args.putLong("rid", rid);
        args.putString("iid", insId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_tape;
    }

    @Override
    protected final void initData() {
        getComponent(TradeComponent.class).inject(this);
    }

    @Override
    protected void setupView() {
        detailAdapter = new TapeDetailAdapter(getActivity());
        tapeDetailGridView.setAdapter(detailAdapter);
        // Both lists are disabled, so their rows are display-only and take no touch interaction.
        tapeDetailGridView.setEnabled(false);

        historyAdapter = new TapeHistoryAdapter();
        tapeHistoryListView.setAdapter(historyAdapter);
        tapeHistoryListView.setEnabled(false);
    }

    @Override
    protected final void loadData() {
        Bundle args = getArguments();
        long rid = args.getLong("rid", -1);
        // A missing rid reads as -1, and so does an explicit -1. The activity is then closed
        // instead of loading.
        if (rid == -1) {
            getActivity().finish();
        } else {
            String insId = args.getString("iid");
            accountManager = PriceFormatter.getInstance();
            presenter.load(rid, insId);
        }
    }

    @Override
    public void setTapeData(TapeInfo tapeInfo) {
        // tapeInfo and its quote are used without null checks, so both must be present. Only ticks
        // may be null; in that case the history list keeps its earlier items and height.
        TapeQuote quote = tapeInfo.quote;
        this.tapeQuote = quote;

        bidTextView.setText(quote.bid);
        bidVolumeTextView.setText(quote.bidVolume);

        askTextView.setText(quote.ask);
        askVolumeTextView.setText(quote.askVolume);

        detailAdapter.values = quote.details;
        detailAdapter.notifyDataSetChanged();

        List<TickRecord> records = tapeInfo.ticks;
        if (records != null) {
            historyAdapter.items = records;
            historyAdapter.notifyDataSetChanged();
            // 列表高度随记录条数展开
            int height = records.size() * AppUtils.dpToPx(getContext(), 24.0F);
            ViewGroup.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
            tapeHistoryListView.setLayoutParams(lp);
        }
    }

    private TapeQuote tapeQuote;
}
