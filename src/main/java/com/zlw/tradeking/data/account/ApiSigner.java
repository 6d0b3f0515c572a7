package com.zlw.tradeking.data.account;

import com.zlw.tradeking.common.util.Crypto;
import com.zlw.tradeking.data.UserState;
import com.zlw.tradeking.data.service.ServiceManager;

/**
 * Holds the services the account calls go to and signs the SSO form posts: each carries the
 * client id, a time in seconds and a sign made from both and the client secret.
 */
public final class ApiSigner {
    static final String CLIENT_ID = "YOUR_CLIENT_ID";
    static final String SIGN_SECRET = "YOUR_SIGN_SECRET";

    final UserState session;
    final ServiceManager services;

    public ApiSigner(UserState session, ServiceManager services) {
        this.session = session;
        this.services = services;
    }

    /** The time a request is signed with, in seconds. */
    final long time() {
        // Whole seconds, truncated. For example, 1 700 000 123 456 ms gives 1 700 000 123.
        return System.currentTimeMillis() / 1000L;
    }

    /** The sign of a request made at the given time. */
    final String sign(long time) {
        // The time goes in as decimal text between id and secret, so the sign and the time sent
        // must come from one time() call.
        return Crypto.hash(CLIENT_ID + time + SIGN_SECRET);
    }
}
