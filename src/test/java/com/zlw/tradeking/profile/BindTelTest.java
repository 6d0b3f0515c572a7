package com.zlw.tradeking.profile;

import static com.zlw.tradeking.auth.AuthScreens.next;
import static com.zlw.tradeking.auth.AuthScreens.smsCode;
import static com.zlw.tradeking.auth.AuthScreens.type;
import static com.zlw.tradeking.auth.AuthScreens.waitFor;
import static com.zlw.tradeking.profile.ProfileScreens.meTab;
import static com.zlw.tradeking.profile.ProfileScreens.row;
import static com.zlw.tradeking.profile.ProfileScreens.signedIn;
import static org.junit.Assert.assertFalse;

import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zlw.tradeking.MainActivity;
import com.zlw.tradeking.R;
import com.zlw.tradeking.profile.ui.activity.ProfileBindTelActivity;
import com.zlw.tradeking.profile.ui.activity.ProfileDatumActivity;

import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandIn;

/**
 * Issue 8, job 4: binding a phone number with the SMS code; a wrong code gives its message and
 * binds nothing, the right one binds the number.
 */
@RunWith(RobolectricTestRunner.class)
public class BindTelTest {
    @Test
    public void wrongCodeIsRefusedRightCodeBinds() throws Exception {
        final Map<String, JsonObject> users = StandIn.startOnce().state.table("users");
        final String phone = "13911112222";
        MainActivity main = signedIn();
        meTab(main).getView().findViewById(R.id.toolbar_settings).performClick();
        ProfileDatumActivity datum = next(main, ProfileDatumActivity.class);
        row((RecyclerView) datum.findViewById(R.id.recycler_my_datum), 1).performClick();
        final ProfileBindTelActivity bind = next(datum, ProfileBindTelActivity.class);

        type(bind, R.id.et_phone_number, phone);
        bind.findViewById(R.id.btn_send_sms).performClick();
        String code = smsCode(phone);

        type(bind, R.id.et_verification_code, code + "9");
        bind.findViewById(R.id.btn_confirm).performClick();
        waitFor("the wrong-code message", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return bind.getString(R.string.verify_fail).equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertFalse(phone.equals(users.get("trader").get("tel").getAsString()));

        type(bind, R.id.et_verification_code, code);
        bind.findViewById(R.id.btn_confirm).performClick();
        waitFor("the bound number", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return phone.equals(users.get("trader").get("tel").getAsString()) && bind.isFinishing();
            }
        });
    }
}
