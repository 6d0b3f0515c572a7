/*
 * Loads a room fee payment result for a chosen type and page and shows it through
 * RoomFeeAllPayView. load turns the type into a result code and flag and stores them with the
 * paging values; execute copies all four into the shared task before running it, and release
 * repeats the last request with the stored values.
 */
package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.profile.action.RoomFeeAllPayTask;
import com.zlw.tradeking.domain.profile.model.RoomFeeAllPayResult;
import com.zlw.tradeking.profile.ui.view.RoomFeeAllPayView;

public final class RoomFeeAllPayPresenter extends ViewPresenter<RoomFeeAllPayView> {

    private final RoomFeeAllPayTask roomFeeUseCase;
    private int resultFlag;
    private int resultCode;
    private int primary;
    private int secondary;

    private int type;

    public RoomFeeAllPayPresenter(RoomFeeAllPayTask roomFeeUseCase) {
        this.roomFeeUseCase = roomFeeUseCase;
    }

    public void load(int type,int page,int pageSize) {
        // Flag 3 is the default for every type except 4.
        resultFlag = 3;
        this.type = type;
        this.primary = page;
        this.secondary = pageSize;

        // the chosen type selects the query code; type 4 also changes the flag
        switch (type) {
            // A type outside 0 to 4 matches no case, so resultCode keeps the value from an earlier
            // load (0 on a new presenter) while the flag stays 3.
            case 0:
                resultCode = 0;
                break;
            case 1:
                resultCode = 2;
                break;
            case 2:
                resultCode = 3;
                break;
            case 3:
                resultCode = 4;
                break;
            // Type 4 sends the same code 2 as type 1, so those two requests differ only in the
            // flag.
            case 4:
                resultFlag = 2;
                resultCode = 2;
                break;
        }
        // Set before each request; onNext clears it once a result arrives.
        showErrorView = true;
        execute();
    }


    private void execute() {
        showLoading();
        // The task takes its query through fields, so all four are written before execute is
        // called.
        roomFeeUseCase.resultCode = resultCode;
        roomFeeUseCase.resultFlag = resultFlag;
        roomFeeUseCase.primary = primary;
        roomFeeUseCase.secondary = secondary;
        addSubscription(roomFeeUseCase.execute(new ErrorSubscriber<RoomFeeAllPayResult>() {
            @Override
            public void onNext(RoomFeeAllPayResult o) {
                showErrorView = false;
                view.showPayResult(o);
            }
        }));
    }

    @Override
    public void release() {
        super.release();
        showErrorView = true;
        execute();
    }


}
