// Stand-in for the QQ sign-in SDK's authorisation; the SDK is not served. There is no QQ here, so
// the sign-in signs in the one QQ user of this device at once and hands back a token for it.
package com.tencent.connect.b;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.tencent.tauth.b_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class d_2 {
    /** The QQ user that signs in on this device. */
    public static String openId = "A1B2C3D4E5F60718293A4B5C6D7E8F90";

    public final e a;

    public d_2(String appId) {
        this.a = new e(appId);
    }

    public int a(Activity activity, Fragment fragment, String scope, b_2 listener) {
        try {
            JSONObject response = new JSONObject();
            response.put("ret", 0);
            response.put("openid", openId);
            response.put("access_token", "qq." + a.appId + "." + openId);
            response.put("expires_in", "7776000");
            listener.onComplete(response);
        } catch (JSONException e) {
            listener.onError(new com.tencent.tauth.d_2(-4, e.getMessage(), null));
        }
        return 0;
    }
}
