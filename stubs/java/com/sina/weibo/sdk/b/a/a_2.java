// Stand-in for the Weibo SDK's single-sign-on handler; the SDK is not served.
package com.sina.weibo.sdk.b.a;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.sina.weibo.sdk.b.WebAuthHandler;

public final class a_2 {
    /** Which sign-in ways may be used. */
    public enum a_3 { ALL, SsoOnly, WebOnly }

    public final WebAuthHandler a;
    public com.sina.weibo.sdk.b.c_2 b;
    public final Activity c;
    public int d;
    /** The installed Weibo client; none here. */
    public com.sina.weibo.sdk.b_2.a_2 e_3;
    public final com.sina.weibo.sdk.b.a_2 f;
    public final ServiceConnection g = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    public a_2(Activity activity, com.sina.weibo.sdk.b.a_2 authInfo) {
        this.c = activity;
        this.f = authInfo;
        this.a = new WebAuthHandler(authInfo);
    }
}
