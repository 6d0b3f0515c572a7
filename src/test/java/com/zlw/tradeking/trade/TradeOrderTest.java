package com.zlw.tradeking.trade;

import static com.zlw.tradeking.AppStart.texts;
import static com.zlw.tradeking.auth.AuthScreens.waitFor;
import static com.zlw.tradeking.auth.AuthScreens.waitForToast;
import static com.zlw.tradeking.explore.ExploreSteps.waitUntil;
import static com.zlw.tradeking.trade.TradeScreens.closeOrdering;
import static com.zlw.tradeking.trade.TradeScreens.enterRoom;
import static com.zlw.tradeking.auth.AuthScreens.click;
import static com.zlw.tradeking.auth.AuthScreens.session;
import static com.zlw.tradeking.auth.AuthScreens.type;
import static com.zlw.tradeking.trade.TradeScreens.lastPrice;
import static com.zlw.tradeking.trade.TradeScreens.onScreen;
import static com.zlw.tradeking.trade.TradeScreens.openOrdering;
import static com.zlw.tradeking.trade.TradeScreens.order;
import static com.zlw.tradeking.trade.TradeScreens.page;
import static com.zlw.tradeking.trade.TradeScreens.submit;
import static com.zlw.tradeking.trade.TradeScreens.turnTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.zlw.tradeking.AppStart;
import com.zlw.tradeking.R;
import com.zlw.tradeking.trade.view.AllOrderFragment;
import com.zlw.tradeking.trade.view.ConditionOrderFragment;
import com.zlw.tradeking.trade.view.PendingOrderFragment;
import com.zlw.tradeking.trade.view.TradeDynamicFragment;
import com.zlw.tradeking.trade.view.TradePositionFragment;
import com.zlw.tradeking.trade.view.TradeRoomActivity;
import com.zlw.tradeking.trade.view.TradedOrderFragment;
import com.zlw.tradeking.trade.view.TradeOrderingActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubserver.StandIn;

/**
 * A buy above the last price is filled by the stand-in, which the room confirms in
 * the deal dialog and shows in its positions, capital and traded orders; a buy below it waits in
 * the pending orders until it is cancelled there. A volume of 0 cannot be ordered, one above what
 * the capital allows is refused with the code's message, one the server refuses with its own and
 * the screen stays. Orders on a condition. The
 * position can be closed from its row in part and in full, the pending order shows its own price
 * and volume, the lists show no "no data" text beside their rows, a condition's row shows its
 * instrument, price and volume on screen, and the order screen quotes the instrument picked.
 * Native graphics measure the text as a device does, so rows lay out at their true widths.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TradeOrderTest {
    private static final String NO_DATA = "暂无行情数据";

    @Test
    public void filledAndPendingOrdersReachTheRoomsLists() throws Exception {
        final TradeRoomActivity room = enterRoom();
        final TextView funds = (TextView) room.findViewById(R.id.funds_text);
        final String fundsBefore = funds.getText().toString();

        TradeOrderingActivity ordering = order(room, 1.03f, "0");
        assertFalse(ordering.findViewById(R.id.btn_ordering).isEnabled());
        type(ordering, R.id.et_volume, "100000");
        ordering.findViewById(R.id.btn_ordering).performClick();
        assertEquals("请输入合理手数",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        final String iid = (String) ((Spinner) order(room, 1.03f, "2").findViewById(R.id.spn_instruments)).getSelectedItem();
        assertEquals("下单成功", ShadowToast.getTextOfLatestToast());
        waitFor("the deal dialog", () -> room.getSupportFragmentManager().findFragmentByTag("promptDealDialog") != null);
        DialogFragment deal = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("promptDealDialog");
        assertTrue(((TextView) deal.getDialog().findViewById(R.id.message_text)).getText().toString().startsWith(iid + "多开"));
        waitFor("the capital to change", () -> !fundsBefore.contentEquals(funds.getText()));
        waitFor("the position", () -> texts(page(room, TradePositionFragment.class).getView()).contains(iid));
        waitFor("the traded order", () -> texts(page(room, TradedOrderFragment.class).getView()).contains(iid));
        assertFalse(texts(page(room, TradedOrderFragment.class).getView()).contains(NO_DATA));
        final View dynamics = page(room, TradeDynamicFragment.class).getView();
        waitFor("the fill in the room's dynamics", () -> texts(dynamics).toString().contains(iid));
        assertFalse(texts(dynamics).contains(NO_DATA));

        // the position of 2 can be closed in part, then in full
        final View positions = page(room, TradePositionFragment.class).getView();
        waitFor("the closable position", () -> texts(positions).contains("2/2"));
        TradeOrderingActivity closing = closeOrdering(room, positions);
        assertFalse(closing.findViewById(R.id.spn_instruments).isEnabled());
        assertEquals("请输入1-2手数", ((TextView) closing.findViewById(R.id.tv_volume)).getText().toString());
        order(closing, 0.97f, "1");
        waitFor("the position closed in part", () -> texts(positions).contains("1/1"));
        order(closeOrdering(room, positions), 0.97f, "1");
        waitFor("the position closed", () -> !texts(positions).contains(iid));

        final String price = ((TextView) order(room, 0.97f, "4").findViewById(R.id.et_price)).getText().toString();
        final PendingOrderFragment pending = page(room, PendingOrderFragment.class);
        waitFor("the pending order", () -> texts(pending.getView()).contains(iid));
        assertEquals(Float.parseFloat(price), Float.parseFloat(((TextView) pending.getView().findViewById(R.id.tv_price)).getText().toString()), 0.001f);
        assertEquals("4", ((TextView) pending.getView().findViewById(R.id.tv_dvol)).getText().toString());
        assertFalse(texts(pending.getView()).contains(NO_DATA));
        pending.getView().findViewById(R.id.btn_close_position).performClick();
        waitForToast("the cancel", "撤单成功");
        waitFor("the emptied pending list", () -> !texts(pending.getView()).contains(iid));
        waitFor("the orders in all orders", () -> texts(page(room, AllOrderFragment.class).getView()).contains(iid));
        assertFalse(texts(page(room, AllOrderFragment.class).getView()).contains(NO_DATA));
    }

    /**
     * A price condition waits in the condition list until it is cancelled there; a time
     * condition that is due fires and is traded.
     */
    @Test
    public void conditionsWaitInTheirListAndFire() throws Exception {
        final TradeRoomActivity room = enterRoom();
        TradeOrderingActivity ordering = openOrdering(room);
        final String iid = (String) ((Spinner) ordering.findViewById(R.id.spn_instruments)).getSelectedItem();
        click(ordering, R.id.condition_layout);
        final EditText conditionPrice = (EditText) ordering.findViewById(R.id.et_condition_price);
        waitFor("the price condition page", () -> conditionPrice.getText().length() > 0);
        conditionPrice.setText(String.valueOf(Math.round(lastPrice(ordering) * 1.03f)));
        submit(ordering);
        final ConditionOrderFragment conditions = page(room, ConditionOrderFragment.class);
        waitFor("the listed condition", () -> texts(conditions.getView()).contains(iid));
        assertTrue(((TextView) conditions.getView().findViewById(R.id.tv_condition)).getText().toString().startsWith("当最新价>= "));
        assertFalse(texts(conditions.getView()).contains(NO_DATA));
        turnTo(room, "条件单");
        for (int id : new int[]{R.id.tv_iid, R.id.tv_price, R.id.tv_volume}) {
            assertTrue(onScreen(conditions.getView().findViewById(id)));
        }
        conditions.getView().findViewById(R.id.btn_cancel).performClick();
        waitFor("the cancelled condition", () -> !texts(conditions.getView()).contains(iid));

        // the quote shown is the picked instrument's, not the first one's
        ordering = openOrdering(room);
        final Spinner instruments = (Spinner) ordering.findViewById(R.id.spn_instruments);
        final String picked = (String) instruments.getItemAtPosition(instruments.getCount() - 1);
        instruments.setSelection(instruments.getCount() - 1);
        final TradeOrderingActivity switched = ordering;
        waitUntil("the picked instrument's quote", () -> showsQuoteOf(switched, picked, iid));
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; AppStart.idleFor(50)) {
            assertTrue("the quote of " + iid + " shows", showsQuoteOf(switched, picked, iid));
        }
        click(ordering, R.id.condition_layout);
        ((ViewPager) ordering.findViewById(R.id.viewpager)).setCurrentItem(1);
        AppStart.idleFor(100);
        type(ordering, R.id.volume_edit, "1");
        submit(ordering);
        waitFor("the fired time condition's deal", () -> room.getSupportFragmentManager().findFragmentByTag("promptDealDialog") != null);
    }

    /**
     * The user clears the volume on the order screen; the next quotes keep it open, ordering
     * disabled, with no error.
     */
    @Test
    public void clearedVolumeSurvivesTheNextQuote() throws Exception {
        TradeOrderingActivity ordering = openOrdering(enterRoom());
        type(ordering, R.id.et_volume, "");
        AppStart.idleFor(2500);
        assertFalse(ordering.findViewById(R.id.btn_ordering).isEnabled());
        assertFalse(ordering.isFinishing());
        assertNotEquals(ordering.getString(R.string.error_unknown), ShadowToast.getTextOfLatestToast());
    }

    /**
     * The order screen recreated (as on a rotation) shows its condition pages again, and the price
     * page gets the instrument's price from the new order form.
     */
    @Test
    public void conditionPageWorksAfterRecreation() throws Exception {
        final TradeOrderingActivity shown = openOrdering(enterRoom());
        click(shown, R.id.condition_layout);
        waitFor("the condition pages", () -> shown.findViewById(R.id.et_condition_price) != null);
        ActivityController<TradeOrderingActivity> screen = ReflectionHelpers.getField(shadowOf(shown), "controller");
        TradeOrderingActivity ordering = screen.recreate().get();
        click(ordering, R.id.condition_layout);
        final EditText conditionPrice = (EditText) ordering.findViewById(R.id.et_condition_price);
        waitFor("the price condition page's price", () -> conditionPrice.isShown()
                && conditionPrice.getText().length() > 0 && Float.parseFloat(conditionPrice.getText().toString()) > 0);
    }

    /**
     * The server refuses the order (the room's money is gone meanwhile): the screen says so and
     * stays open with the order. Sent again, the screen is recreated (as on a rotation) while the
     * order is under way, and no progress dialog is left behind.
     */
    @Test
    public void refusedOrderIsToldAndKeepsTheScreen() throws Exception {
        TradeOrderingActivity ordering = openOrdering(enterRoom());
        Map<String, Map<String, Object>> rooms = StandIn.startOnce().state.table("trade_rooms");
        Map<String, Object> fund = (Map<String, Object>) rooms.get(String.valueOf(session(ordering).userId)).get("fund");
        Object available = fund.put("available", 0f);
        try {
            click(ordering, R.id.tv_price);
            type(ordering, R.id.et_price, String.valueOf(lastPrice(ordering) * 1.03f));
            ordering.findViewById(R.id.btn_ordering).performClick();
            waitForToast("the refusal", "下单失败");
            assertFalse(ordering.isFinishing());

            // the order button takes one click a second
            AppStart.idleFor(1000);
            ordering.findViewById(R.id.btn_ordering).performClick();
            ActivityController<TradeOrderingActivity> screen = ReflectionHelpers.getField(shadowOf(ordering), "controller");
            final TradeOrderingActivity recreated = screen.recreate().get();
            waitFor("the progress dialog gone", () -> recreated.getSupportFragmentManager().findFragmentByTag("dialog") == null);
        } finally {
            // the stand-in's room is the other tests' too
            fund.put("available", available);
        }
    }

    /** Whether the order screen's last price is nearer the stand-in's price of iid than that of other. */
    private static boolean showsQuoteOf(TradeOrderingActivity ordering, String iid, String other) {
        Map<String, Map<String, Object>> feed = StandIn.startOnce().state.table("instruments");
        float shown = lastPrice(ordering);
        return Math.abs(shown - ((Number) feed.get(iid).get("price")).floatValue())
                < Math.abs(shown - ((Number) feed.get(other).get("price")).floatValue());
    }
}
