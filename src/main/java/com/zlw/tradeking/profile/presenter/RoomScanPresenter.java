/*
 * Loads the room scan list for a RoomScanView. loadRoomScan runs the use case without showing a
 * loading indicator. When both the result and its rlist are non-null, it converts the result with
 * RoomScanMapper and passes the items to the view. release runs the base release, sets
 * showErrorView to true and loads again.
 */
package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.domain.profile.action.AllRoomScanUseCase;
import com.zlw.tradeking.domain.profile.model.AllRoomScanResult;
import com.zlw.tradeking.profile.mapper.RoomScanMapper;
import com.zlw.tradeking.profile.model.RoomItem;
import com.zlw.tradeking.profile.ui.view.RoomScanView;
import com.zlw.tradeking.user.presenter.EventBindingPresenter;

import java.util.List;

final public class RoomScanPresenter extends EventBindingPresenter<RoomScanView> {
    private final AllRoomScanUseCase roomScanService;
    final RoomScanMapper converter;
    private final EventBus rxBus;
    /**
     * Set by the footmark screen before each load: the rooms looked at by the user himself.
     */
    public boolean isMyroom;

    public RoomScanPresenter(AllRoomScanUseCase roomScanService, RoomScanMapper converter,
                             EventBus rxBus) {
        // The bus goes to EventBindingPresenter and is also kept in this class's own field.
        super(rxBus);
        this.rxBus = rxBus;
        this.roomScanService = roomScanService;
        this.converter = converter;
    }

    public void loadRoomScan() {
        // Nothing is copied into the use case before execute, unlike the paged presenters.
        this.addSubscription(this.roomScanService.execute(new ErrorSubscriber<AllRoomScanResult>() {
            @Override
            public void onNext(AllRoomScanResult data) {
                if(data != null) {
                    RoomScanPresenter.this.showErrorView = false;
                    new StringBuilder("AllRoomScanResult: ").append(data.toString());
                    // A result with a null rlist still clears showErrorView but leaves the view
                    // untouched.
                    if(data.getRlist() != null) {
                        List<RoomItem> list = RoomScanPresenter.this.converter.convertRoomScans(data);
                        ((RoomScanView)RoomScanPresenter.this.view).setRoomScan(list);
                    }

                }
            }
        }));
    }

    @Override
    public void release() {
        super.release();
        this.showErrorView = true;
        this.loadRoomScan();
    }
}
