/*
 * Reacts to the result code of a free room change request for RoomChangePresenter. Code 0 shows a
 * success message and reloads room data through loadRoomChanges. Codes 2 and 5 each show their own
 * failure message, and any other code shows nothing. Message text is looked up through the view's
 * context.
 */
package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.profile.model.RoomFreeResult;
import com.zlw.tradeking.profile.ui.view.RoomChangeView;

// 免费换房
public final class FreeFeeAction extends ViewPresenter<RoomChangeView>.ErrorSubscriber<RoomFreeResult> {

    final RoomChangePresenter presenter;

    public FreeFeeAction(RoomChangePresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(RoomFreeResult roomFreeResult) {
        // Example: rc 3 matches no case, so no message is shown and no reload happens.
        switch (roomFreeResult.getRc()) {
            case 0:
                presenter.showMessage(presenter.view.getContext().getString(R.string.update_suc));
                presenter.loadRoomChanges();
                break;
            case 2:
                presenter.showMessage(presenter.view.getContext()
                        .getString(R.string.update_free_room_fail));
                break;
            case 5:
                presenter.showMessage(presenter.view.getContext()
                        .getString(R.string.update_free_room_cannot));
                break;
        }
    }
}
