// Stand-in for the Weibo SDK's access token (uid, token, refresh token, expiry); the SDK is not served.
package com.sina.weibo.sdk.b;

import android.os.Bundle;
import android.text.TextUtils;

public final class b_2 {
    public String a;
    public String b;
    public String c;
    public long d;

    /** Reads the token from the answer of a sign-in. */
    public static b_2 a(Bundle values) {
        if (values == null) {
            return null;
        }
        b_2 token = new b_2();
        token.a = values.getString("uid", "");
        token.b = values.getString("access_token", "");
        token.c = values.getString("refresh_token", "");
        String expiresIn = values.getString("expires_in");
        if (!TextUtils.isEmpty(expiresIn) && !"0".equals(expiresIn)) {
            token.d = System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000L;
        }
        return token;
    }

    /** Whether the token can be used: it is set and not expired. */
    public boolean a() {
        return !TextUtils.isEmpty(b) && (d == 0 || System.currentTimeMillis() < d);
    }

    @Override
    public String toString() {
        return "uid: " + a + ", access_token: " + b + ", refresh_token: " + c + ", expires_in: " + d;
    }
}
