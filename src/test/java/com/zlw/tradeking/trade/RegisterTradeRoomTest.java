package com.zlw.tradeking.trade;

import static com.zlw.tradeking.auth.AuthScreens.click;
import static com.zlw.tradeking.auth.AuthScreens.completeProfile;
import static com.zlw.tradeking.auth.AuthScreens.next;
import static com.zlw.tradeking.auth.AuthScreens.session;
import static com.zlw.tradeking.auth.AuthScreens.signUp;
import static com.zlw.tradeking.auth.AuthScreens.smsCode;
import static com.zlw.tradeking.auth.AuthScreens.type;
import static com.zlw.tradeking.auth.AuthScreens.waitFor;
import static com.zlw.tradeking.auth.AuthScreens.waitForToast;
import static com.zlw.tradeking.trade.TradeScreens.hall;
import static com.zlw.tradeking.trade.TradeScreens.signedInMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zlw.tradeking.AppStart;
import com.zlw.tradeking.MainActivity;
import com.zlw.tradeking.R;
import com.zlw.tradeking.trade.view.RegisterTradeRoomActivity;
import com.zlw.tradeking.trade.view.TradeRoomWelcomeActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.AuthHandlers;
import stubserver.StandIn;

/**
 * A user without a bound phone who opens a room from the hall is sent to
 * RegisterTradeRoomActivity, which asks for the phone and the code sent to it, binds the phone and
 * opens the room, which the hall then shows. The welcome screen that follows lists the matches by
 * name and joins the room to the ticked ones. A user who signed up with a phone, and so signed in
 * with it, opens a room from the hall at once.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTradeRoomTest {
    @Test
    public void openingARoomWithoutAPhoneBindsThePhoneAndOpensTheRoom() throws Exception {
        final Map<String, JsonObject> users = StandIn.startOnce().state.table("users");
        AuthHandlers.newUser(StandIn.startOnce().state, "notel", "123456", "", "notel");
        MainActivity main = signedInMain("notel");
        final View hall = hall(main).getView();
        hall.findViewById(R.id.tv_open_futures).performClick();
        final RegisterTradeRoomActivity register = next(main, RegisterTradeRoomActivity.class);
        waitFor("the phone step", () -> register.findViewById(R.id.et_phone_number) != null);
        type(register, R.id.et_phone_number, "13900000001");
        click(register, R.id.btn_send_sms);
        // the free number's answer leaves the main thread free during the pause before the code goes
        long end = System.currentTimeMillis() + 20000, busy = 0;
        while (!StandIn.startOnce().state.table("sms").containsKey("13900000001") && System.currentTimeMillis() < end) {
            long before = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idle();
            busy = Math.max(busy, System.currentTimeMillis() - before);
            Thread.sleep(20);
        }
        assertTrue("the main thread was held for " + busy + " ms", busy < 3000);
        type(register, R.id.et_verification_code, smsCode("13900000001"));
        waitForToast("the sent code", "验证码已发送");
        click(register, R.id.btn_next);
        waitFor("the bound phone", () -> "13900000001".equals(users.get("notel").get("tel").getAsString()));
        waitFor("the opened room", register::isFinishing);
        assertEquals(300, shadowOf(register).getResultCode());
        shadowOf(main).receiveResult(register.getIntent(), 300, null);
        waitFor("the room in the hall", () -> hall.findViewById(R.id.ll_registered_room).getVisibility() == View.VISIBLE);

        // The welcome screen names the stand-in's matches; the two ticked rows are stored on the room.
        final TradeRoomWelcomeActivity welcome = next(main, TradeRoomWelcomeActivity.class);
        final RecyclerView rows = (RecyclerView) welcome.findViewById(R.id.rv_actions);
        final Map<Long, JsonObject> matches = StandIn.startOnce().state.table("matches");
        waitFor("the matches", () -> rows.getChildCount() == matches.size());
        List<String> names = new ArrayList<>();
        for (JsonObject match : matches.values()) {
            names.add(match.get("actionname").getAsString());
        }
        HashSet<Long> ticked = new HashSet<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            String name = ((TextView) rows.getChildAt(i).findViewById(R.id.match_name)).getText().toString();
            assertTrue("no match is named " + name, names.remove(name));
            if (i % 2 == 0) {
                rows.getChildAt(i).findViewById(R.id.checkbox_match).performClick();
                for (JsonObject match : matches.values()) {
                    if (name.equals(match.get("actionname").getAsString())) ticked.add(match.get("actionid").getAsLong());
                }
            }
        }
        assertEquals(2, ticked.size());
        click(welcome, R.id.btn_confirm);
        waitFor("the joined matches", welcome::isFinishing);
        Map<String, Object> room = StandIn.startOnce().state.<String, Map<String, Object>>table("trade_rooms")
                .get(users.get("notel").get("uid").getAsString());
        assertEquals(ticked, new HashSet<Object>((List<?>) room.get("actions")));
    }

    @Test
    public void aUserWhoSignedUpWithAPhoneOpensARoomFromTheHall() throws Exception {
        MainActivity main = AppStart.toMainActivity();
        // signing up signs the user in with the phone and password; the profile form follows
        completeProfile(signUp(main, "13900000002", "abc123"), "opener");
        assertEquals("13900000002", session(main).phone);
        final View hall = hall(main).getView();
        hall.findViewById(R.id.tv_open_futures).performClick();
        waitFor("the room in the hall", () -> hall.findViewById(R.id.ll_registered_room).getVisibility() == View.VISIBLE);
    }
}
