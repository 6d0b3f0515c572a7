// Stand-in for the QQ sign-in SDK's session store; the SDK is not served.
package com.tencent.connect.a;

import android.content.Context;

import com.tencent.connect.b.e;

public final class a_2 {
    /** Keeps the session of the app id, so a later start finds it. */
    public static void b(Context context, e token) {
        context.getSharedPreferences("openSDK_session", Context.MODE_PRIVATE).edit()
                .putString(token.appId + ".openid", token.c)
                .putString(token.appId + ".token", token.accessToken)
                .putLong(token.appId + ".expires", token.expiresAt)
                .apply();
    }
}
