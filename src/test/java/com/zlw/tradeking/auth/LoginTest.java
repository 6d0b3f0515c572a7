/*
 * Logs in on the screen that the main screen's ME tab opened and checks both outcomes. With the
 * right password, the login screen finishes, the session holds a login code and the user name, and
 * the main screen switches to the ME tab. With an empty or a wrong password, the matching toast
 * shows and no login code is stored.
 */
package com.zlw.tradeking.auth;

import static com.zlw.tradeking.auth.AuthScreens.click;
import static com.zlw.tradeking.auth.AuthScreens.openLogin;
import static com.zlw.tradeking.auth.AuthScreens.session;
import static com.zlw.tradeking.auth.AuthScreens.type;
import static com.zlw.tradeking.auth.AuthScreens.waitFor;
import static com.zlw.tradeking.auth.AuthScreens.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.zlw.tradeking.AppStart;
import com.zlw.tradeking.MainActivity;
import com.zlw.tradeking.MainTab;
import com.zlw.tradeking.R;
import com.zlw.tradeking.auth.view.LoginActivity;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Log in with account and password from the ME tab's request; the session is kept and the
 * main screen opens the tab.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Test
    public void rightPasswordLogsInAndOpensTheTab() throws Exception {
        final MainActivity main = AppStart.toMainActivity();
        final LoginActivity login = openLogin(main);
        type(login, R.id.et_username, "trader");
        type(login, R.id.et_password, "123456");
        click(login, R.id.login_frame);
        waitFor("the login to finish", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return login.isFinishing();
            }
        });
        // The session is read through main's application, which the login screen shares, so it
        // shows what the login stored.
        assertNotNull(session(main).loginCode);
        assertEquals("trader", session(main).user.uname);
        // The tab switch is polled rather than asserted at once, since it may come only after the
        // login screen has finished.
        waitFor("the ME tab", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return main.getString(MainTab.ME.titleRes).equals(AuthScreens.tabHost(main).getCurrentTabTag());
            }
        });
    }

    @Test
    public void wrongPasswordOrEmptyFieldShowsTheMessage() throws Exception {
        LoginActivity login = openLogin(AppStart.toMainActivity());
        type(login, R.id.et_username, "trader");
        // The empty password is rejected on the screen itself, so the toast is already there after
        // the click's looper run, with no waiting.
        type(login, R.id.et_password, "");
        click(login, R.id.login_frame);
        assertEquals("用户名密码不能为空~", ShadowToast.getTextOfLatestToast());

        // A wrong password needs the server's answer, so this toast is waited for instead of read
        // at once.
        type(login, R.id.et_password, "654321");
        click(login, R.id.login_frame);
        final String wrong = login.getString(R.string.pwd_error);
        waitForToast("the wrong-password message", wrong);
        assertFalse(login.isFinishing());
        // After the failed login the session still has no login code.
        assertNull(session(login).loginCode);
    }
}
