// Stand-in for the QQ sign-in SDK's answer listener; the SDK is not served by any registry.
package com.tencent.tauth;

public interface b_2 {
    void onComplete(Object response);

    void onError(d_2 e);

    void onCancel();
}
