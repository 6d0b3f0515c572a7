// Stand-in for the Weibo SDK's app registration (app key, redirect url, scope); the SDK is not served.
package com.sina.weibo.sdk.b;

import android.content.Context;

public final class a_2 {
    public final String a;
    public final String b;
    public final String c;
    final Context context;

    public a_2(Context context, String appKey, String redirectUrl, String scope) {
        this.context = context;
        this.a = appKey;
        this.b = redirectUrl;
        this.c = scope;
    }
}
