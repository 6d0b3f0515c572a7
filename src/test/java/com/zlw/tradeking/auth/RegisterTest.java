package com.zlw.tradeking.auth;

import static com.zlw.tradeking.auth.AuthScreens.click;
import static com.zlw.tradeking.auth.AuthScreens.completeProfile;
import static com.zlw.tradeking.auth.AuthScreens.fillInRegistration;
import static com.zlw.tradeking.auth.AuthScreens.next;
import static com.zlw.tradeking.auth.AuthScreens.openLogin;
import static com.zlw.tradeking.auth.AuthScreens.signUp;
import static com.zlw.tradeking.auth.AuthScreens.smsCode;
import static com.zlw.tradeking.auth.AuthScreens.type;
import static com.zlw.tradeking.auth.AuthScreens.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.widget.CheckBox;

import com.google.gson.JsonObject;
import com.zlw.tradeking.AppStart;
import com.zlw.tradeking.MainActivity;
import com.zlw.tradeking.R;
import com.zlw.tradeking.auth.view.LoginActivity;
import com.zlw.tradeking.auth.view.RegisterActivity;
import com.zlw.tradeking.auth.view.RegisterProfileActivity;
import com.zlw.tradeking.base.widget.wheel.WheelView;

import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandIn;

/**
 * Register a phone number with the SMS code, then fill in the profile the main screen
 * opens once the new user is logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    @Test
    public void registerWithTheSmsCodeThenFillInTheProfile() throws Exception {
        // The main screen comes up only after the start-up queries, so the sign-up helpers below
        // can open the login screen from it.
        MainActivity main = AppStart.toMainActivity();
        // The main screen logs the new user in and opens the profile form; the birthday stays as
        // the field shows it.
        RegisterProfileActivity profile = signUp(main, "13912345678", "abc123");
        // the area saved once stays when the picker is scrolled again and cancelled
        pickArea(profile, 4, R.id.city_picker_positive);
        // The second pick turns the province wheel but cancels, so the first pick (wheel position
        // 4) must be the one stored.
        pickArea(profile, 9, R.id.city_picker_negative);
        String birthday = completeProfile(profile, "newbie");
        Map<String, JsonObject> users = StandIn.startOnce().state.table("users");
        JsonObject user = users.get("13912345678");
        assertNotNull(user);
        assertEquals("newbie", user.get("nickname").getAsString());
        // The stored year, month and day are joined with zero padding to match the field's text;
        // for example 1990, 3 and 7 give "1990-03-07".
        assertEquals(birthday, String.format(Locale.US, "%d-%02d-%02d", user.get("year").getAsInt(),
                user.get("month").getAsInt(), user.get("day").getAsInt()));
        // Wheel position 4 is expected to be stored as province 5, and the city wheel is never
        // turned, so city stays 0.
        assertEquals(5, user.get("province").getAsInt());
        assertEquals(0, user.get("city").getAsInt());
    }

    /**
     * Opens the area picker from the profile row, turns only the province wheel to the given
     * position, then presses the given button (positive saves, negative cancels).
     */
    private static void pickArea(RegisterProfileActivity profile, int province, int button) {
        click(profile, R.id.tv_area);
        // The click is expected to show the picker at once, so the latest dialog is taken to be
        // the picker.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((WheelView) picker.findViewById(R.id.wheelcity_provinces)).setCurrentItem(province);
        picker.findViewById(button).performClick();
    }

    @Test
    public void takenNumberAndWrongCodeGiveTheirMessages() throws Exception {
        LoginActivity login = openLogin(AppStart.toMainActivity());
        click(login, R.id.tv_register);
        final RegisterActivity register = next(login, RegisterActivity.class);
        type(register, R.id.et_phone_number, "13800000000");
        click(register, R.id.btn_register);
        final String taken = register.getString(R.string.phone_numble_have);
        waitForToast("the taken-number message", taken);

        type(register, R.id.et_phone_number, "13911112222");
        click(register, R.id.btn_register);
        // A code is sent for the free number, but "wrong" is typed instead, so the confirm step
        // must fail verification.
        smsCode("13911112222");
        waitForToast("the sent code", register.getString(R.string.send_sms_success));
        type(register, R.id.mobile2_regester, "wrong");
        type(register, R.id.mobile2_pass, "abc123");
        ((CheckBox) register.findViewById(R.id.cb_confirm)).setChecked(true);
        click(register, R.id.rl_confirm_register);
        // The failure toast is read straight after the click with no wait, and the screen must
        // stay open.
        assertEquals(register.getString(R.string.verify_fail), ShadowToast.getTextOfLatestToast());
        assertFalse(register.isFinishing());
    }

    /**
     * The user confirms the right SMS code and goes back before the answer comes: the registration
     * still succeeds.
     */
    @Test
    public void backBeforeTheRegistrationAnswers() throws Exception {
        // fillInRegistration types the phone, the right code and the password, so only confirm
        // remains; back is pressed before the server answers.
        RegisterActivity register = fillInRegistration(openLogin(AppStart.toMainActivity()), "13933334444", "abc123");
        register.findViewById(R.id.rl_confirm_register).performClick();
        register.onBackPressed();
        waitForToast("the registration", "注册成功！");
    }
}
