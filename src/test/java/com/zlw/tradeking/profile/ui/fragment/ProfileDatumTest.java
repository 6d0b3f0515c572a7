package com.zlw.tradeking.profile.ui.fragment;

import static com.zlw.tradeking.auth.AuthScreens.next;
import static com.zlw.tradeking.auth.AuthScreens.waitFor;
import static com.zlw.tradeking.profile.ProfileScreens.meTab;
import static com.zlw.tradeking.profile.ProfileScreens.row;
import static com.zlw.tradeking.profile.ProfileScreens.signedIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.zlw.tradeking.MainActivity;
import com.zlw.tradeking.R;
import com.zlw.tradeking.profile.ui.activity.ProfileDatumActivity;
import com.zlw.tradeking.profile.ui.activity.ProfileUpdateDatumActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandIn;

/**
 * Issue 8, job 2: the profile data screen from the Me tab; its edit screen saves the signature to
 * the server, and a picked picture is uploaded as the new avatar.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileDatumTest {
    @Test
    public void editsSignatureAndUploadsAvatar() throws Exception {
        final Map<String, JsonObject> users = StandIn.startOnce().state.table("users");
        MainActivity main = signedIn();
        meTab(main).getView().findViewById(R.id.toolbar_settings).performClick();
        final ProfileDatumActivity datum = next(main, ProfileDatumActivity.class);
        RecyclerView datumRows = (RecyclerView) datum.findViewById(R.id.recycler_my_datum);
        row(datumRows, 0).performClick();

        final ProfileUpdateDatumActivity edit = next(datum, ProfileUpdateDatumActivity.class);
        RecyclerView editRows = (RecyclerView) edit.findViewById(R.id.recycler_update_datum);
        ((EditText) row(editRows, 7).findViewById(R.id.et_content)).setText("只做短线");
        row(editRows, 8).findViewById(R.id.bt_confirm).performClick();
        waitFor("the saved signature", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                JsonObject user = users.get("trader");
                return user.has("intro") && "只做短线".equals(user.get("intro").getAsString());
            }
        });
        assertEquals(edit.getString(R.string.update_suc), ShadowToast.getTextOfLatestToast());

        // The gallery gave back a picture; the crop leaves it where the selection points.
        File picture = new File(datum.getCacheDir(), "header.png");
        FileOutputStream out = new FileOutputStream(picture);
        out.write(new byte[2048]);
        out.close();
        ProfileDatumFragment fragment = (ProfileDatumFragment) datum.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_activity_my_datum);
        fragment.avatarPicker.selection.uri = Uri.fromFile(picture);
        fragment.onActivityResult(1005, Activity.RESULT_OK, null);
        waitFor("the new avatar", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return users.get("trader").has("avatar")
                        && users.get("trader").get("avatar").getAsString().endsWith("/header.png")
                        && shadowOf(datum).getResultCode() == 500;
            }
        });
    }
}
