// Stand-in for SwitchPreference of material-preference (jenzz/Android-MaterialPreference), which
// is not served by any registry: the framework's switch preference under the library's name.
package com.jenzz.materialpreference;

import android.content.Context;
import android.util.AttributeSet;

public class SwitchPreference extends android.preference.SwitchPreference {

    public SwitchPreference(Context context) {
        super(context);
    }

    public SwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
