// Stand-in for the Weibo SDK's app registration with the Weibo client; the SDK is not served.
package com.sina.weibo.sdk.c;

import android.content.Context;

public final class g {
    final Context context;
    final String appKey;

    private g(Context context, String appKey) {
        this.context = context;
        this.appKey = appKey;
    }

    public static g a(Context context, String appKey) {
        return new g(context, appKey);
    }

    /** Registers the app key; with no Weibo client on the device there is no one to tell. */
    public void a() {
    }
}
