package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.profile.action.AllNoLookMyHomeTask;
import com.zlw.tradeking.domain.profile.action.ChangeNoLookMyHomeTask;
import com.zlw.tradeking.profile.ui.view.NoLookMyHomeView;

import java.util.List;

/**
 * Loads the user's own hidden-home list. The change task is public and unused here; it is meant to
 * be driven externally, for example with ChangeNoLookMyHomeSubscriber.
 */
public final class AllNoLookMyHomePresenter extends ViewPresenter<NoLookMyHomeView> {

    private final AllNoLookMyHomeTask allNoLookMyHomeUseCase;

    public final ChangeNoLookMyHomeTask changeNoLookMyHomeUseCase;

    public AllNoLookMyHomePresenter(
            AllNoLookMyHomeTask allNoLookMyHomeUseCase,
            ChangeNoLookMyHomeTask changeNoLookMyHomeUseCase
    ) {
        this.allNoLookMyHomeUseCase = allNoLookMyHomeUseCase;
        this.changeNoLookMyHomeUseCase = changeNoLookMyHomeUseCase;
    }

    public final void loadAllNoLookMyHome() {
        // The loading indicator is shown as loading starts; the subscriber's completion hides it.
        showLoading();
        // The subscription is tracked by the base presenter, so its lifetime is tied to that
        // presenter.
        addSubscription(allNoLookMyHomeUseCase.execute(new AllNoLookMyHomeSubscriber(this)));
    }

    /**
     * Sends the change (type 1 takes them off the list, 2 adds them) for the given users; the
     * answer goes to showChangeMyHome.
     */
    public final void changeNoLookMyHome(int type, List<Long> userIds) {
        changeNoLookMyHomeUseCase.setArgs(type, userIds);
        addSubscription(changeNoLookMyHomeUseCase.execute(new ChangeNoLookMyHomeSubscriber(this)));
    }
}
