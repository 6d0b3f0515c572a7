package com.zlw.tradeking.profile.settings;

import static com.zlw.tradeking.auth.AuthScreens.next;
import static com.zlw.tradeking.profile.ProfileScreens.signedIn;
import static com.zlw.tradeking.profile.ProfileScreens.tapMeRow;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.zlw.tradeking.MainActivity;
import com.zlw.tradeking.profile.ui.activity.ProfileSettingActivity;

/**
 * Reaches the settings screens the way a user does: signed in on the Me tab, the settings row
 * opens the settings root; its preferences open the others.
 */
public final class SettingsScreens {
    private SettingsScreens() {
    }

    /** The settings root, opened from the signed-in Me tab's settings row. */
    public static ProfileSettingActivity settingsRoot() throws Exception {
        MainActivity main = signedIn();
        tapMeRow(main, 3);
        return next(main, ProfileSettingActivity.class);
    }

    /** The preference fragment an activity's layout holds under the id. */
    public static PreferenceFragment preferences(Activity activity, int id) {
        // Uses the platform FragmentManager, because these screens hold android.preference
        // fragments, not support ones.
        return (PreferenceFragment) activity.getFragmentManager().findFragmentById(id);
    }

    /** Taps the preference with the key in the fragment's list, as a user's tap on its row does. */
    public static void tapPreference(PreferenceFragment fragment, String key) {
        // Idle, so the preference list has been built and bound before it is searched.
        shadowOf(Looper.getMainLooper()).idle();
        Preference preference = fragment.findPreference(key);
        ListView list = (ListView) fragment.getView().findViewById(android.R.id.list);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Matches by identity, because the adapter hands out the Preference objects
            // themselves.
            if (adapter.getItem(i) == preference) {
                // A null view is enough; the ListView hands the click to the preference by
                // position.
                list.performItemClick(null, i, adapter.getItemId(i));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Fails the test when the key has no row in the fragment's list.
        assertTrue("no row for " + key, false);
    }
}
