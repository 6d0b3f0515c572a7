package com.zlw.tradeking;

import com.zlw.tradeking.base.MvpView;

/**
 * The main screen as its presenter sees it.
 */
public interface MainView extends MvpView {

    /** A sign-in or an account check ended; the auth-only tabs follow the new state. */
    void onLoginStateChanged(boolean loggedIn);

    /** The user signed out. */
    void onLogout();

    /** Newer items arrived for the news tab. */
    void showNewsNotice();

    /** The stored sign-in was refused; the user has to sign in again. */
    void hideProgress();
}
