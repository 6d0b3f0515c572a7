/*
 * Reports whether the user is logged out, read from the shared user state. A null login code
 * counts as logged out and any other value counts as logged in, the same test
 * Navigator.requireLogin uses.
 */
package com.zlw.tradeking.explore.presenter;

import com.zlw.tradeking.base.BasePresenter;
import com.zlw.tradeking.base.BaseView;
import com.zlw.tradeking.data.UserState;

public final class LoginRequiredCheck extends BasePresenter<BaseView> {

    private final UserState userData;

    public LoginRequiredCheck(UserState userData) {
        this.userData = userData;
    }

    public final boolean isLoggedOut() {
        return userData.loginCode == null;
    }
}
