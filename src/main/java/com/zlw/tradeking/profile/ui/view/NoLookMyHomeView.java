/*
 * MVP view contract that shows the full AllNoLookMyHomeResult and the ChangeNoLookMyHomeResult
 * returned after a change.
 */
package com.zlw.tradeking.profile.ui.view;

import com.zlw.tradeking.base.MvpView;
import com.zlw.tradeking.domain.profile.model.AllNoLookMyHomeResult;
import com.zlw.tradeking.domain.profile.model.ChangeNoLookMyHomeResult;

public interface NoLookMyHomeView extends MvpView {
    void showAllMyHome(AllNoLookMyHomeResult obj);
    void showChangeMyHome(ChangeNoLookMyHomeResult obj);
}
