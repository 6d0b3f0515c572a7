/*
 * Covers the profile data screen, opened from the Me tab's toolbar button. The first test saves a
 * signature on the edit screen and checks the users table. It then follows the avatar path: the
 * gallery choice, the pick result fed back, the crop result fed back, the upload recorded in the
 * table, and the new image on the data screen and on the Me tab. The second test clears the
 * trader's phone and binds a new number with the code issued by the server helper, after first
 * checking that a wrong code leaves the table unchanged. Activity results are handed back with the
 * shadows' receiveResult, so no real picker or crop screen runs.
 */
package com.zlw.tradeking.profile.ui.fragment;

import static com.zlw.tradeking.auth.AuthScreens.click;
import static com.zlw.tradeking.auth.AuthScreens.next;
import static com.zlw.tradeking.auth.AuthScreens.smsCode;
import static com.zlw.tradeking.auth.AuthScreens.type;
import static com.zlw.tradeking.auth.AuthScreens.waitFor;
import static com.zlw.tradeking.auth.AuthScreens.waitForToast;
import static com.zlw.tradeking.profile.ProfileScreens.meTab;
import static com.zlw.tradeking.profile.ProfileScreens.openDatum;
import static com.zlw.tradeking.profile.ProfileScreens.row;
import static com.zlw.tradeking.profile.ProfileScreens.signedIn;
import static com.zlw.tradeking.profile.ProfileScreens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.zlw.tradeking.MainActivity;
import com.zlw.tradeking.R;
import com.zlw.tradeking.explore.ExploreSteps;
import com.zlw.tradeking.profile.ui.activity.ProfileBindTelActivity;
import com.zlw.tradeking.profile.ui.activity.ProfileDatumActivity;
import com.zlw.tradeking.profile.ui.activity.ProfileUpdateDatumActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.StandIn;

/**
 * The profile data screen from the Me tab. Its edit screen saves the
 * signature to the server, a picture picked from the gallery is cropped and uploaded as the new
 * avatar, which the data screen and the Me tab then show; the phone row binds a number with the
 * SMS code, and a wrong code gives its message; the data screen then shows the bound number.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileDatumTest {
    @Test
    public void editsSignatureAndUploadsAvatarFromGallery() throws Exception {
        final Map<String, JsonObject> users = StandIn.startOnce().state.table("users");
        MainActivity main = signedIn();
        final ProfileDatumActivity datum = openDatum(main);
        // Row 0 of the data list opens the edit screen.
        row((RecyclerView) datum.findViewById(R.id.recycler_my_datum), 0).performClick();

        final ProfileUpdateDatumActivity edit = next(datum, ProfileUpdateDatumActivity.class);
        final RecyclerView editRows = (RecyclerView) edit.findViewById(R.id.recycler_update_datum);
        // Row 0 showing "trader" means the user's data has filled the form before the signature is
        // typed.
        waitFor("the user's data", new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return "trader".contentEquals(((EditText) row(editRows, 0).findViewById(R.id.et_content)).getText());
            }
        });
        ((EditText) row(editRows, 7).findViewById(R.id.et_content)).setText("只做短线");
        // Row 7 holds the signature field and row 8 the confirm button. The server stores the
        // signature as "intro".
        row(editRows, 8).findViewById(R.id.bt_confirm).performClick();
        waitFor("the saved signature", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                JsonObject user = users.get("trader");
                // has() guards the read, since the user may have no "intro" until the save
                // arrives.
                return user.has("intro") && "只做短线".equals(user.get("intro").getAsString());
            }
        });
        waitForToast("the saved message", edit.getString(R.string.update_suc));

        // The head asks for the camera or the gallery; the gallery gives back a picture, the crop
        // screen leaves it in place.
        shadowOf(datum.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        // Both permissions are granted first, so the head tap goes straight to the choice dialog.
        datum.findViewById(R.id.iv_head).performClick();
        // clickOnItem(1) chooses the second item of the dialog.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // The pick is requested for a result with ACTION_PICK.
        IntentForResult pick = shadowOf(datum).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The picture is copied from the test resources into the app's cache; its name is checked
        // later at the end of the stored avatar path.
        File picture = new File(datum.getCacheDir(), "picked.png");
        Files.copy(StandIn.class.getResourceAsStream("ads/1.png"), picture.toPath());
        // Hands the file's URI back as the picked data; the screen then starts the crop request
        // fetched below.
        shadowOf(datum).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        IntentForResult crop = shadowOf(datum).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        // The crop result carries no data, and the upload that follows still stores a path ending
        // in /picked.png.
        shadowOf(datum).receiveResult(crop.intent, Activity.RESULT_OK, null);
        waitFor("the new avatar", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The avatar must be stored and end in /picked.png, and the data screen must have
                // set result code 500.
                return users.get("trader").has("avatar")
                        && users.get("trader").get("avatar").getAsString().endsWith("/picked.png")
                        && shadowOf(datum).getResultCode() == 500;
            }
        });
        // The data screen shows the uploaded picture, and so does the Me tab once it is back.
        ExploreSteps.waitUntil("the data screen's picture", () ->
                ((ImageView) datum.findViewById(R.id.iv_head)).getDrawable() instanceof BitmapDrawable);
        // Delivers the data screen's result code 500 to the main activity, as if the screen had
        // closed; the Me tab then shows the new picture.
        shadowOf(main).receiveResult(datum.getIntent(), 500, null);
        ExploreSteps.waitUntil("the Me tab's picture", () ->
                ((ImageView) meTab(main).getView().findViewById(R.id.iv_head)).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void bindsPhoneWithSmsCodeAndRefusesWrongCode() throws Exception {
        final Map<String, JsonObject> users = StandIn.startOnce().state.table("users");
        // An empty tel makes the data screen show the unbound text waited for below.
        users.get("trader").addProperty("tel", "");
        final String phone = "13911112222";
        MainActivity main = signedIn();
        ProfileDatumActivity datum = openDatum(main);
        // waitForText idles and lays the screen out tall on each check, so the row's text is bound
        // when it is read.
        waitForText("the unbound phone", datum, " 未绑定");
        row((RecyclerView) datum.findViewById(R.id.recycler_my_datum), 1).performClick();
        final ProfileBindTelActivity bind = next(datum, ProfileBindTelActivity.class);

        type(bind, R.id.et_phone_number, phone);
        click(bind, R.id.btn_send_sms);
        // smsCode reads the code issued for this number after the send click.
        String code = smsCode(phone);
        waitForToast("the sent code", bind.getString(R.string.send_sms_success));

        // Appending "9" makes a code one digit longer than the one sent, so it cannot match.
        type(bind, R.id.et_verification_code, code + "9");
        click(bind, R.id.btn_confirm);
        waitForToast("the wrong-code message", bind.getString(R.string.verify_fail));
        // After the refusal the stored tel must not be the new number.
        assertFalse(phone.equals(users.get("trader").get("tel").getAsString()));

        type(bind, R.id.et_verification_code, code);
        click(bind, R.id.btn_confirm);
        waitFor("the bound number", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return phone.equals(users.get("trader").get("tel").getAsString()) && bind.isFinishing();
            }
        });
        // The data screen is opened again from the Me tab, and the bound number must show in it.
        waitForText("the bound phone", openDatum(main), phone);
    }
}
