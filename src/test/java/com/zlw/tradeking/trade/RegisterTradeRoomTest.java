package com.zlw.tradeking.trade;

import static com.zlw.tradeking.auth.AuthScreens.click;
import static com.zlw.tradeking.auth.AuthScreens.next;
import static com.zlw.tradeking.auth.AuthScreens.smsCode;
import static com.zlw.tradeking.auth.AuthScreens.type;
import static com.zlw.tradeking.auth.AuthScreens.waitFor;
import static com.zlw.tradeking.auth.AuthScreens.waitForToast;
import static com.zlw.tradeking.trade.TradeScreens.hall;
import static com.zlw.tradeking.trade.TradeScreens.signedInMain;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.google.gson.JsonObject;
import com.zlw.tradeking.MainActivity;
import com.zlw.tradeking.R;
import com.zlw.tradeking.trade.view.RegisterTradeRoomActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.AuthHandlers;
import stubserver.StandIn;

/**
 * Job 2: a user without a bound phone who opens a room from the hall is sent to
 * RegisterTradeRoomActivity, which asks for the phone and the code sent to it, binds the phone and
 * opens the room, which the hall then shows.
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
        type(register, R.id.et_verification_code, smsCode("13900000001"));
        waitForToast("the sent code", "验证码已发送");
        click(register, R.id.btn_next);
        waitFor("the bound phone", () -> "13900000001".equals(users.get("notel").get("tel").getAsString()));
        waitFor("the opened room", register::isFinishing);
        assertEquals(300, shadowOf(register).getResultCode());
        shadowOf(main).receiveResult(register.getIntent(), 300, null);
        waitFor("the room in the hall", () -> hall.findViewById(R.id.ll_registered_room).getVisibility() == View.VISIBLE);
    }
}
