// Stand-in for the Weibo SDK's sign-in error; the SDK is not served.
package com.sina.weibo.sdk.d;

public class c_2 extends RuntimeException {
    public c_2(String message) {
        super(message);
    }
}
