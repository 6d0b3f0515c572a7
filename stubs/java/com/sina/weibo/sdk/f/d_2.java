// Stand-in for the Weibo SDK's log; the SDK is not served.
package com.sina.weibo.sdk.f;

import android.util.Log;

public final class d_2 {
    public static void a(String message) {
        Log.d("WeiboSDK", message);
    }
}
