/*
 * Starts the app's screens from activities, fragments or contexts. The static methods only guard
 * against a null caller. The instance methods also call requireLogin, which reads the shared user
 * state; when no login code is set it shows a toast, opens the login screen and stops the
 * requested navigation. Login and setting search use request codes 10 and 600, so their results
 * come back to the caller's onActivityResult.
 */
package com.zlw.tradeking.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.zlw.tradeking.R;
import com.zlw.tradeking.WebViewActivity;
import com.zlw.tradeking.common.util.ToastUtils;
import com.zlw.tradeking.auth.view.LoginActivity;
import com.zlw.tradeking.data.UserState;
import com.zlw.tradeking.news.ui.activity.NewsDynamicActivity;
import com.zlw.tradeking.profile.ui.activity.ProfileSearchActivity;
import com.zlw.tradeking.profile.ui.activity.SettingSearchActivity;
import com.zlw.tradeking.trade.view.TradeRoomActivity;
import com.zlw.tradeking.user.view.FollowUserActivity;
import com.zlw.tradeking.user.view.UserFacadeActivity;

public final class Navigator {

    private final UserState userData;

    public Navigator(UserState userData) {
        this.userData = userData;
    }

    public static void openLogin(Activity activity) {
        // Request code 10 lets the calling activity recognise the login result; requireLogin also
        // opens login through this method.
        if (activity != null) {
            activity.startActivityForResult(LoginActivity.newIntent(activity), 10);
        }
    }

    public static void openWebView(Context context, String url) {
        if (context != null) {
            Intent intent = WebViewActivity.createIntent(context);
            intent.putExtra("url", url);
            context.startActivity(intent);
        }
    }

    public final void openTradeRoom(Activity activity, long uid, long followerUid) {
        if (activity != null) {
            // The trade room opens only when requireLogin returns true; otherwise the user is sent
            // to the login screen instead.
            if (requireLogin(activity)) {
                activity.startActivity(TradeRoomActivity.createIntent(activity, uid, followerUid));
            }
        }
    }

    public static void openProfileSearch(Context context, int position) {
        if (context != null) {
            context.startActivity(ProfileSearchActivity.createIndexedIntent(context, position));
        }
    }

    public static void openSettingSearch(Fragment fragment, int position) {
        if (fragment != null) {
            Intent intent = SettingSearchActivity.createIntent(fragment.getActivity());
            intent.putExtra("url", position);
            // The activity is started from the fragment, so the result with code 600 is delivered
            // to this fragment's onActivityResult.
            fragment.startActivityForResult(intent, 600);
        }
    }

    public final void openNewsDynamic(Activity activity) {
        if (activity != null) {
            if (requireLogin(activity)) {
                activity.startActivity(NewsDynamicActivity.newIntent(activity));
            }
        }
    }

    public static void openUserFacade(Context context, long uid) {
        if (context != null) {
            Intent intent = UserFacadeActivity.createIntent(context, uid);
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an Activity,
            // such as an application context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public final void openFollowUser(Activity activity, long leaderUid) {
        if (activity != null) {
            if (requireLogin(activity)) {
                activity.startActivity(FollowUserActivity.createIntent(activity, leaderUid));
                // This must follow startActivity. The new screen slides in from the bottom, and
                // the current screen gets no exit animation (0).
                activity.overridePendingTransition(R.anim.move_from_bottom, 0);
            }
        }
    }

    /**
     * Returns true when a login code is present. Otherwise it shows the not-logged-in toast,
     * starts login for a result and returns false, so callers skip their own startActivity.
     * Callers in this class check the activity for null before calling.
     */
    public final boolean requireLogin(Activity activity) {
        boolean loggedIn = true;
        if (userData.loginCode == null) { // not logged in
            ToastUtils.show(activity, R.string.message_not_login, Toast.LENGTH_LONG);
            openLogin(activity);
            loggedIn = false;
        }
        return loggedIn;
    }
}
