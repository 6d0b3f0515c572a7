package com.zlw.tradeking.trade;

import static com.zlw.tradeking.auth.AuthScreens.click;
import static com.zlw.tradeking.auth.AuthScreens.next;
import static com.zlw.tradeking.auth.AuthScreens.tabHost;
import static com.zlw.tradeking.auth.AuthScreens.type;
import static com.zlw.tradeking.auth.AuthScreens.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zlw.tradeking.AppStart;
import com.zlw.tradeking.MainActivity;
import com.zlw.tradeking.MainTab;
import com.zlw.tradeking.R;
import com.zlw.tradeking.auth.view.LoginActivity;
import com.zlw.tradeking.explore.ExploreSteps;
import com.zlw.tradeking.trade.view.TradeFacadeFragment;
import com.zlw.tradeking.trade.view.TradeOrderingActivity;
import com.zlw.tradeking.trade.view.TradeRoomActivity;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reaches the trade screens the way a user does: the TRADE tab asks for a login, "trader" signs in,
 * and the tab shows the trade hall; opening a room there and entering it lead to the room.
 */
public final class TradeScreens {
    /**
     * Holds only static steps and is never instantiated.
     */
    private TradeScreens() {
    }

    /** The main screen with "trader" signed in through the login the TRADE tab asks for. */
    public static MainActivity signedInMain() throws Exception {
        return signedInMain("trader");
    }

    /** The main screen with the user signed in (password 123456) through the TRADE tab's login. */
    public static MainActivity signedInMain(String uname) throws Exception {
        MainActivity main = AppStart.toMainActivity();
        // Choosing the TRADE tab while signed out opens the login screen, which next picks up.
        tabHost(main).setCurrentTabByTag(main.getString(MainTab.TRADE.titleRes));
        final LoginActivity login = next(main, LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_username)).setText(uname);
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.login_frame).performClick();
        waitFor("the login", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The login closes itself once it succeeds. A failed login stays open, so this
                // wait does not pass.
                return login.isFinishing();
            }
        });
        return main;
    }

    /** The trade hall of the signed-in user, once it has shown whether the user has a room. */
    public static TradeFacadeFragment hall(MainActivity main) throws Exception {
        // The tab is chosen again after the login has returned to the main screen.
        tabHost(main).setCurrentTabByTag(main.getString(MainTab.TRADE.titleRes));
        // Gives the tab's fragment time to attach; it is looked up by the tab's title as tag.
        AppStart.idleFor(100);
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(main.getString(MainTab.TRADE.titleRes));
        assertNotNull("the TRADE tab shows no fragment", fragment);
        final View view = fragment.getView();
        // Both layouts stay hidden until the hall knows whether the user has a room.
        waitFor("the hall to show the room state", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return view.findViewById(R.id.ll_registered_room).getVisibility() == View.VISIBLE
                        || view.findViewById(R.id.ll_unregister_room).getVisibility() == View.VISIBLE;
            }
        });
        return (TradeFacadeFragment) fragment;
    }

    /** Opens the user's room from the hall when there is none yet (the user has a bound phone). */
    public static void openRoom(TradeFacadeFragment hall) throws Exception {
        final View view = hall.getView();
        // The open button is clicked only when there is no room, so a second call just waits.
        if (view.findViewById(R.id.ll_unregister_room).getVisibility() == View.VISIBLE) {
            view.findViewById(R.id.tv_open_futures).performClick();
        }
        waitFor("the opened room", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return view.findViewById(R.id.ll_registered_room).getVisibility() == View.VISIBLE;
            }
        });
    }

    /** The signed-in user's own room, entered from the hall once its capital shows. */
    public static TradeRoomActivity enterRoom() throws Exception {
        MainActivity main = signedInMain();
        TradeFacadeFragment hall = hall(main);
        openRoom(hall);
        hall.getView().findViewById(R.id.btn_enter_room).performClick();
        final TradeRoomActivity room = next(main, TradeRoomActivity.class);
        final TextView risk = (TextView) room.findViewById(R.id.risk_text);
        // The risk text stays empty until the room's capital has arrived.
        waitFor("the room's capital", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return risk.getText().length() > 0;
            }
        });
        return room;
    }

    /**
     * Opens the order screen from the room and orders a buy of the given volume of its first
     * instrument at a fixed price, the given multiple of the last price; returns the screen, closed
     * once the order is answered (or open when the volume cannot be ordered).
     */
    public static TradeOrderingActivity order(TradeRoomActivity room, float ofLast, String volume) throws Exception {
        return order(openOrdering(room), ofLast, volume);
    }

    /** Orders on the open order screen as {@link #order(TradeRoomActivity, float, String)} does. */
    public static TradeOrderingActivity order(TradeOrderingActivity ordering, float ofLast, String volume) throws Exception {
        click(ordering, R.id.tv_price);
        // The price is the last price times ofLast: a last price of 3500 with ofLast 2 types
        // "7000.0".
        type(ordering, R.id.et_price, String.valueOf(lastPrice(ordering) * ofLast));
        type(ordering, R.id.et_volume, volume);
        // A disabled button means the volume cannot be ordered. In that case nothing is submitted
        // and the screen is returned open.
        if (ordering.findViewById(R.id.btn_ordering).isEnabled()) {
            submit(ordering);
        }
        return ordering;
    }

    /** The room's order screen, once it shows the quote and the volume the capital allows. */
    public static TradeOrderingActivity openOrdering(TradeRoomActivity room) throws Exception {
        room.findViewById(R.id.ordering_text).performClick();
        return shown(next(room, TradeOrderingActivity.class));
    }

    /** The order screen that closes the position its row's close button is clicked on, once shown. */
    public static TradeOrderingActivity closeOrdering(TradeRoomActivity room, View positionRow) throws Exception {
        View close = positionRow.findViewById(R.id.btn_close_position);
        assertTrue("the position has no close button", close.isShown());
        close.performClick();
        return shown(next(room, TradeOrderingActivity.class));
    }

    private static TradeOrderingActivity shown(final TradeOrderingActivity ordering) throws Exception {
        final TextView last = (TextView) ordering.findViewById(R.id.tv_lastest_price);
        final TextView range = (TextView) ordering.findViewById(R.id.tv_volume);
        waitFor("the quote and the capital", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The volume hint starts with "请输入1-" once the capital gives a range, so the hint
                // alone shows that the capital is in.
                return last.getText().length() > 0 && range.getText().toString().startsWith("请输入1-");
            }
        });
        return ordering;
    }

    public static float lastPrice(TradeOrderingActivity ordering) {
        // Throws NumberFormatException while the price is empty, so call this only on a shown
        // screen.
        return Float.parseFloat(((TextView) ordering.findViewById(R.id.tv_lastest_price)).getText().toString());
    }

    /** Clicks the order button and waits for the answer, which closes the screen. */
    public static void submit(final TradeOrderingActivity ordering) throws Exception {
        ordering.findViewById(R.id.btn_ordering).performClick();
        waitFor("the order's answer", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The order's answer closes the screen, so the wait ends when the screen is
                // finishing.
                return ordering.isFinishing();
            }
        });
    }

    /** Turns the room to its page of the given title, as a swipe does, and lays it out. */
    public static void turnTo(TradeRoomActivity room, String title) {
        List<String> titles = Arrays.asList(room.getResources().getStringArray(R.array.trade_room_titles));
        ((ViewPager) room.findViewById(R.id.vp_trade_room)).setCurrentItem(titles.indexOf(title), false);
        // Idling lets the new page be created and laid out before it is read.
        ExploreSteps.idle();
    }

    /** Whether the view is shown, laid out with a size, and lies wholly within its window. */
    public static boolean onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        View root = view.getRootView();
        // The screen position is compared with the root's size, which assumes the root starts at
        // the screen's origin. A view at y 600 with height 80 in a root 640 high fails.
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= root.getWidth() && at[1] + view.getHeight() <= root.getHeight();
    }

    /** The room's page of the given type. */
    public static <T extends Fragment> T page(TradeRoomActivity room, Class<T> type) {
        Fragment roomFragment = room.getSupportFragmentManager().findFragmentById(R.id.frag_trade_room);
        // Only pages the pager has created are listed, so turnTo a page before asking for it.
        for (Fragment fragment : roomFragment.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("the room shows no " + type.getSimpleName());
    }
}
