// Stand-in for the QQ sign-in SDK's hold on the application context; the SDK is not served.
package com.tencent.open.d;

import android.content.Context;

public final class d_2 {
    public static Context context;

    public static Context a() {
        return context;
    }
}
