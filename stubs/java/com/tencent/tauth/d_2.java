// Stand-in for the QQ sign-in SDK's error (code, message, detail); the SDK is not served.
package com.tencent.tauth;

public final class d_2 {
    public final int a;
    public final String b;
    public final String c;

    public d_2(int code, String message, String detail) {
        this.a = code;
        this.b = message;
        this.c = detail;
    }
}
