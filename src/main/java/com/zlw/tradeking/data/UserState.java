package com.zlw.tradeking.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

import com.zlw.tradeking.domain.account.model.UserInfo;

/**
 * The signed-in session: who the user is (userId, loginCode, user), the user's own room id once
 * looked up, and the last known location. A null loginCode means logged out. open() and close()
 * keep the sign-in in the app's preferences, so a started app resumes the last session.
 */
public class UserState {
    private final SharedPreferences prefs;

    public long userId = -1L;
    public String loginCode;
    public UserInfo user;
    public String phone;
    public boolean thirdPartyLogin;
    /** The current user's room id, -1 until RoomRepository has looked it up. */
    public long roomId = -1L;
    public Location location;
    public Show show;

    public UserState(Context app) {
        prefs = app.getSharedPreferences("session", Context.MODE_PRIVATE);
        String lc = prefs.getString("lc", null);
        // A saved loginCode marks a saved session. Without it nothing is restored and userId stays
        // -1.
        if (lc != null) {
            UserInfo saved = new UserInfo();
            saved.uid = prefs.getInt("uid", -1);
            saved.lc = lc;
            saved.uname = prefs.getString("uname", null);
            // Only uid, lc, uname, phone and the third-party flag are saved. rc is set to 0, as
            // after a successful login.
            saved.rc = 0;
            set(saved, prefs.getString("phone", null), prefs.getBoolean("third_party", false));
        }
    }

    /** Signs the user in and saves the session. */
    public void open(UserInfo user, String phone, boolean thirdPartyLogin) {
        set(user, phone, thirdPartyLogin);
        // commit writes synchronously, so the session is on disk when open returns.
        prefs.edit().putInt("uid", user.uid).putString("lc", user.lc).putString("uname", user.uname)
                .putString("phone", phone).putBoolean("third_party", thirdPartyLogin).commit();
    }

    /** Signs the user out and forgets the saved session. */
    public void close() {
        user = null;
        userId = -1L;
        loginCode = null;
        phone = null;
        thirdPartyLogin = false;
        roomId = -1L;
        show = null;
        // clear removes every key in the "session" preferences, not only the ones open writes.
        prefs.edit().clear().commit();
    }

    private void set(UserInfo user, String phone, boolean thirdPartyLogin) {
        this.user = user;
        this.userId = user.uid;
        this.loginCode = user.lc;
        this.phone = phone;
        this.thirdPartyLogin = thirdPartyLogin;
        // Switching user drops the previous user's room id, but show and location are left as they
        // were.
        this.roomId = -1L;
    }

    /** The show a room fee list is narrowed to; none is chosen by default. */
    public static final class Show {
        private final long id;

        public Show(long id) {
            this.id = id;
        }

        public long getId() {
            return id;
        }
    }
}
