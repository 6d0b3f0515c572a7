// Stand-in for the Weibo SDK's users Open API; the SDK is not served. There is no Weibo here, so it
// answers for the user the token was handed to: id, name and picture, as Weibo's users/show would.
package com.sina.weibo.sdk.openapi;

import android.content.Context;

import com.sina.weibo.sdk.b.b_2;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;

import org.json.JSONException;
import org.json.JSONObject;

public final class UsersAPI {
    final Context context;
    final b_2 token;

    public UsersAPI(Context context, b_2 token) {
        this.context = context;
        this.token = token;
    }

    /** Looks up the user with the given id. */
    public void show(long uid, RequestListener listener) {
        if (token == null || !token.a() || !String.valueOf(uid).equals(token.a)) {
            listener.onWeiboException(new WeiboException("invalid_access_token"));
            return;
        }
        try {
            JSONObject user = new JSONObject();
            user.put("id", String.valueOf(uid));
            user.put("name", "weibo_" + uid);
            user.put("profile_image_url", "http://tp.example/" + uid + ".jpg");
            user.put("location", "");
            user.put("description", "");
            listener.onComplete(user.toString());
        } catch (JSONException e) {
            listener.onWeiboException(new WeiboException(e.getMessage()));
        }
    }
}
