// Stand-in for the Weibo SDK's error from the sign-in page (message, code, url); the SDK is not served.
package com.sina.weibo.sdk.d;

public class b_2 extends c_2 {
    public final int code;
    public final String url;

    public b_2(String message, int code, String url) {
        super(message);
        this.code = code;
        this.url = url;
    }
}
