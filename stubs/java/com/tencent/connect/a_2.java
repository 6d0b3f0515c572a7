// Stand-in for the QQ sign-in SDK's user-info Open API; the SDK is not served.
package com.tencent.connect;

import com.tencent.connect.b.e;

public final class a_2 extends com.tencent.connect.common.a_2 {
    public a_2(e token) {
        super(token);
    }
}
