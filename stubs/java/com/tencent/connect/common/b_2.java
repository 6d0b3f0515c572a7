// Stand-in for the QQ sign-in SDK's keeper of listeners across activity results; the SDK is not served.
package com.tencent.connect.common;

import android.content.Intent;


import org.json.JSONException;
import org.json.JSONObject;

public final class b_2 {
    private static final b_2 INSTANCE = new b_2();

    public static b_2 a() {
        return INSTANCE;
    }

    /** Hands a sign-in answer that came back as an activity result to the listener. */
    public boolean a(int requestCode, int resultCode, Intent data, com.tencent.tauth.b_2 listener) {
        if (listener == null || data == null || data.getStringExtra("key_response") == null) {
            return false;
        }
        try {
            listener.onComplete(new JSONObject(data.getStringExtra("key_response")));
        } catch (JSONException e) {
            listener.onError(new com.tencent.tauth.d_2(-4, e.getMessage(), null));
        }
        return true;
    }
}
