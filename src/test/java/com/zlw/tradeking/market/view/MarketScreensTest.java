package com.zlw.tradeking.market.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zlw.tradeking.MainActivity;
import com.zlw.tradeking.R;
import com.zlw.tradeking.domain.trade.KlineData;
import com.zlw.tradeking.domain.trade.TimeTrendData;
import com.zlw.tradeking.trade.TradeScreens;
import com.zlw.tradeking.trade.view.TradeFacadeFragment;
import com.zlw.tradeking.trade.view.TradeInstrumentMarketActivity;
import com.zlw.tradeking.trade.view.TradeRoomActivity;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The market screens as a user reaches them: "trader" signs in, opens and enters the room, whose
 * first page is the quotes list; its chart pager holds the time trend, the tape and the K-lines,
 * and a tap on the chart opens the instrument market screen. The prices come from the stand-in's
 * market feed (SOAP calls and the ticks on the market broker).
 */
@RunWith(RobolectricTestRunner.class)
public class MarketScreensTest {
    private TradeRoomActivity room;

    /** The quotes list of the signed-in user's room, once the selected instrument has a price. */
    private TradeMarketFragment quotes() throws Exception {
        MainActivity main = TradeScreens.signedInMain();
        TradeFacadeFragment hall = TradeScreens.hall(main);
        TradeScreens.openRoom(hall);
        hall.getView().findViewById(R.id.btn_enter_room).performClick();
        room = TradeScreens.next(main, TradeRoomActivity.class);
        final TradeMarketFragment[] quotes = new TradeMarketFragment[1];
        TradeScreens.waitFor("the quotes list with a price", () -> {
            quotes[0] = find(room.getSupportFragmentManager(), TradeMarketFragment.class);
            return quotes[0] != null && quotes[0].mInstrumentPriceTextView.length() > 0;
        });
        return quotes[0];
    }

    /** Shows the chart page of the quotes list and waits for its fragment. */
    private static <T extends Fragment> T page(TradeMarketFragment quotes, int position, Class<T> type)
            throws Exception {
        quotes.tradeInstrumentMarketViewPager.setCurrentItem(position);
        final Object[] page = new Object[1];
        TradeScreens.waitFor("chart page " + position, () -> (page[0] = find(quotes.getChildFragmentManager(), type)) != null);
        return type.cast(page[0]);
    }

    @Test
    public void quotesListShowsTheRoomsInstrumentsAndFollowsTheLiveTicks() throws Exception {
        TradeMarketFragment quotes = quotes();
        RecyclerView grid = (RecyclerView) quotes.getView().findViewById(R.id.gv_trade_instruments);
        // The room's instruments plus the trailing "add" cell.
        assertTrue(grid.getAdapter().getItemCount() > 1);
        assertTrue(quotes.mInstrumentDaychangerateTextView.getText().toString().endsWith("%"));

        final TextView price = quotes.mInstrumentPriceTextView;
        final String first = price.getText().toString();
        TradeScreens.waitFor("a live tick to move the price", () -> !price.getText().toString().equals(first));
    }

    @Test
    public void timeTrendShowsTheMinutesOfTheSessionSoFar() throws Exception {
        TimeTrendFragment trend = page(quotes(), 0, TimeTrendFragment.class);
        final List<TimeTrendData> points = field(trend, "timeTrends");
        TradeScreens.waitFor("the time trend", () -> !points.isEmpty());
        TimeTrendData last = points.get(points.size() - 1);
        assertTrue(System.currentTimeMillis() - last.datetime < 5 * 60000);
    }

    @Test
    public void tapeShowsTheQuoteAndTheRecentTrades() throws Exception {
        final TapeFragment tape = page(quotes(), 1, TapeFragment.class);
        TradeScreens.waitFor("the tape", () -> tape.bidTextView.length() > 0 && tape.askTextView.length() > 0);
        assertTrue(tape.tapeHistoryListView.getAdapter().getCount() > 0);
        assertTrue(Float.parseFloat(tape.askTextView.getText().toString())
                > Float.parseFloat(tape.bidTextView.getText().toString()));
    }

    @Test
    public void klineShowsThreeMinuteBarsOldestFirst() throws Exception {
        final KlineFragment kline = page(quotes(), 2, KlineFragment.class);
        TradeScreens.waitFor("the K-lines", () -> !kline.mKLineChart.klines.isEmpty());
        KlineData previous = null;
        for (KlineData bar : kline.mKLineChart.klines) {
            assertEquals(0, bar.datetime % 180000);
            assertTrue(previous == null || bar.datetime > previous.datetime);
            previous = bar;
        }
    }

    @Test
    public void aTapOnTheChartOpensTheInstrumentMarketScreen() throws Exception {
        TradeMarketFragment quotes = quotes();
        String iid = quotes.mIidTextView.getText().toString();
        quotes.tradeInstrumentMarketViewPager.performClick();
        final TradeInstrumentMarketActivity market = TradeScreens.next(room, TradeInstrumentMarketActivity.class);
        final View view = market.findViewById(R.id.layout_trade_instrument_tape);
        TradeScreens.waitFor("the instrument's quote",
                () -> ((TextView) view.findViewById(R.id.tv_trade_price)).length() > 0);
        assertEquals(iid, ((TextView) view.findViewById(R.id.tv_instrument_id)).getText().toString());
        ViewPager charts = (ViewPager) market.findViewById(R.id.vp_market_charts);
        assertEquals(8, charts.getAdapter().getCount());
    }

    private static <T> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment == null) continue;
            if (type.isInstance(fragment) && fragment.getView() != null) return type.cast(fragment);
            T inner = find(fragment.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }
}
