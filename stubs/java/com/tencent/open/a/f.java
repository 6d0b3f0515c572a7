// Stand-in for the QQ sign-in SDK's log; the SDK is not served.
package com.tencent.open.a;

import android.util.Log;

public final class f {
    public static void a(String tag, String message) {
        Log.d(tag, message);
    }

    public static void c(String tag, String message) {
        Log.i(tag, message);
    }
}
