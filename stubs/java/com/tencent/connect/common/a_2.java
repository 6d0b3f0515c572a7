// Stand-in for the QQ sign-in SDK's base of the Open API calls; the SDK is not served.
package com.tencent.connect.common;

import com.tencent.connect.b.e;
import com.tencent.tauth.b_2;

public class a_2 {
    public final e f_3;

    public a_2(e token) {
        this.f_3 = token;
    }

    /** The parameters every call carries. */
    public android.os.Bundle a() {
        android.os.Bundle params = new android.os.Bundle();
        params.putString("oauth_consumer_key", f_3.appId);
        params.putString("access_token", f_3.accessToken);
        params.putString("openid", f_3.c);
        params.putString("format", "json");
        return params;
    }

    /** Hands the answer of a call to the app's listener. */
    public class a_3 {
        final b_2 listener;

        public a_3(b_2 listener) {
            this.listener = listener;
        }

        public void onComplete(org.json.JSONObject response) {
            listener.onComplete(response);
        }

        public void onError(int code, String message) {
            listener.onError(new com.tencent.tauth.d_2(code, message, null));
        }
    }
}
