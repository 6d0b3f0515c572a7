// Stand-in for Icepick (frankiesardo/icepick), which is not served by any registry. Icepick saves
// and restores the fields marked @State through classes its annotation processor generates; no
// field in this app is marked @State, so there is nothing to save or restore.
package icepick;

import android.os.Bundle;

public final class Icepick {
    private Icepick() {
    }

    public static void saveInstanceState(Object target, Bundle state) {
    }

    public static void restoreInstanceState(Object target, Bundle state) {
    }
}
