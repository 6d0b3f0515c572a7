// Stand-in for the Weibo SDK's web sign-in page; the SDK is not served. There is no Weibo here, so
// the page signs in the one Weibo user of this device at once and hands back a token for it.
package com.sina.weibo.sdk.b;

import android.os.Bundle;

public final class WebAuthHandler {
    /** The Weibo user that signs in on this device. */
    public static String uid = "1860000001";

    final a_2 authInfo;

    public WebAuthHandler(a_2 authInfo) {
        this.authInfo = authInfo;
    }

    public void a(c_2 listener) {
        if (listener == null) {
            return;
        }
        Bundle values = new Bundle();
        values.putString("uid", uid);
        values.putString("access_token", "wb." + authInfo.a + "." + uid);
        values.putString("refresh_token", "wbr." + uid);
        values.putString("expires_in", "86400");
        listener.a(values);
    }
}
