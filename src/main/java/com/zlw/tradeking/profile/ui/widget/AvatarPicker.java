package com.zlw.tradeking.profile.ui.widget;

import android.support.v4.app.Fragment;

import com.zlw.tradeking.profile.ui.view.ProfileDatumView;

/**
 * Holds the avatar selection of one datum screen: the fragment that starts the camera, gallery
 * and crop intents and gets their results, and the listener that uploads the chosen file.
 */
public class AvatarPicker {

    public final AvatarSelection selection;

    public AvatarPicker(Fragment fragment, ProfileDatumView listener) {
        // The fragment and listener stay fixed for the picker's lifetime; only the selection's uri
        // changes.
        selection = new AvatarSelection(fragment, listener);
    }
}
