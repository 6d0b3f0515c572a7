/*
 * Requests the collected room fee summary for a RoomFeeAllCollectView. reloadFees turns a fee type
 * into a status and a mode, stores them with the room id and pay type, and calls requestFees.
 * requestFees copies all four values into the task before running it. release repeats the last
 * request with the stored values.
 */
package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.profile.action.RoomFeeAllCollectTask;
import com.zlw.tradeking.domain.profile.model.RoomFeeAllCollectResult;
import com.zlw.tradeking.profile.ui.view.RoomFeeAllCollectView;

final public class RoomFeePresenter extends ViewPresenter<RoomFeeAllCollectView> {
    private final RoomFeeAllCollectTask feeService;
    int status;
    private int feeType;
    private int roomId;
    private int payType;
    private int mode;

    public RoomFeePresenter(RoomFeeAllCollectTask feeService) {
        this.feeService = feeService;
    }

    /**
     * For example, feeType 2 gives status 3 and mode 3, and feeType 4 gives status 2 and mode 2. A
     * feeType outside 0 to 4 leaves status at its previous value and mode at 3.
     */
    public void reloadFees(int feeType, int roomId, int payType) {
        this.mode = 3;
        this.feeType = feeType;
        this.roomId = roomId;
        this.payType = payType;
        switch(this.feeType) {
            case 0:
                this.status = 0;
                break;
            case 1:
                this.status = 2;
                break;
            case 2:
                this.status = 3;
                break;
            case 3:
                this.status = 4;
                break;
            case 4:
                this.status = 2;
                this.mode = 2;
        }

        this.showErrorView = true;
        this.requestFees();
    }

    private void requestFees() {
        this.showLoading();
        this.feeService.status = this.status;
        this.feeService.mode = this.mode;
        this.feeService.roomId = this.roomId;
        this.feeService.payType = this.payType;
        this.addSubscription(this.feeService.execute(new ErrorSubscriber<RoomFeeAllCollectResult>() {
            @Override
            public void onNext(RoomFeeAllCollectResult data) {
                // This runs for any delivered value, null included, and the value is passed to the
                // view as is.
                RoomFeePresenter.this.showErrorView = false;
                ((RoomFeeAllCollectView) RoomFeePresenter.this.view).showCollectResult(data);
            }
        }));
    }

    @Override
    public void release() {
        super.release();
        this.showErrorView = true;
        this.requestFees();
    }
}
