package com.zlw.tradeking.data.account;

import android.content.Context;
import android.content.SharedPreferences;

import com.zlw.tradeking.domain.account.model.UserAccount;

/**
 * Keeps the account that logged in last in the app's preferences, so the login screen can fill it
 * in again. A third-party login keeps its open id and type instead of a password.
 */
public final class AccountStore {
    private final SharedPreferences prefs;

    public AccountStore(Context context) {
        // The "account" file is private to this app. Every AccountStore reads and writes the same
        // file.
        prefs = context.getSharedPreferences("account", Context.MODE_PRIVATE);
    }

    /** The last account, or null if none logged in yet. */
    public final UserAccount load() {
        String name = prefs.getString("name", null);
        // A stored account is recognised by its name, so without a name none of the other keys are
        // read.
        if (name == null) {
            return null;
        }
        UserAccount account = new UserAccount(name, prefs.getString("password", null));
        account.setOpenId(prefs.getString("open_id", null));
        account.setAvatar(prefs.getString("avatar", null));
        account.setType(prefs.getString("type", null));
        return account;
    }

    public final void save(UserAccount account) {
        // commit() writes on the calling thread before it returns, so a load() right after sees
        // these values.
        prefs.edit()
                .putString("name", account.name)
                .putString("password", account.password)
                .putString("open_id", account.openId)
                .putString("avatar", account.avatar)
                .putString("type", account.type)
                .commit();
    }

    /** Forgets the account on sign-out, so the next start signs nobody in. */
    public final void clear() {
        // Every key goes, including name, so load() returns null afterwards.
        prefs.edit().clear().commit();
    }
}
