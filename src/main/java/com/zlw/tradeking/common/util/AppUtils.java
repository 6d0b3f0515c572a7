package com.zlw.tradeking.common.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.io.File;
import java.util.UUID;

/**
 * Device, package and file helpers the screens share, and the screen size once measured.
 */
public final class AppUtils {
    private static AppUtils instance;

    public static int screenWidth;
    public static int screenHeight;

    private AppUtils() {
    }

    /** The shared instance; the first call also measures the screen. */
    public static synchronized AppUtils getInstance(Context context) {
        // Only the first call measures the screen; screenWidth and screenHeight stay 0 until then
        // and are never measured again, so they keep the size seen at that first call.
        if (instance == null) {
            instance = new AppUtils();
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            screenWidth = dm.widthPixels;
            screenHeight = dm.heightPixels;
        }
        return instance;
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel instead of truncating, e.g. 1dp
        // at density 1.5 gives 1.5 + 0.5 = 2.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()) + 0.5F);
    }

    /** A fresh random id for one verification request (sent as its one-time password). */
    public static String newRequestId() {
        // Dropping the dashes leaves 32 hex digits.
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Only this app's own package is looked up, so the checked exception is rethrown
            // unchecked rather than declared.
            throw new IllegalStateException(e);
        }
    }

    /** The app's cache directory, on the external storage when there is one. */
    public static File getCacheDir(Context context) {
        // getExternalCacheDir can return null even when storage is mounted, so null falls back to
        // the internal cache directory.
        File dir = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                ? context.getExternalCacheDir() : null;
        return dir != null ? dir : context.getCacheDir();
    }

    /** Where picked and taken photos are kept. */
    public static File getPhotoDir(Context context) {
        File dir = new File(getCacheDir(context), "photos");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** The stored avatar image of a user. */
    public static File getAvatarFile(Context context, long userId) {
        File dir = new File(getCacheDir(context), "avatars");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, userId + ".png");
    }

    /** An MQTT client id that stays the same on this device: the tag and the device's id, 23 characters at most. */
    public static String getUniqueClientId(Context context, String tag) {
        // ANDROID_ID can be null, and the id is then the tag alone.
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String id = tag + (androidId != null ? androidId : "");
        // MQTT 3.1 caps client ids at 23 characters. The tag comes first, so a longer tag leaves
        // fewer characters of the device id.
        return id.length() > 23 ? id.substring(0, 23) : id;
    }

    public static String getDeviceInfo(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE
                + " (SDK " + Build.VERSION.SDK_INT + "), " + dm.widthPixels + "x" + dm.heightPixels
                + " @" + dm.densityDpi + "dpi";
    }
}
