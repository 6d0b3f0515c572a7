package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.profile.action.AllNoLookHisHomeTask;
import com.zlw.tradeking.domain.profile.action.ChangeNoLookHisHomeTask;
import com.zlw.tradeking.profile.ui.view.NoLookHisHomeView;

import java.util.List;

/**
 * Loads the hidden-home list into a NoLookHisHomeView. The change task is public and is not used
 * here, so callers run it themselves, for example with ChangeNoLookHisHomeSubscriber.
 */
public final class AllNoLookHisHomePresenter extends ViewPresenter<NoLookHisHomeView> {

    private final AllNoLookHisHomeTask allNoLookHisHomeUseCase;

    public final ChangeNoLookHisHomeTask changeNoLookHisHomeUseCase;

    public AllNoLookHisHomePresenter(
            AllNoLookHisHomeTask allNoLookHisHomeUseCase,
            ChangeNoLookHisHomeTask changeNoLookHisHomeUseCase
    ) {
        this.allNoLookHisHomeUseCase = allNoLookHisHomeUseCase;
        this.changeNoLookHisHomeUseCase = changeNoLookHisHomeUseCase;
    }

    public final void loadAllNoLookHisHome() {
        // The loading indicator is shown before the request starts and hidden when it ends.
        showLoading();
        // Registering the subscription with the presenter lets the base class manage it, for
        // example unsubscribing it together with the presenter's other subscriptions.
        addSubscription(allNoLookHisHomeUseCase.execute(new AllNoLookHisHomeSubscriber(this)));
    }

    /**
     * Sends the change (type 1 takes them off the list, 2 adds them) for the given users; the
     * answer goes to showChangeHisHome.
     */
    public final void changeNoLookMyHome(int type, List<Long> userIds) {
        changeNoLookHisHomeUseCase.pageIndex = type;
        changeNoLookHisHomeUseCase.homeIds = userIds;
        addSubscription(changeNoLookHisHomeUseCase.execute(new ChangeNoLookHisHomeSubscriber(this)));
    }
}
