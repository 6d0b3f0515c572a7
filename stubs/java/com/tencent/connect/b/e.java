// Stand-in for the QQ sign-in SDK's token (app id, access token, expiry, open id); the SDK is not served.
package com.tencent.connect.b;

public final class e {
    public final String appId;
    public String accessToken;
    public long expiresAt;
    public String c;

    public e(String appId) {
        this.appId = appId;
    }

    /** Keeps the access token for the given seconds. */
    public void a(String token, String expiresIn) {
        this.accessToken = token;
        this.expiresAt = token == null ? 0 : System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000L;
    }

    /** Whether the token and the open id are set and the token has not expired. */
    public boolean a() {
        return accessToken != null && c != null && System.currentTimeMillis() < expiresAt;
    }
}
