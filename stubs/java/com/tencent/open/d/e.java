// Stand-in for the QQ sign-in SDK's Open API requests; the SDK is not served. There is no QQ here,
// so it answers user/get_simple_userinfo for the signed-in user, as QQ would.
package com.tencent.open.d;

import android.content.Context;
import android.os.Bundle;

import com.tencent.connect.common.a_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class e {
    public static void a(com.tencent.connect.b.e token, Context context, String graphPath, Bundle params,
            String httpMethod, a_2.a_3 listener) {
        if (!token.a() || !"user/get_simple_userinfo".equals(graphPath)) {
            listener.onError(100030, "not signed in or unknown call: " + graphPath);
            return;
        }
        try {
            JSONObject user = new JSONObject();
            user.put("ret", 0);
            user.put("msg", "");
            user.put("nickname", "qq_" + token.c.substring(0, 6));
            user.put("figureurl", "http://qzapp.example/" + token.c + "/30");
            user.put("gender", "男");
            user.put("province", "");
            user.put("city", "");
            listener.onComplete(user);
        } catch (JSONException ex) {
            listener.onError(-4, ex.getMessage());
        }
    }
}
