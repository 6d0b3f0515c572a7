/*
 * MVP view contract that repeats the methods of NoLookMyHomeView and NoLookHisHomeView, showing
 * the full list and change result for each. It adds callbacks for the full attention list and the
 * full follower list, so one screen can receive all six results.
 */
package com.zlw.tradeking.profile.ui.view;

import com.zlw.tradeking.base.MvpView;
import com.zlw.tradeking.domain.profile.model.AllAttenTionResult;
import com.zlw.tradeking.domain.profile.model.AllFollowersResult;
import com.zlw.tradeking.domain.profile.model.AllNoLookHisHomeResult;
import com.zlw.tradeking.domain.profile.model.AllNoLookMyHomeResult;
import com.zlw.tradeking.domain.profile.model.ChangeNoLookHisHomeResult;
import com.zlw.tradeking.domain.profile.model.ChangeNoLookMyHomeResult;

public interface NoLookHomeView extends MvpView {

    void showAllMyHome(AllNoLookMyHomeResult obj);

    void showChangeMyHome(ChangeNoLookMyHomeResult obj);

    void showAllHisHome(AllNoLookHisHomeResult obj);

    void showChangeHisHome(ChangeNoLookHisHomeResult obj);

    void showAllAttention(AllAttenTionResult obj);

    void showAllFollowers(AllFollowersResult obj);

}
