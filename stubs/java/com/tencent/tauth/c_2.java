// Stand-in for the QQ sign-in SDK's entry point; the SDK is not served.
package com.tencent.tauth;

import android.content.Context;

import com.tencent.connect.b.d_2;

public final class c_2 {
    public final d_2 a;

    private c_2(String appId, Context context) {
        com.tencent.open.d.d_2.context = context.getApplicationContext();
        this.a = new d_2(appId);
    }

    public static c_2 a(String appId, Context context) {
        return new c_2(appId, context);
    }

    /** Signs out of QQ: the token is dropped. */
    public void a() {
        a.a.a(null, "0");
        a.a.c = null;
    }

    /** Whether a QQ session is open. */
    public boolean b() {
        return a.a.a();
    }
}
