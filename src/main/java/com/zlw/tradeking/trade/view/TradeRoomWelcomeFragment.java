/*
 * Shows the user's nickname, a room number and a selectable list of ActivityAction entries, and
 * submits the selected ids. loadData attaches this view to the presenter and starts three use
 * cases, each with a subscriber built on the presenter. onClickConfirm either finishes the host
 * activity at once or sends the selection through positionUseCase, and the screen then waits for
 * setJoinActionResult.
 */
package com.zlw.tradeking.trade.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpFragment;
import com.zlw.tradeking.component.TradeComponent;
import com.zlw.tradeking.domain.room.model.UserInfo;
import com.zlw.tradeking.domain.trade.ActivityAction;
import com.zlw.tradeking.domain.trade.Room;
import com.zlw.tradeking.domain.trade.SimpleResult;
import com.zlw.tradeking.trade.presenter.BatchResultSubscriber;
import com.zlw.tradeking.trade.presenter.JoinActionResultSubscriber;
import com.zlw.tradeking.trade.presenter.JoinRoomIdSubscriber;
import com.zlw.tradeking.trade.presenter.JoinRoomPresenter;
import com.zlw.tradeking.trade.presenter.JoinRoomUserInfoSubscriber;
import com.zlw.tradeking.trade.view.adapter.ActionsRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TradeRoomWelcomeFragment extends LoadDataMvpFragment<JoinRoomPresenter> implements TradeRoomWelcomeView {
    @Bind(R.id.rv_actions)
    RecyclerView actionsRecyclerView;
    @Bind(R.id.nickname_text)
    TextView nickNameText;
    @Bind(R.id.account_text)
    TextView accountText;

    /**
     * The adapter is created in setupView, and setJoinedUsers and onClickConfirm both dereference
     * it, so they need setupView to have run first.
     */
    private ActionsRecyclerAdapter actionsAdapter;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_trade_room_welcome;
    }

    @Override
    public final void initData() {
        getComponent(TradeComponent.class).inject(this);
    }

    @Override
    public void setupView() {
        actionsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        actionsAdapter = new ActionsRecyclerAdapter();
        actionsRecyclerView.setAdapter(actionsAdapter);
    }

    @Override
    public final void loadData() {
        // The view is attached before any use case starts, and each returned subscription is
        // registered with the presenter through addSubscription.
        presenter.attachView(this);
        presenter.addSubscription(presenter.accountUseCase.execute(new BatchResultSubscriber(presenter)));
        presenter.addSubscription(presenter.userInfoUseCase.execute(new JoinRoomUserInfoSubscriber(presenter)));
        presenter.addSubscription(presenter.roomUseCase.execute(new JoinRoomIdSubscriber(presenter)));
    }

    @Override
    public void setJoinActionResult(SimpleResult simpleResult) {
        // Only result code 0 is handled: it shows a success toast and finishes the host activity.
        // Any other rc leaves the screen as it is, with no message.
        switch (simpleResult.rc) {
            case 0:
                showToastResId(R.string.message_join_action_success);
                ((TradeRoomWelcomeActivity) getActivity()).finishWithResult();
                break;
        }
    }

    @Override
    public void setUserInfo(UserInfo userInfo) {
        nickNameText.setText(userInfo.nickName);
    }

    @Override
    public void setTradeRoom(Room room) {
        accountText.setText(room.roomNumber);
    }

    @Override
    public final void setJoinedUsers(List<ActivityAction> users) {
        actionsAdapter.setData(users);
    }

    @OnClick(R.id.btn_confirm)
    public void onClickConfirm(){
        // Copying into a new list gives the request a snapshot that stays unaffected by later
        // changes to the adapter's selection.
        List<Long> selectedIds = new ArrayList<>(actionsAdapter.selectedIds);
        // With zero items checked, the activity finishes immediately and positionUseCase is never
        // executed.
        if(selectedIds.size() == 0){
            ((TradeRoomWelcomeActivity) getActivity()).finishWithResult();
            return;
        }
        // The ids are assigned before execute, so this execution runs with the current selection.
        presenter.positionUseCase.accountIds = selectedIds;
        presenter.addSubscription(presenter.positionUseCase.execute(new JoinActionResultSubscriber(presenter)));
    }
}
