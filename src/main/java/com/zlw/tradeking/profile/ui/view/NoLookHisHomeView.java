/*
 * MVP view contract that shows the full AllNoLookHisHomeResult and the ChangeNoLookHisHomeResult
 * returned after a change.
 */
package com.zlw.tradeking.profile.ui.view;

import com.zlw.tradeking.base.MvpView;
import com.zlw.tradeking.domain.profile.model.AllNoLookHisHomeResult;
import com.zlw.tradeking.domain.profile.model.ChangeNoLookHisHomeResult;

public interface NoLookHisHomeView extends MvpView {
    void showAllHisHome(AllNoLookHisHomeResult obj);
    void showChangeHisHome(ChangeNoLookHisHomeResult obj);
}
