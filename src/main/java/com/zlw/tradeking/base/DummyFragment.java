package com.zlw.tradeking.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Empty page that pagers show for a position they have no content for.
 */
public class DummyFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // A bare frame built from the inflater's context: it needs no layout file, keeps no state
        // and takes the host's theme.
        return new FrameLayout(inflater.getContext());
    }
}
