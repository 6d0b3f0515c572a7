package com.zlw.tradeking.auth;

import static com.zlw.tradeking.auth.AuthScreens.click;
import static com.zlw.tradeking.auth.AuthScreens.openLogin;
import static com.zlw.tradeking.auth.AuthScreens.session;
import static com.zlw.tradeking.auth.AuthScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zlw.tradeking.AppStart;
import com.zlw.tradeking.R;
import com.zlw.tradeking.auth.view.LoginActivity;

import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StandIn;

/**
 * Weibo and QQ sign-in hand the app a token; the app looks the user up and the server binds
 * the account to an app user, which is then logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdLoginTest {
    @Test
    public void weiboSignInBindsAndLogsIn() throws Exception {
        loginWith(R.id.tv_weibo);
    }

    @Test
    public void qqSignInBindsAndLogsIn() throws Exception {
        loginWith(R.id.tv_qq);
    }

    /**
     * Both providers share this flow; the button id alone decides which bound key is checked.
     */
    private static void loginWith(int button) throws Exception {
        final LoginActivity login = openLogin(AppStart.toMainActivity());
        click(login, button);
        // Reading the session before the login screen finishes could find no login yet.
        waitFor("the third-party login", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return login.isFinishing();
            }
        });
        // The server bound the Weibo or QQ account to the app user that is now logged in.
        assertTrue(session(login).thirdPartyLogin);
        // startOnce returns the running server, so this table holds the bind this login made. Keys
        // are "sina:" or "qq:" plus the provider's user id; each value is the app user name.
        Map<String, String> bound = StandIn.startOnce().state.table("third_logins");
        assertEquals(session(login).user.uname, bound.get(button == R.id.tv_weibo
                ? "sina:" + com.sina.weibo.sdk.b.WebAuthHandler.uid : "qq:" + com.tencent.connect.b.d_2.openId));
    }
}
