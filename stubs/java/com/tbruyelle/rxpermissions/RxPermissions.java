// Stand-in for RxPermissions (tbruyelle/RxPermissions 0.x), which is not served by any registry.
// Permissions are what the Android framework reports for the app (under Robolectric: those the
// test granted); no dialog is shown, a request answers with the current grant state.
package com.tbruyelle.rxpermissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import rx.Observable;

public final class RxPermissions {
    private static RxPermissions instance;

    private final Context context;
    private boolean logging;

    private RxPermissions(Context context) {
        this.context = context;
    }

    public static synchronized RxPermissions getInstance(Context context) {
        if (instance == null) {
            instance = new RxPermissions(context.getApplicationContext());
        }
        return instance;
    }

    public void setLogging(boolean logging) {
        this.logging = logging;
    }

    public boolean isGranted(String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }

    /** Emits true when every permission is granted, false otherwise. */
    public Observable<Boolean> request(String... permissions) {
        // With no permissions this emits true; RxPermissions itself throws
        // IllegalArgumentException when given none.
        boolean granted = true;
        for (String permission : permissions) {
            boolean one = isGranted(permission);
            if (logging) {
                Log.d("RxPermissions", permission + (one ? " granted" : " denied"));
            }
            granted &= one;
        }
        return Observable.just(granted);
    }
}
