/*
 * Walks the settings screens from the profile's settings root and checks each change both on
 * screen and in the StandIn server's tables. The first test stays on one settings root: notify,
 * then privacy and its account security screen, then about, each opened by tapping a preference
 * row of the root or the privacy screen. Stored values live in "profile_props" and
 * "profile_phones", both keyed by the trader's uid. The second test reaches the password screen
 * through the profile data screen and tries a wrong old password, then the right one. At the end
 * it writes the old password back, because later tests sign in with it.
 */
package com.zlw.tradeking.profile.settings;

import static com.zlw.tradeking.auth.AuthScreens.click;
import static com.zlw.tradeking.auth.AuthScreens.next;
import static com.zlw.tradeking.auth.AuthScreens.type;
import static com.zlw.tradeking.auth.AuthScreens.waitFor;
import static com.zlw.tradeking.auth.AuthScreens.waitForToast;
import static com.zlw.tradeking.profile.ProfileScreens.meTab;
import static com.zlw.tradeking.profile.ProfileScreens.row;
import static com.zlw.tradeking.profile.ProfileScreens.signedIn;
import static com.zlw.tradeking.profile.ProfileScreens.traderUid;
import static com.zlw.tradeking.profile.settings.SettingsScreens.preferences;
import static com.zlw.tradeking.profile.settings.SettingsScreens.settingsRoot;
import static com.zlw.tradeking.profile.settings.SettingsScreens.tapPreference;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.preference.PreferenceFragment;
import android.preference.TwoStatePreference;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zlw.tradeking.MainActivity;
import com.zlw.tradeking.R;
import com.zlw.tradeking.base.widget.wheel.WheelView;
import com.zlw.tradeking.profile.ui.activity.ProfileDatumActivity;
import com.zlw.tradeking.profile.ui.activity.ProfileSettingAboutActivity;
import com.zlw.tradeking.profile.ui.activity.ProfileSettingActivity;
import com.zlw.tradeking.profile.ui.activity.ProfileSettingConcealActivity;
import com.zlw.tradeking.profile.ui.activity.ProfileSettingNotifyActivity;
import com.zlw.tradeking.profile.ui.activity.ProfileUpdatePassWordActivity;
import com.zlw.tradeking.profile.ui.activity.SettingAccSecurityActivity;
import com.zlw.tradeking.profile.ui.activity.SettingOftenQuestionActivity;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandIn;

/**
 * The settings root opens each settings screen; notify shows the quiet hours
 * and stores new ones, privacy stores the QQ / phone switches at the server, account security lists
 * the devices and removes one, about shows the version and opens the often questions. The
 * password screen (from the profile data screen) checks the old password first and updates only
 * then.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void rootOpensEachSettingsScreen() throws Exception {
        // settingsRoot signs in and opens the root; the uid is read for the server lookups below.
        final ProfileSettingActivity root = settingsRoot();
        PreferenceFragment rootPrefs = preferences(root, R.id.fragment_activity_profile_setting);
        final long uid = traderUid();

        // tapPreference idles the main looper after the click, so next() finds the started notify
        // screen.
        tapPreference(rootPrefs, "pfe_main_notify");
        final ProfileSettingNotifyActivity notify = next(root, ProfileSettingNotifyActivity.class);
        final PreferenceFragment notifyPrefs = preferences(notify, R.id.fragment_activity_profile_setting_notify);
        // The summary shows the stored quiet hours. Waiting for it makes sure they are loaded
        // before the dialog opens.
        waitFor("the quiet hours", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "22:00 - 08:00".contentEquals(String.valueOf(notifyPrefs.findPreference("pfe_notify_range").getSummary()));
            }
        });
        tapPreference(notifyPrefs, "pfe_notify_range");
        // The wheels are set by index: 23 for the start and 7 for the end give the "23:00" and
        // "07:00" that the wait below expects, so index n maps to hour n.
        AlertDialog range = (AlertDialog) ShadowDialog.getLatestDialog();
        ((WheelView) range.findViewById(R.id.wheel_notify_start)).setCurrentItem(23);
        ((WheelView) range.findViewById(R.id.wheel_notify_end)).setCurrentItem(7);
        range.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Each uid's JsonObject holds the hours as distart and disend, and the privacy switches as
        // sqq and stel.
        final Map<Long, JsonObject> props = StandIn.startOnce().state.table("profile_props");
        waitFor("the new quiet hours stored", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                JsonObject p = props.get(uid);
                // The server fields and the summary must all match, so the wait ends only once the
                // screen shows the stored value too.
                return "23:00".equals(p.get("distart").getAsString()) && "07:00".equals(p.get("disend").getAsString())
                        && "23:00 - 07:00".contentEquals(notifyPrefs.findPreference("pfe_notify_range").getSummary());
            }
        });

        tapPreference(rootPrefs, "pfe_main_conceal");
        ProfileSettingConcealActivity conceal = next(root, ProfileSettingConcealActivity.class);
        final PreferenceFragment concealPrefs = preferences(conceal, R.id.fragment_activity_profile_setting_conceal);
        // The taps below toggle the switches, so the test waits until the stored state has loaded
        // and the pfe_notify_qq switch reads checked.
        waitFor("the stored switches", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((TwoStatePreference) concealPrefs.findPreference("pfe_notify_qq")).isChecked();
            }
        });
        // Each tap flips one switch. The wait then expects 2 in both sqq and stel.
        tapPreference(concealPrefs, "pfe_notify_qq");
        tapPreference(concealPrefs, "pfe_notify_tel");
        waitFor("QQ and phone hidden at the server", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                JsonObject p = props.get(uid);
                return p.get("sqq").getAsInt() == 2 && p.get("stel").getAsInt() == 2;
            }
        });

        // The account security row belongs to the privacy screen, so next() looks at conceal
        // rather than the root.
        tapPreference(concealPrefs, "pfe_account_security");
        SettingAccSecurityActivity security = next(conceal, SettingAccSecurityActivity.class);
        final RecyclerView devices = (RecyclerView) security.findViewById(R.id.rv_device_phone);
        // The delete button of row 1 removes that device; the wait expects one left on the server
        // and in the adapter.
        row(devices, 1).findViewById(R.id.ib_delete_device).performClick();
        // The list is fetched once, so the wait relies on the server changing this same list
        // object in place.
        final List<?> phones = StandIn.startOnce().state.<Long, List<?>>table("profile_phones").get(uid);
        waitFor("one device left", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return phones.size() == 1 && devices.getAdapter().getItemCount() == 1;
            }
        });

        // rootPrefs still belong to the root activity, which stays under the screens opened from
        // it.
        tapPreference(rootPrefs, "pfe_main_about_tradeking");
        ProfileSettingAboutActivity about = next(root, ProfileSettingAboutActivity.class);
        // The expected version comes from the package info, so the check holds for any build's
        // versionName.
        assertEquals(about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName,
                ((TextView) about.findViewById(R.id.tv_setting_about_version)).getText().toString());
        about.findViewById(R.id.rl_questions).performClick();
        SettingOftenQuestionActivity questions = next(about, SettingOftenQuestionActivity.class);
        // getLastLoadedUrl reads the address the WebView was asked to load, without any network
        // access.
        assertEquals("http://m.newsportal.example/jyw/news/lists/4",
                shadowOf((WebView) questions.findViewById(R.id.pv_often_question)).getLastLoadedUrl());
    }

    @Test
    public void changesPasswordAfterCheckingTheOldOne() throws Exception {
        // Keyed by user name; the "pwd" field holds the stored password that the asserts below
        // read.
        final Map<String, JsonObject> users = StandIn.startOnce().state.table("users");
        MainActivity main = signedIn();
        meTab(main).getView().findViewById(R.id.toolbar_settings).performClick();
        final ProfileDatumActivity datum = next(main, ProfileDatumActivity.class);
        final RecyclerView datumRows = (RecyclerView) datum.findViewById(R.id.recycler_my_datum);
        // The tap is repeated on every poll until some activity has been started.
        waitFor("the password screen", new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // the row opens it once the user's data (with a bound phone) has loaded
                row(datumRows, 2).performClick();
                return shadowOf(datum).peekNextStartedActivity() != null;
            }
        });
        final ProfileUpdatePassWordActivity pwd = next(datum, ProfileUpdatePassWordActivity.class);
        // "654321" differs from the stored "123456", so the update is refused with the pwd_error
        // toast.
        type(pwd, R.id.et_original_pwd, "654321");
        type(pwd, R.id.et_new_pwd, "abc123");
        type(pwd, R.id.et_again_pwd, "abc123");
        click(pwd, R.id.bt_confirm);
        waitForToast("the wrong password message", pwd.getString(R.string.pwd_error));
        // The refused attempt must leave the stored password unchanged.
        assertEquals("123456", users.get("trader").get("pwd").getAsString());

        // Only the old-password field is typed again; the new and repeated fields keep "abc123"
        // from before.
        type(pwd, R.id.et_original_pwd, "123456");
        click(pwd, R.id.bt_confirm);
        waitFor("the updated password", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The screen finishing and the stored password changing must both be seen before
                // the toast is checked.
                return pwd.isFinishing() && "abc123".equals(users.get("trader").get("pwd").getAsString());
            }
        });
        // The latest toast must be update_suc, the success message shown after the update.
        assertEquals(pwd.getString(R.string.update_suc), ShadowToast.getTextOfLatestToast());
        // the other tests of this JVM sign in with the stand-in's password
        users.get("trader").addProperty("pwd", "123456");
    }
}
