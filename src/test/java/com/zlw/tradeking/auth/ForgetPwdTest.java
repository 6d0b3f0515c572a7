package com.zlw.tradeking.auth;

import static com.zlw.tradeking.auth.AuthScreens.click;
import static com.zlw.tradeking.auth.AuthScreens.next;
import static com.zlw.tradeking.auth.AuthScreens.openLogin;
import static com.zlw.tradeking.auth.AuthScreens.smsCode;
import static com.zlw.tradeking.auth.AuthScreens.type;
import static com.zlw.tradeking.auth.AuthScreens.waitFor;
import static com.zlw.tradeking.auth.AuthScreens.waitForToast;
import static org.junit.Assert.assertFalse;

import com.zlw.tradeking.AppStart;
import com.zlw.tradeking.R;
import com.zlw.tradeking.auth.view.ForgetPwdActivity;
import com.zlw.tradeking.auth.view.KlineView;
import com.zlw.tradeking.auth.view.LoginActivity;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.AuthHandlers;
import stubserver.StandIn;

/**
 * Reset a forgotten password with the picture code and the SMS code; afterwards the new
 * password logs in and the old one does not.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdTest {
    @Test
    public void resetPasswordThenOnlyTheNewOneLogsIn() throws Exception {
        // Seeds the account forgetter with password old123 and the phone whose SMS code is read
        // later in the test.
        AuthHandlers.newUser(StandIn.startOnce().state, "forgetter", "old123", "13700000001", "forgetter");
        final LoginActivity login = openLogin(AppStart.toMainActivity());
        click(login, R.id.tv_find_password);
        final ForgetPwdActivity forget = next(login, ForgetPwdActivity.class);
        type(forget, R.id.et_username, "forgetter");
        // The picture code is read from KlineView's shared instance, so the test types exactly the
        // code the screen expects.
        type(forget, R.id.et_code, KlineView.getInstance().code);
        // Submitting this step leads to the SMS whose code the next line waits for.
        click(forget, R.id.login_frame);

        // The same et_code field now takes the SMS code in place of the picture code.
        type(forget, R.id.et_code, smsCode("13700000001"));
        click(forget, R.id.rl_next);
        // A short looper run lets the screen move to the password step before its fields are typed
        // into.
        AppStart.idleFor(200);
        type(forget, R.id.et_new_pwd, "new456");
        type(forget, R.id.et_again_pwd, "new456");
        click(forget, R.id.login_frame);
        // findViewById returns null until the success view is in the hierarchy.
        waitFor("the success page", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return forget.findViewById(R.id.tv_success) != null;
            }
        });

        // The login screen opened earlier is still alive under the reset screen, so the same
        // instance is used for both login attempts.
        type(login, R.id.et_username, "forgetter");
        type(login, R.id.et_password, "old123");
        click(login, R.id.login_frame);
        final String wrong = login.getString(R.string.pwd_error);
        waitForToast("the wrong-password message", wrong);
        // A rejected password keeps the login screen open.
        assertFalse(login.isFinishing());
        type(login, R.id.et_password, "new456");
        click(login, R.id.login_frame);
        waitFor("the login with the new password", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return login.isFinishing();
            }
        });
    }
}
