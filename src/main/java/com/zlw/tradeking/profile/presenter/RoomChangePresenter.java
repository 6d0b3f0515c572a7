/*
 * Presenter for RoomChangeView. refresh loads fund settings and room details, loadRoomChanges
 * fetches the room through accountUseCase, and saveRoomChanges sends room change entries. Two
 * event bus subscriptions set up in the constructor drive it. A RoomChangeListEvent saves its
 * entries, first deleting existing ones when hasRoomChange is set, and a RefreshEvent reloads room
 * data. hasRoomChange is shared state written by RoomFeeAction after a successful search.
 */
package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.base.RxViewPresenter;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.domain.profile.action.AccountUseCase;
import com.zlw.tradeking.domain.profile.action.AddRoomChangeUseCase;
import com.zlw.tradeking.domain.profile.action.DelRoomChangeTask;
import com.zlw.tradeking.domain.profile.action.RoomFreeUseCase;
import com.zlw.tradeking.domain.profile.action.SearchRoomChangeUseCase;
import com.zlw.tradeking.domain.profile.action.VerifyBankCardUseCase;
import com.zlw.tradeking.domain.profile.action.VerifyRealizeAccountTask;
import com.zlw.tradeking.domain.profile.model.AddRoomChangeRequestInfo;
import com.zlw.tradeking.domain.profile.model.AddRoomChangeResult;
import com.zlw.tradeking.domain.profile.model.DelRoomChangeResult;
import com.zlw.tradeking.domain.trade.FundDetail;
import com.zlw.tradeking.domain.trade.Room;
import com.zlw.tradeking.domain.quote.usecase.QuoteIdUseCase;
import com.zlw.tradeking.domain.quote.usecase.RoomDetailRequest;
import com.zlw.tradeking.domain.quote.usecase.SettingsUseCase;
import com.zlw.tradeking.domain.quote.usecase.SymbolInfoUseCase;
import com.zlw.tradeking.profile.event.RefreshEvent;
import com.zlw.tradeking.profile.event.RoomChangeListEvent;
import com.zlw.tradeking.profile.ui.view.RoomChangeView;

import java.util.List;

import rx.functions.Action1;

// 换房
public final class RoomChangePresenter extends RxViewPresenter<RoomChangeView> {

    final RoomDetailRequest roomDetailRequest;
    public final SymbolInfoUseCase symbolInfoUseCase;   //初始化品种
    public final VerifyRealizeAccountTask verifyRealizeAccountTask; //验证实名
    public final VerifyBankCardUseCase verifyBankCardUseCase;   //验证银行卡
    public final RoomFreeUseCase roomFreeUseCase;               //免费炒资
    public final SearchRoomChangeUseCase searchRoomChangeUseCase;   //查找换房
    /**
     * False until RoomFeeAction sees a successful search. It is read only when a
     * RoomChangeListEvent arrives, so with no prior search the entries are saved without any
     * delete.
     */
    boolean hasRoomChange;
    final DelRoomChangeTask delRoomChangeTask;

    private final AccountUseCase accountUseCase;       //获取房间详情

    private final SettingsUseCase settingsUseCase;          //获取内外盘设置

    private final QuoteIdUseCase quoteIdUseCase;
    private final EventBus eventBus;
    private final AddRoomChangeUseCase addRoomChangeUseCase;



    public RoomChangePresenter(SettingsUseCase settingsUseCase, RoomDetailRequest roomDetailRequest,
                               SymbolInfoUseCase symbolInfoUseCase, VerifyRealizeAccountTask realizeAccountTask,
                               VerifyBankCardUseCase bankCardUseCase, AccountUseCase accountUseCase,
                               QuoteIdUseCase quoteIdUseCase, SearchRoomChangeUseCase roomChangeUseCase,
                               AddRoomChangeUseCase addRoomChangeUseCase, DelRoomChangeTask delRoomChangeTask,
                               RoomFreeUseCase roomFreeUseCase, EventBus eventBus) {
        this.settingsUseCase = settingsUseCase;
        this.roomDetailRequest = roomDetailRequest;
        this.symbolInfoUseCase = symbolInfoUseCase;
        this.verifyRealizeAccountTask = realizeAccountTask;
        this.verifyBankCardUseCase = bankCardUseCase;
        this.accountUseCase = accountUseCase;
        this.quoteIdUseCase = quoteIdUseCase;
        this.searchRoomChangeUseCase = roomChangeUseCase;
        this.addRoomChangeUseCase = addRoomChangeUseCase;
        this.delRoomChangeTask = delRoomChangeTask;
        this.roomFreeUseCase = roomFreeUseCase;
        this.eventBus = eventBus;
        // The subject hands every bus object to each subscriber, so both subscriptions filter by
        // type with instanceof.
        collectSubscription(eventBus.subject.subscribe(new Action1<Object>() { //订阅事件总线上的修改房间列表事件
            @Override
            public final void call(Object o) {
                if (o instanceof RoomChangeListEvent) { //判断是不是修改房间列表event
                    new StringBuilder("isExistRoomChangeData : ").append(hasRoomChange);
                    List<AddRoomChangeRequestInfo> roomChanges = ((RoomChangeListEvent) o).roomChanges; //获取修改房间列表对象
                    // When entries already exist they are deleted first, and the new list is saved
                    // only if the delete returns rc 0; a failed delete or a nonzero rc leaves the
                    // new entries unsaved. Without existing entries the list is saved at once.
                    if (hasRoomChange) {
                        addSubscription(delRoomChangeTask.execute(new ErrorSubscriber<DelRoomChangeResult>() {
                            @Override
                            public void onNext(DelRoomChangeResult delRoomChangeResult) {
                                new StringBuilder("onNext: delRoomChangeResult : ").append(delRoomChangeResult.toString());
                                if (delRoomChangeResult.getRc() == 0) { //判断删除房间列表是否成功
                                    saveRoomChanges(roomChanges);
                                }
                            }
                        }));
                    }else {
                        saveRoomChanges(roomChanges);
                    }
                }
            }
        }));

        // A RefreshEvent reloads only the room via loadRoomChanges, not the settings or the quote
        // id.
        collectSubscription(eventBus.subject.subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (o instanceof RefreshEvent) {
                    loadRoomChanges();
                }
            }
        }));
    }

    /**
     * Starts two independent requests that may finish in either order: fund settings, and a quote
     * id followed by the room detail for that id.
     */
    public final void refresh() {
        // Set before loading and cleared only when the settings result arrives; the room detail
        // result does not clear it.
        showErrorView = true;
        showLoading();

        addSubscription(settingsUseCase.execute(new ErrorSubscriber<FundDetail>() {
            @Override
            public void onNext(FundDetail fundDetail) {
                showErrorView = false;
                view.showResult(fundDetail);
            }
        }));

        addSubscription(quoteIdUseCase.execute(new ErrorSubscriber<Long>() {
            @Override
            public void onNext(Long roomId) {
                // The room id must be on the shared request before it executes, so the nested
                // request starts only once the id is known.
                roomDetailRequest.roomId = roomId;
                addSubscription(roomDetailRequest.execute(new ErrorSubscriber<Room>() {
                    @Override
                    public void onNext(Room room) {
                        view.showResult(room);
                    }
                }));
            }
        }));
    }


    /**
     * Fetches the room through accountUseCase, not roomDetailRequest, and shows it. It runs after
     * a successful free change and on every RefreshEvent.
     */
    public final void loadRoomChanges() {
        addSubscription(accountUseCase.execute(new ErrorSubscriber<Room>() {
            @Override
            public void onNext(Room room) {
                view.showResult(room);
            }

        }));
    }

    public final void saveRoomChanges(List<AddRoomChangeRequestInfo> roomChanges){
        // The list is stored on the shared use case before execute, so a later call replaces it.
        addRoomChangeUseCase.requestInfos = roomChanges;
        addSubscription(addRoomChangeUseCase.execute(new ErrorSubscriber<AddRoomChangeResult>() {

            @Override
            public void onNext(AddRoomChangeResult addRoomChangeResult) {
                new StringBuilder("addRoomChange: ").append(addRoomChangeResult.toString());
                // Only rc 0 notifies the view; any other code is dropped without a message.
                if (addRoomChangeResult.getRc() == 0) { //判断添加房间列表是否成功
                    view.setAddRoomChangeSuccess();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Keeps the inherited ErrorSubscriber handling for failures.
                super.onError(e);
                new StringBuilder("onError: addRoomChange ").append(e.getMessage());
            }
        }));
    }

    @Override
    public void release() {
        super.release();
        refresh();
    }
}
