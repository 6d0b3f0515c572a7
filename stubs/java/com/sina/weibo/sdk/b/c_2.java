// Stand-in for the Weibo SDK's sign-in listener; the SDK is not served.
package com.sina.weibo.sdk.b;

import android.os.Bundle;

public interface c_2 {
    /** The sign-in gave a token. */
    void a(Bundle values);

    /** The sign-in failed. */
    void a(com.sina.weibo.sdk.d.c_2 e);
}
