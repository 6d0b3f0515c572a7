// Stand-in for the Weibo SDK's app signature check (the SDK is not served by any registry).
package com.sina.weibo.sdk;

import android.content.Context;

public final class a_2 {
    /** Whether the package may answer a Weibo sign-in; the stand-in trusts the app's own package. */
    public static boolean a(Context context, String packageName) {
        return context.getPackageName().equals(packageName);
    }
}
