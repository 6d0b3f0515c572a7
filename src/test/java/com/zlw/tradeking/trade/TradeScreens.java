package com.zlw.tradeking.trade;

import static com.zlw.tradeking.auth.AuthScreens.next;
import static com.zlw.tradeking.auth.AuthScreens.tabHost;
import static com.zlw.tradeking.auth.AuthScreens.waitFor;
import static org.junit.Assert.assertNotNull;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.zlw.tradeking.AppStart;
import com.zlw.tradeking.MainActivity;
import com.zlw.tradeking.MainTab;
import com.zlw.tradeking.R;
import com.zlw.tradeking.auth.view.LoginActivity;
import com.zlw.tradeking.trade.view.TradeFacadeFragment;

import java.util.concurrent.Callable;

/**
 * Reaches the trade screens the way a user does: the TRADE tab asks for a login, "trader" signs in,
 * and the tab shows the trade hall; opening a room there and entering it lead to the room.
 */
public final class TradeScreens {
    private TradeScreens() {
    }

    /** The main screen with "trader" signed in through the login the TRADE tab asks for. */
    public static MainActivity signedInMain() throws Exception {
        MainActivity main = AppStart.toMainActivity();
        tabHost(main).setCurrentTabByTag(main.getString(MainTab.TRADE.titleRes));
        final LoginActivity login = next(main, LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_username)).setText("trader");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.login_frame).performClick();
        waitFor("the login", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return login.isFinishing();
            }
        });
        return main;
    }

    /** The trade hall of the signed-in user, once it has shown whether the user has a room. */
    public static TradeFacadeFragment hall(MainActivity main) throws Exception {
        tabHost(main).setCurrentTabByTag(main.getString(MainTab.TRADE.titleRes));
        AppStart.idleFor(100);
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(main.getString(MainTab.TRADE.titleRes));
        assertNotNull("the TRADE tab shows no fragment", fragment);
        final View view = fragment.getView();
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
}
