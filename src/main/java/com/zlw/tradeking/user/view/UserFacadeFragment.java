/*
 * Shows another user's profile. It reads the user id and an optional room id from the host
 * activity's intent and asks the injected UserProfilePresenter to load them. It then fills the
 * header, follow counts, statistics grid, trade room button and push checkbox as the presenter
 * calls the UserFacadeView methods. The callbacks and click handlers share state: followInfo
 * decides what the follow button does, tradeRoomEnterable what the room button does, uid which
 * user a room is opened for, and dynamicPushEnabled is the confirmed push state the checkbox is
 * compared with and rolled back to.
 */
package com.zlw.tradeking.user.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.zlw.tradeking.R;
import com.zlw.tradeking.base.BaseFragment$1;
import com.zlw.tradeking.base.LoadDataMvpFragment;
import com.zlw.tradeking.common.util.PriceFormatter;
import com.zlw.tradeking.component.UserComponent2;
import com.zlw.tradeking.domain.room.model.FollowStats;
import com.zlw.tradeking.domain.room.model.PidRoomRc;
import com.zlw.tradeking.domain.room.model.RoomInfo;
import com.zlw.tradeking.domain.room.model.RoomListResult;
import com.zlw.tradeking.domain.room.model.RoomRef;
import com.zlw.tradeking.domain.room.model.UserInfo;
import com.zlw.tradeking.domain.trade.CapitalAccount;
import com.zlw.tradeking.domain.trade.Room;
import com.zlw.tradeking.trade.model.TradeStatistics;
import com.zlw.tradeking.user.presenter.UserRelationPresenter;
import com.zlw.tradeking.user.presenter.UnfollowUserCallback;
import com.zlw.tradeking.user.presenter.UserProfilePresenter;
import com.zlw.tradeking.user.presenter.SubscribeResultCallback;
import com.zlw.tradeking.user.view.adapter.UserFacadeUserInfoRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class UserFacadeFragment extends LoadDataMvpFragment<UserProfilePresenter> implements UserFacadeView {

    Picasso picasso;
    @Bind(R.id.tv_attention_num) TextView attentionTV;
    @Bind(R.id.tv_follow_num) TextView followTV;
    @Bind(R.id.btn_enter_trade_room) TextView enterTradeRoomButton;
    @Bind(R.id.btn_follow) Button followButton;
    @Bind(R.id.rv_user_info) RecyclerView userInfoRecyclerView;
    @Bind(R.id.iv_person_avatar) ImageView ivHeadImg;
    @Bind(R.id.tv_qq_content) TextView tvQQ;
    @Bind(R.id.tv_introduce_content) TextView tvMark;
    @Bind(R.id.rl_dynamic_push) RelativeLayout dynamicPushRelativeLayout;
    @Bind(R.id.cb_dynamic_push) CheckBox dynamicPushCheckBox;
    @Bind(R.id.tv_fee) TextView feeTextView;

    private UserFacadeUserInfoRecyclerAdapter userInfoAdapter;
    /**
     * Latest follow stats, possibly null; onClickFollow reads it to choose between the unfollow
     * confirmation and the follow screen.
     */
    private FollowStats followInfo;

    /**
     * Set from the loaded UserInfo, not from the intent extra, and passed to openTradeRoom; it
     * stays 0 until setUserInfo has run.
     */
    private long uid;
    private String nickName;
    private boolean introExpanded = true;
    /**
     * Last subscription state confirmed by the loaded room entries or by the server. A checkbox
     * change that differs from it starts a request, and known error codes reset the box to it.
     */
    private boolean dynamicPushEnabled = false;
    private boolean followed;
    /**
     * Cleared only for a paid room whose role is not 1, 2 or 8; it decides whether the room button
     * opens the room or shows a notice.
     */
    private boolean tradeRoomEnterable = true;

    @Override protected final int getLayoutId() {
        return R.layout.fragment_user_facade;
    }

    @Override protected void setupView() {
        String[] userInfos = getResources().getStringArray(R.array.user_facade_user_info);
        userInfoAdapter = new UserFacadeUserInfoRecyclerAdapter(getContext(), userInfos);
        // Three columns, so the six statistics from setTradeStatistics fill two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        userInfoRecyclerView.setLayoutManager(gridLayoutManager);
        userInfoRecyclerView.setAdapter(userInfoAdapter);
    }

    @Override protected final void initData() {
        // Requests injection; UserFacadeFragmentMembersInjector sets the presenter and picasso
        // fields, which later steps rely on.
        getComponent(UserComponent2.class).inject(this);
    }

    @Override protected final void loadData() {
        Intent intent = getActivity().getIntent();
        // This local shadows the uid field, which is only set in setUserInfo. A value of -1 marks
        // a missing extra, and then the activity closes without loading; a missing rid is passed
        // on as -1.
        long uid = intent.getLongExtra("uid", -1);
        if (uid == -1) {
            getActivity().finish();
        } else {
            long rid = intent.getLongExtra("rid", -1);
            presenter.load(uid, rid);
        }
    }

    @Override public void setUserInfo(UserInfo userAppInfo) {
        PriceFormatter.getInstance();
        nickName = PriceFormatter.format(userAppInfo.nickName);
        uid = userAppInfo.uid;

        // Assumes the host is a UserFacadeActivity, as do the click handlers; any other host fails
        // with ClassCastException.
        UserFacadeActivity activity = (UserFacadeActivity) getActivity();
        PriceFormatter.getInstance();
        activity.toolbar.setTitle(PriceFormatter.format(userAppInfo.nickName));
        activity.toolbar.setNavigationIcon(R.drawable.back);
        activity.toolbar.setTitleTextAppearance(activity.getApplicationContext(),R.style.ToolbarTitleAppearance);
        activity.setSupportActionBar(activity.toolbar);

        // The avatar address is built from the numeric uid, and default_head shows while the image
        // loads.
        picasso.load(String.format("https://www.avatars.example/api/avatar.asp?from=jyw&id=%s&size=normal", userAppInfo.uid))
                .placeholder(R.drawable.default_head)
                .into(ivHeadImg, null);

        // qq and introduce must be non-null; an empty string is replaced by a fixed placeholder
        // text.
        tvQQ.setText(userAppInfo.qq.isEmpty() ? "暂无" : userAppInfo.qq);
        tvMark.setText(userAppInfo.introduce.isEmpty() ? "暂无" : userAppInfo.introduce);
    }

    @Override public void setFollowInfo(FollowStats followInfo) {
        // Stored even when null, so a later follow tap with null stats opens the follow screen
        // rather than the unfollow dialog.
        this.followInfo = followInfo;
        if (followInfo != null) {
            attentionTV.setText(followInfo.followings+"");
            followTV.setText(followInfo.followers+"");

            followButton.setText(followInfo.followed ? R.string.followed : R.string.follow);
        } else {
            attentionTV.setText("0");
            followTV.setText("0");

            followButton.setText(R.string.followed);
            dynamicPushRelativeLayout.setVisibility(View.GONE);
        }
        followed = followInfo != null && followInfo.followed;
    }

    @Override public void setUserAppInfos(List<RoomInfo> userAppInfos) {
        // Null or empty hides the push row. Otherwise only the first entry decides the state: flag
        // 5 gives an unchecked box, and any other value a checked one.
        if (userAppInfos == null || userAppInfos.isEmpty()) {
            dynamicPushRelativeLayout.setVisibility(View.GONE);
        } else {
            dynamicPushRelativeLayout.setVisibility(View.VISIBLE);
            // dynamicPushEnabled is set before setChecked, so the change listener sees equal
            // values and sends no subscription request.
            dynamicPushEnabled = userAppInfos.get(0).flag != 5;
            dynamicPushCheckBox.setChecked(dynamicPushEnabled);
        }
    }

    @Override public void setUnfollowUserResult(RoomListResult roomListResult) {
        // Only rc 0 changes the screen and reloads follow info; any other code leaves everything
        // as it was, with no message.
        if (roomListResult.rc == 0)
        {
            showToastResId(R.string.message_unfollow_user_success);
            followButton.setText(R.string.follow);
            dynamicPushRelativeLayout.setVisibility(View.GONE);

            //取消关注用户进行刷新页面
            presenter.loadFollowInfo();

        }
    }

    @Override public void setTradeStatistics(TradeStatistics tradeStatistics) {
        // Six values in a fixed order for the grid, and yearPositive goes to the adapter before
        // the new data.
        List<String> data = new ArrayList<>();
        data.add(tradeStatistics.yearRate);
        data.add(tradeStatistics.profit);
        data.add(tradeStatistics.monthProfit);
        data.add(tradeStatistics.winRate);
        data.add(tradeStatistics.tradeTimes);
        data.add(tradeStatistics.maxLRate);

        userInfoAdapter.setYrateProfit(tradeStatistics.yearPositive);
        userInfoAdapter.setData(data);
    }

    @Override public void setTradeRoom(Room tradeRoom) {
        new StringBuilder("setTradeRoom: ").append(tradeRoom);
        if (tradeRoom == null || tradeRoom.rid == -1) {
            enterTradeRoomButton.setVisibility(View.GONE);
        } else {
            enterTradeRoomButton.setVisibility(View.VISIBLE);
        }
    }

    @Override public void setEnterTradeRoom(Room tradeRoom) {
        new StringBuilder("type : : ").append(tradeRoom.type);
        new StringBuilder("role : : ").append(tradeRoom.role);
        // Only types 1 and 2 are handled; any other type leaves tradeRoomEnterable and the button
        // as they were. Example: type 2 with role 8 stays enterable, while type 2 with role 3
        // shows the fee text and relabels the button.
        switch (tradeRoom.type){
            case 1://免费房间
            tradeRoomEnterable = true;
            break;
            case 2://收费房间
            if (tradeRoom.role == 1||tradeRoom.role == 2||tradeRoom.role == 8){//可直接进入
            tradeRoomEnterable = true;
            }else {//需付费
            tradeRoomEnterable = false;
            feeTextView.setVisibility(View.VISIBLE);
            enterTradeRoomButton.setText("立即付费");
            }
            break;
        }
    }

    @Override public void setSubscribeResult(RoomListResult roomListResult) {
        // A null result counts as a failure, and the toast depends on whether the box is now
        // checked.
        if (roomListResult == null) {
            showDynamicPushFailure();
            return;
        }

        // rc is the outer result code; with rc 0, the roomrc of the first pids entry decides.
        // roomrc 0 adopts the checkbox state as dynamicPushEnabled. Known error codes show their
        // message and roll the box back, which the listener then ignores because it equals
        // dynamicPushEnabled. Unlisted codes only show the failure toast and leave the box as the
        // user set it.
        switch (roomListResult.rc) {
            case 0:
                if (roomListResult.pids == null || roomListResult.pids.isEmpty()) {
                    showDynamicPushFailure();
                } else {
                    PidRoomRc pidRoomRc = roomListResult.pids.get(0);
                    if (pidRoomRc != null) {
                        switch (pidRoomRc.roomrc) {
                            case 0:
                                dynamicPushEnabled = dynamicPushCheckBox.isChecked();
                                break;
                            case 9:
                                showToastResId(R.string.message_subscribe_dynamic_service_error);
                                dynamicPushCheckBox.setChecked(dynamicPushEnabled);
                                break;
                            case 15:
                                showToastResId(R.string.message_not_followed);
                                dynamicPushCheckBox.setChecked(dynamicPushEnabled);
                                break;
                            case 100:
                                showToastResId(R.string.message_not_login);
                                dynamicPushCheckBox.setChecked(dynamicPushEnabled);
                                break;
                            case 155:
                                showToastResId(R.string.message_failed_for_already_fee);
                                dynamicPushCheckBox.setChecked(dynamicPushEnabled);
                                break;
                            default:
                                showDynamicPushFailure();
                                break;
                        }
                    } else {
                        showDynamicPushFailure();
                    }
                }
                break;
            case 5:
                showToastResId(R.string.message_invalid_param);
                dynamicPushCheckBox.setChecked(dynamicPushEnabled);
                break;
            case 100:
                showToastResId(R.string.message_not_login);
                dynamicPushCheckBox.setChecked(dynamicPushEnabled);
                break;
            default:
                showDynamicPushFailure();
                break;
        }

    }

    /**
     * Picks the message from the box's current state, which is the action the user attempted:
     * checked means subscribing failed, unchecked means unsubscribing failed.
     */
    private void showDynamicPushFailure() {
        if (dynamicPushCheckBox.isChecked()) {
            showToastResId(R.string.message_subscribe_dynamic_fail);
        } else {
            showToastResId(R.string.message_unsubscribe_dynamic_fail);
        }
    }

    public void setCapitalAccount(CapitalAccount capitalAccount) {
    }

    @OnCheckedChanged(R.id.cb_dynamic_push) public void onDynamicPushCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Acts only on a real change from the confirmed state, which filters out the setChecked
        // calls made in setUserAppInfos and setSubscribeResult.
        if (dynamicPushEnabled != isChecked) {
            presenter.showLoading();
            RoomInfo roomInfo = presenter.userAppInfos.get(0);
            RoomRef roomRef = new RoomRef(roomInfo.pid, roomInfo.rid);
            // 2 订阅, 4 取消订阅
            roomRef.jtype = isChecked ? 2 : 4;
            presenter.subscribeUseCase.roomId = presenter.userId;
            List<RoomRef> rooms = new ArrayList<>(1);
            rooms.add(roomRef);
            presenter.subscribeUseCase.roomRefs = rooms;
            // The subscription is registered with the presenter, and SubscribeResultCallback
            // receives the outcome.
            presenter.addSubscription(presenter.subscribeUseCase.execute(new SubscribeResultCallback(presenter)));
        }
    }

    @OnClick(R.id.btn_enter_trade_room) public void onClickEnterRoom() {
        // For a paid room the user may not enter, a notice dialog is shown under the tag
        // hint_message instead of opening the room.
        if(!tradeRoomEnterable){
            String message = getString(R.string.no_clear);
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage(message);
            builder.setPositiveButton(getString(R.string.ok), new BaseFragment$1(this));
            showDialog(builder.create(), "hint_message");
        }else {
            UserFacadeActivity activity = (UserFacadeActivity)getActivity();
            // Opens the room id the presenter holds, for the uid taken from the loaded user info.
            activity.dataManager.openTradeRoom(activity, ((UserProfilePresenter)presenter).tradeRoomId, uid);
        }
    }


    @OnClick(R.id.btn_follow) public void onClickFollow() {
        // This tap is passed on at once; RxView then takes over the button's click listener, so
        // later taps come through it, throttled to one per second.
        com.jakewharton.rxbinding.view.RxView.clicks(followButton).startWith((Void) null)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new rx.functions.Action1() {
                    @Override public void call(Object o) {
                        final long followedUserId = presenter.userId;
                        // If the last stats say the user is already followed, confirmation is
                        // asked before unfollowing; otherwise the follow screen opens for the same
                        // id, which is read from the presenter at each click.
                        if (followInfo != null && followInfo.followed) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                            builder.setMessage("确定取消关注该好友?");
                            builder.setPositiveButton(getString(R.string.ok),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            // The unfollow runs through the presenter as a
                                            // UserRelationPresenter: it shows loading, sets the
                                            // target id on the use case, then registers the call
                                            // so UnfollowUserCallback gets the result.
                                            UserRelationPresenter unfollowUserPresenter = presenter;
                                            unfollowUserPresenter.showLoading();
                                            unfollowUserPresenter.unfollowUseCase.userId = followedUserId;
                                            unfollowUserPresenter.addSubscription(unfollowUserPresenter.unfollowUseCase.execute(
                                                    new UnfollowUserCallback(unfollowUserPresenter, followedUserId)));
                                        }
                                    });
                            builder.setNegativeButton(getString(R.string.cancel),
                                    new DialogInterface.OnClickListener() {
                                        // Closes the dialog through the tag it was shown under,
                                        // fealize_fee.
                                        public void onClick(DialogInterface dialog, int id) {
                                            // User cancelled the dialog
                                            dismissDialog("fealize_fee");
                                        }
                                    });
                            showDialog(builder.create(), "fealize_fee");
                        } else {
                            UserFacadeActivity activity = (UserFacadeActivity)getActivity();
                            activity.dataManager.openFollowUser(activity, followedUserId);
                        }
                    }
                });
    }

    @OnClick(R.id.tv_introduce_content) public void onCLickSignLine() {
        // Toggles between unlimited lines and a single line. Starting from true, the first tap
        // expands the text and the second collapses it to one line.
        if (introExpanded) {
            introExpanded = false;
            tvMark.setMaxLines(Integer.MAX_VALUE);
        } else {
            introExpanded = true;
            tvMark.setMaxLines(1);
        }
    }
}
