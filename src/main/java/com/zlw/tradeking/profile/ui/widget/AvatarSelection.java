package com.zlw.tradeking.profile.ui.widget;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.zlw.tradeking.profile.ui.view.ProfileDatumView;

/**
 * The state of one avatar pick: the uri of the picture taken or chosen, the fragment that gets the
 * results, and the listener that uploads the file.
 */
public class AvatarSelection {

    /**
     * Null until a picture is taken or chosen. The crop later writes its result back to this same
     * uri.
     */
    public Uri uri;
    public final Fragment fragment;
    public final ProfileDatumView listener;

    public AvatarSelection(Fragment fragment, ProfileDatumView listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    /**
     * The system crop screen for the picture at uri, square, written back to the same uri.
     */
    public static Intent cropIntent(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // The crop produces a square of 200 by 200 pixels.
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        // With return-data false, the cropped picture is written to the output uri instead of
        // being returned in the result intent.
        intent.putExtra("return-data", false);
        intent.putExtra("output", uri);
        return intent;
    }

    /**
     * The file path of a file uri, or of a media store uri looked up through the content
     * resolver; null when the store has no path for it.
     */
    public static String resolvePath(Uri uri, Activity activity) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // "_data" is the media store column that holds the file path.
        String[] projection = {"_data"};
        Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndex(projection[0])) : null;
        } finally {
            // The cursor is closed on every path, including after the path has been read.
            cursor.close();
        }
    }
}
