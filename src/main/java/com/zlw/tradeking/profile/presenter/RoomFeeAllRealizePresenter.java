/*
 * Loads the room fee realize result for a start and end value and shows it through
 * RoomFeeAllRealizeView. load remembers both values so release can repeat the same request after
 * calling the superclass release.
 */
package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.profile.action.RoomFeeAllRealizeTask;
import com.zlw.tradeking.domain.profile.model.RoomFeeAllRealizeResult;
import com.zlw.tradeking.profile.ui.view.RoomFeeAllRealizeView;

public final class RoomFeeAllRealizePresenter extends ViewPresenter<RoomFeeAllRealizeView> {

    private final RoomFeeAllRealizeTask useCase;

    /**
     * Kept so release can resend the last request.
     */
    private int start;
    private int end;

    public RoomFeeAllRealizePresenter(RoomFeeAllRealizeTask useCase) {
        this.useCase = useCase;
    }

    public void load(int start, int end) {
        this.start = start;
        this.end = end;
        showErrorView = true;
        execute(start, end);
    }

    private void execute(int start, int end) {
        showLoading();
        // start is sent as the task's page and end as its pageSize.
        useCase.page = start;
        useCase.pageSize = end;
        addSubscription(useCase.execute(new ErrorSubscriber<RoomFeeAllRealizeResult>() {
            @Override
            public void onNext(RoomFeeAllRealizeResult o) {
                showErrorView = false;
                view.showRealizeResult(o);
            }
        }));
    }

    @Override
    public void release() {
        super.release();
        showErrorView = true;
        execute(start, end);
    }
}
