package com.zlw.tradeking.market.view;

import static com.zlw.tradeking.auth.AuthScreens.click;
import static com.zlw.tradeking.auth.AuthScreens.next;
import static com.zlw.tradeking.auth.AuthScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zlw.tradeking.AppStart;
import com.zlw.tradeking.MainActivity;
import com.zlw.tradeking.R;
import com.zlw.tradeking.TradeKingApp;
import com.zlw.tradeking.base.widget.wheel.WheelView;
import com.zlw.tradeking.data.mqtt.RxMqttClient;
import com.zlw.tradeking.data.service.ServiceManager;
import com.zlw.tradeking.domain.trade.Exchange;
import com.zlw.tradeking.domain.trade.InstrumentInfo;
import com.zlw.tradeking.domain.trade.KlineData;
import com.zlw.tradeking.domain.trade.Product;
import com.zlw.tradeking.domain.trade.TimeTrendData;
import com.zlw.tradeking.domain.trade.TradeTime;
import com.zlw.tradeking.trade.TradeScreens;
import com.zlw.tradeking.trade.view.AddInstrumentActivity;
import com.zlw.tradeking.trade.view.AddInstrumentFragment;
import com.zlw.tradeking.trade.view.TradeFacadeFragment;
import com.zlw.tradeking.trade.view.TradeInstrumentMarketActivity;
import com.zlw.tradeking.trade.view.TradeRoomActivity;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import rx.functions.Func1;

import stubserver.StandIn;

/**
 * The market screens as a user reaches them: "trader" signs in, opens and enters the room, whose
 * first page is the quotes list; its chart pager holds the time trend, the tape and the K-lines,
 * a tap on the chart opens the instrument market screen, and the trailing cell of the instrument
 * grid adds an instrument to the room. The prices come from the stand-in's market feed (SOAP calls
 * and the ticks on the market broker).
 */
@RunWith(RobolectricTestRunner.class)
public class MarketScreensTest {
    /**
     * Set by quotes(); tests use it to catch the screens the room starts.
     */
    private TradeRoomActivity room;

    /**
     * Each test starts the app anew in this JVM; the last test's app would keep its MQTT clients
     * connected under the same client ids and take turns with this one's on the brokers. The looper
     * runs once more so that ButterKnife takes clicks again (its debouncing is static).
     */
    @After
    public void disconnect() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        ServiceManager services = ((TradeKingApp) RuntimeEnvironment.getApplication()).appComponent.getServiceManager();
        // Both the market client and the trade client must be down before the next test connects
        // under the same ids.
        for (final RxMqttClient client : new RxMqttClient[]{services.marketMqttClient, services.tradeMqttClient}) {
            // The returned observable is subscribed to start the disconnect. Completion is judged
            // by the Paho client's state, not by the observable.
            client.disconnect().subscribe();
            waitFor("the MQTT client to disconnect", () -> {
                // The wrapped Paho client is private; it is null when the client never connected.
                MqttAsyncClient connection = field(client, "client");
                return connection == null || !connection.isConnected();
            });
        }
        // Paho's disconnect thread stops the ping sender after the client reports itself
        // disconnected; it must be done before this test's environment is torn down.
        waitFor("paho's disconnect threads", () -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(t -> t.getName().startsWith("MQTT Disc")));
    }

    /** The quotes list of the signed-in user's room, once the selected instrument has a price. */
    private TradeMarketFragment quotes() throws Exception {
        MainActivity main = TradeScreens.signedInMain();
        TradeFacadeFragment hall = TradeScreens.hall(main);
        TradeScreens.openRoom(hall);
        hall.getView().findViewById(R.id.btn_enter_room).performClick();
        room = next(main, TradeRoomActivity.class);
        // A one-element array lets the lambda hand back the fragment it found.
        final TradeMarketFragment[] quotes = new TradeMarketFragment[1];
        waitFor("the quotes list with a price", () -> {
            quotes[0] = find(room.getSupportFragmentManager(), TradeMarketFragment.class, f -> true);
            // A non-empty price means the selected instrument has had its first quote.
            return quotes[0] != null && quotes[0].mInstrumentPriceTextView.length() > 0;
        });
        return quotes[0];
    }

    /** Waits for the chart page of the quotes list that the condition picks. */
    private static <T extends Fragment> T page(TradeMarketFragment quotes, Class<T> type, Func1<T, Boolean> which)
            throws Exception {
        final Object[] page = new Object[1];
        waitFor("the chart page", () -> (page[0] = find(quotes.getChildFragmentManager(), type, which)) != null);
        return type.cast(page[0]);
    }

    @Test
    public void quotesListShowsTheRoomsInstrumentsAndFollowsTheLiveTicks() throws Exception {
        TradeMarketFragment quotes = quotes();
        RecyclerView grid = (RecyclerView) quotes.getView().findViewById(R.id.gv_trade_instruments);
        assertEquals(8, grid.getAdapter().getItemCount());
        assertEquals(quotes.instruments.get(0).iid, quotes.mIidTextView.getText().toString());
        assertTrue(quotes.mInstrumentDaychangerateTextView.getText().toString().endsWith("%"));

        final TextView price = quotes.mInstrumentPriceTextView;
        final String first = price.getText().toString();
        // Any change from the first price proves a live tick arrived after the first quote.
        waitFor("a live tick to move the price", () -> !price.getText().toString().equals(first));
    }

    @Test
    public void timeTrendShowsTheMinutesOfTheSessionSoFar() throws Exception {
        TimeTrendFragment trend = page(quotes(), TimeTrendFragment.class, f -> true);
        final List<TimeTrendData> points = field(trend, "timeTrends");
        waitFor("the time trend", () -> !points.isEmpty());
        TimeTrendData last = points.get(points.size() - 1);
        // The last point is under 5 minutes (300000 ms) old, so the trend reaches the present.
        assertTrue(System.currentTimeMillis() - last.datetime < 5 * 60000);
        assertOnePointAMinute(trend);
    }

    /**
     * The user opens the time trend; for a 10:00-11:30 session the chart's middle time label is
     * 10:45.
     */
    @Test
    public void timeTrendLabelsTheMiddleMinuteOfASession() throws Exception {
        TimeTrendFragment trend = page(quotes(), TimeTrendFragment.class, f -> true);
        SimpleDateFormat hhmm = new SimpleDateFormat("HH:mm");
        TradeTime session = new TradeTime();
        session.open = hhmm.parse("10:00").getTime();
        session.close = hhmm.parse("11:30").getTime();
        // The 10:00-11:30 session has its middle at 10:45. Label index 2 is the middle one.
        trend.mTimeTrendChart.setTradeTime(Collections.singletonList(session));
        assertEquals("10:45", ((String[]) field(trend.mTimeTrendChart, "timeLabels"))[2]);
    }

    /**
     * After two live points, the trend and its chart hold each minute of the day once, in order: a
     * live point merges into its minute's point or follows it.
     */
    private static void assertOnePointAMinute(TimeTrendFragment trend) throws Exception {
        final List<TimeTrendData> points = field(trend, "timeTrends");
        waitFor("the time trend", () -> !points.isEmpty());
        // Each wait ends when the last element is a new object, meaning a new point was appended
        // rather than merged.
        for (int i = 0; i < 2; i++) {
            final TimeTrendData last = points.get(points.size() - 1);
            waitFor("a live point", () -> points.get(points.size() - 1) != last);
        }
        for (int i = 1; i < points.size(); i++) {
            // Whole minutes must strictly increase. Points at 10:00:10 and 10:00:50 fall in the
            // same minute and would fail here.
            assertTrue(points.get(i - 1).datetime / 60000 < points.get(i).datetime / 60000);
        }
        // The chart holds exactly as many points as the fragment.
        assertEquals(points.size(), ((List<?>) field(trend.mTimeTrendChart, "quotes")).size());
    }

    @Test
    public void tapeShowsTheQuoteAndTheRecentTrades() throws Exception {
        TradeMarketFragment quotes = quotes();
        // Pager page 1 is the tape.
        quotes.tradeInstrumentMarketViewPager.setCurrentItem(1);
        final TapeFragment tape = page(quotes, TapeFragment.class, f -> true);
        waitFor("the tape", () -> tape.bidTextView.length() > 0 && tape.askTextView.length() > 0);
        assertTrue(tape.tapeHistoryListView.getAdapter().getCount() > 0);
        // On a well-formed quote the ask lies above the bid.
        assertTrue(Float.parseFloat(tape.askTextView.getText().toString())
                > Float.parseFloat(tape.bidTextView.getText().toString()));
    }

    /** The "more" tab opens the cycle popup; its second entry is the 5-minute K-line page. */
    @Test
    public void theCyclePopupShowsFiveMinuteBarsOldestFirst() throws Exception {
        TradeMarketFragment quotes = quotes();
        ((View) quotes.marketChartsTabLayout.getTabAt(5).getCustomView().getParent()).performClick();
        assertTrue(quotes.popupWindow.isShowing());
        quotes.popupWindow.performItemClick(1);
        // Popup entry 1 moves the pager to page 5 and relabels the tab "5分钟".
        assertEquals(5, quotes.tradeInstrumentMarketViewPager.getCurrentItem());
        assertEquals("5分钟", quotes.customTabTextView.getText().toString());

        // Several K-line pages can exist at once; the interval argument, 300 s, picks the 5-minute
        // one.
        final KlineFragment kline = page(quotes, KlineFragment.class, f -> f.getArguments().getInt("interval") == 300);
        waitFor("the K-lines", () -> !kline.mKLineChart.klines.isEmpty());
        KlineData previous = null;
        for (KlineData bar : kline.mKLineChart.klines) {
            // Each bar starts on a 5-minute boundary (300000 ms): 10:05:00 passes, 10:07:00 would
            // not.
            assertEquals(0, bar.datetime % 300000);
            assertTrue(previous == null || bar.datetime > previous.datetime);
            previous = bar;
        }
    }

    @Test
    public void aTapOnTheChartOpensTheInstrumentMarketScreen() throws Exception {
        TradeMarketFragment quotes = quotes();
        String iid = quotes.mIidTextView.getText().toString();
        quotes.tradeInstrumentMarketViewPager.performClick();
        final TradeInstrumentMarketActivity market = next(room, TradeInstrumentMarketActivity.class);
        final View view = market.findViewById(R.id.layout_trade_instrument_tape);
        waitFor("the instrument's quote", () -> ((TextView) view.findViewById(R.id.tv_trade_price)).length() > 0);
        assertEquals(iid, ((TextView) view.findViewById(R.id.tv_instrument_id)).getText().toString());
        ViewPager charts = (ViewPager) market.findViewById(R.id.vp_market_charts);
        assertEquals(8, charts.getAdapter().getCount());
        assertOnePointAMinute(find(market.getSupportFragmentManager(), TimeTrendFragment.class, f -> true));
    }

    /**
     * The trailing cell of the grid opens the add screen; exchange, product and instrument are
     * picked on the wheel (confirming before that asks for an instrument), and the added instrument
     * joins the room's list and is selected.
     */
    @Test
    public void theTrailingCellAddsAnInstrumentToTheRoom() throws Exception {
        final TradeMarketFragment quotes = quotes();
        Set<String> held = new HashSet<>();
        for (InstrumentInfo instrument : quotes.instruments) held.add(instrument.iid);
        quotes.getView().findViewById(R.id.ll_trade_instrument_tape).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = (RecyclerView) quotes.getView().findViewById(R.id.gv_trade_instruments);
        // The grid is not laid out by itself here. Without measure and layout,
        // findViewHolderForAdapterPosition finds no holder; 1000 x 1000 px leaves room for every
        // cell.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        // Drops the screens started so far, so next() sees the one the trailing cell starts.
        shadowOf(room).clearNextStartedActivities();
        // The trailing cell comes after the held instruments: with 7 held, it is position 7.
        grid.findViewHolderForAdapterPosition(held.size()).itemView.performClick();

        final AddInstrumentActivity add = next(room, AddInstrumentActivity.class);
        final AddInstrumentFragment picker = find(add.getSupportFragmentManager(), AddInstrumentFragment.class, f -> true);
        waitFor("the exchanges", () -> field(picker, "instruments") != null);
        List<Exchange> exchanges = field(picker, "instruments");
        // Nothing picked yet: the confirm button only asks for an instrument.
        click(add, R.id.button_add_contract);
        assertEquals(add.getString(R.string.no_select_instrument), ShadowToast.getTextOfLatestToast());
        // Finds the first instrument not yet in the room, taking exchanges, then products, then
        // instruments in order. The three indices are the wheel positions.
        int[] choice = null;
        for (int e = 0; e < exchanges.size() && choice == null; e++) {
            List<Product> products = exchanges.get(e).product;
            for (int p = 0; p < products.size() && choice == null; p++) {
                for (int i = 0; i < products.get(p).instrument.size() && choice == null; i++) {
                    if (!held.contains(products.get(p).instrument.get(i).iid)) choice = new int[]{e, p, i};
                }
            }
        }
        assertNotNull("every instrument is in the room already", choice);
        pick(add, picker, R.id.relativelayout_add_exchange, choice[0]);
        pick(add, picker, R.id.relativelayout_add_stock_index, choice[1]);
        pick(add, picker, R.id.relativelayout_add_contract, choice[2]);
        final String iid = exchanges.get(choice[0]).product.get(choice[1]).instrument.get(choice[2]).iid;
        assertEquals(iid, ((TextView) add.findViewById(R.id.tv_instrument)).getText().toString());

        click(add, R.id.button_add_contract);
        waitFor("the add to finish", add::isFinishing);
        waitFor("the added instrument to be selected", () -> iid.equals(quotes.mIidTextView.getText().toString()));
        // The room gains exactly one instrument.
        assertEquals(held.size() + 1, quotes.instruments.size());
    }

    /**
     * The user deletes every instrument of the grid by long press; the room stays open with none
     * selected.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void deletingTheLastInstrumentLeavesNoneSelected() throws Exception {
        final TradeMarketFragment quotes = quotes();
        // the other tests need the room's instruments back in the stand-in
        List<String> inst = (List<String>) StandIn.startOnce().state.<String, Map<String, Object>>table("trade_rooms")
                .values().iterator().next().get("inst");
        // A copy, taken before the deletions empty the list.
        List<String> held = new ArrayList<>(inst);
        try {
            quotes.getView().findViewById(R.id.ll_trade_instrument_tape).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView grid = (RecyclerView) quotes.getView().findViewById(R.id.gv_trade_instruments);
            while (!quotes.instruments.isEmpty()) {
                final int left = quotes.instruments.size();
                // Laid out again each round, because every deletion shifts the cells.
                grid.measure(0, 0);
                grid.layout(0, 0, 1000, 1000);
                // Always the first cell, so the loop works whatever the list holds.
                grid.findViewHolderForAdapterPosition(0).itemView.performLongClick();
                shadowOf(Looper.getMainLooper()).idle();
                ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                // Each round waits for the deletion to land, so the next long press sees the
                // shortened list.
                waitFor("the instrument deleted", () -> quotes.instruments.size() < left);
            }
            // Pending work, such as a late tick, gets time to run before the selection is checked.
            AppStart.idleFor(2500);
            // -1 is the index for no selected instrument.
            assertEquals(-1, quotes.selectedInstrumentIndex);
            assertFalse(room.isFinishing());
        } finally {
            // Restored in place, since other tests read the same list.
            inst.clear();
            inst.addAll(held);
        }
    }

    /** Opens the wheel of a level, turns it to the index and confirms. */
    private static void pick(AddInstrumentActivity add, AddInstrumentFragment picker, int row, int index)
            throws ReflectiveOperationException {
        click(add, row);
        // One popup serves all three levels; its wheel is reached through the picker's private
        // field.
        View wheel = ((PopupWindow) field(picker, "popupWindow")).getContentView();
        ((WheelView) wheel.findViewById(R.id.wheel_add_contract)).setCurrentItem(index);
        wheel.findViewById(R.id.button_add_contract_ok).performClick();
    }

    private static <T> T find(FragmentManager manager, Class<T> type, Func1<T, Boolean> which) {
        for (Fragment fragment : manager.getFragments()) {
            // The support fragment manager's list can hold null entries where fragments were
            // removed.
            if (fragment == null) continue;
            // Only fragments with a view count, so one not yet created is passed over. The search
            // goes depth-first into child fragment managers.
            if (type.isInstance(fragment) && fragment.getView() != null && which.call(type.cast(fragment))) {
                return type.cast(fragment);
            }
            T inner = find(fragment.getChildFragmentManager(), type, which);
            if (inner != null) return inner;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws ReflectiveOperationException {
        // getDeclaredField looks only at the runtime class itself. A field declared in a
        // superclass throws NoSuchFieldException.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }
}
