/*
 * Shows the trade hall: the user's avatar, name and area, whether the user holds a trade room,
 * that room's statistics and available funds, and buttons that register a room or enter it. The
 * presenter pushes data in through the TradeFacadeView setters, and clicks either call back into
 * the presenter or start other activities. Registration takes two steps: a success result sets
 * registerPending and refreshes, then the next setTradeRoom with a valid room clears the flag and
 * opens the welcome screen. When the welcome screen returns, the trade room opens. phoneRegister,
 * set from the user info, decides whether registration goes through the presenter or through a
 * separate registration screen.
 */
package com.zlw.tradeking.trade.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import javax.inject.Inject;

import com.zlw.tradeking.MainActivity;
import com.zlw.tradeking.R;
import com.zlw.tradeking.common.util.PriceFormatter;
import com.zlw.tradeking.base.LoadDataPagerFragment;
import com.zlw.tradeking.component.MainComponent;
import com.zlw.tradeking.domain.room.model.UserInfo;
import com.zlw.tradeking.domain.trade.CapitalAccount;
import com.zlw.tradeking.domain.trade.Room;
import com.zlw.tradeking.domain.trade.RoomMember;
import com.zlw.tradeking.region.Province;
import com.zlw.tradeking.region.RegionCache;
import com.zlw.tradeking.trade.model.TradeStatistics;
import com.zlw.tradeking.trade.presenter.TradeRoomPresenter;

import java.util.List;

/**
 * Description:
 * 交易大厅
 */
public class TradeFacadeFragment extends LoadDataPagerFragment<TradeRoomPresenter> implements TradeFacadeView {
    @Bind(R.id.ll_unregister_room) LinearLayout unregisterRoom;
    @Bind(R.id.ll_registered_room) LinearLayout registeredRoomView;

    @Bind(R.id.iv_avatar) ImageView avatarImageView;
    @Bind(R.id.tv_uname) TextView unameTextView;
    @Bind(R.id.tv_area) TextView areaTextView;

    @Bind(R.id.iv_function_f) ImageView fImageView;
    @Bind(R.id.iv_function_s) ImageView sImageView;
    @Bind(R.id.iv_function_g) ImageView gImageView;
    @Bind(R.id.iv_free) ImageView freeImageView;

    @Bind(R.id.tv_room_number) TextView mTextViewRoomNumber;
    @Bind(R.id.tv_available) TextView mTextViewAvailable;
    @Bind(R.id.textview_balance) TextView mTextviewBalance;
    @Bind(R.id.textview_ttimes) TextView mTextviewTtimes;
    @Bind(R.id.textview_maxlrate) TextView mTextviewMaxLrate;
    @Bind(R.id.textview_postime) TextView mTextviewPostime;
    @Bind(R.id.textview_yrate) TextView mTextviewYrate;
    @Bind(R.id.textview_wrate) TextView mTextviewWrate;

    @Inject com.squareup.picasso.Picasso picasso;

    /**
     * This stays false until setUserInfo sees a non-empty phone number, so a click before user
     * info arrives takes the registration-screen path.
     */
    private boolean phoneRegister;
    private static final int INTENT_REQUEST_TRADE_MARKET = 310;
    private static final int INTENT_REQUEST_REGISTER_ROOM = 300;

    /**
     * A successful registration sets this flag, and the first setTradeRoom that receives a valid
     * room clears it, so the welcome screen opens once per registration.
     */
    private volatile boolean registerPending = false;


    public void setPhoneRegister(boolean phoneRegister) {
        this.phoneRegister = phoneRegister;
    }

    @Override
    public final void setAccountSummary(RoomMember roomMember) {
        // Return code 0 is the only success. Codes 13, 1 and 16 each show their own message, any
        // other code shows the generic failure message, and none of these failure cases change the
        // view state.
        switch (roomMember.returnCode) {
            case 0:
                showToastResId(R.string.message_register_room_success);
                // The flag must be set before refresh, so the room update that follows knows to
                // open the welcome screen.
                registerPending = true;
                this.presenter.refresh();
                break;
            case 13:
                showToastResId(R.string.message_room_already_existed);
                break;
            case 1:
                showToastResId(R.string.message_already_registered_room);
                break;
            case 16:
                showToastResId(R.string.message_invalid_room_number);
                break;
            default:
                showToastResId(R.string.message_register_room_fail);
        }
    }

    @Override
    @LayoutRes
    public final int getLayoutId() {
        return R.layout.fragment_trade_facade;
    }

    @OnClick(R.id.tv_open_futures)
    public void onClickRegisterTradeRoom() {
        if(phoneRegister) { // 已注册手机号
            TradeRoomPresenter presenter = this.presenter;
            presenter.hideLoading();
            // The request is built from the presenter's room repository with an
            // AccountSummarySubscriber and added to the presenter's subscriptions.
            presenter.addSubscription(presenter.roomRepository.execute(presenter.new AccountSummarySubscriber()));
        } else {
            Context context = this.getContext();
            if(this != null) {
                // A result code of 300 from this request is handled in onActivityResult.
                startActivityForResult(RegisterTradeRoomActivity.newIntent(context), INTENT_REQUEST_REGISTER_ROOM);
            }
        }
    }

    @OnClick(R.id.btn_enter_room)
    public void onClickEnterTradeRoom() {
        clearChart();
    }

    @OnClick(R.id.iv_function_f)
    public void onClickEnterFZ() {
        clearChart();
    }

    @OnClick(R.id.iv_function_s)
    public void onClickEnterSP() {
        showDevelopingDialog("\u5b9e\u76d8\u6b63\u5728\u5f00\u53d1\u4e2d~~");
    }

    @OnClick(R.id.iv_function_g)
    public void onClickEnterGP() {
        showDevelopingDialog("\u80a1\u7968\u6b63\u5728\u5f00\u53d1\u4e2d~~");
    }

    /**
     * Opens the trade room for the presenter's pendingRoomId through the activity's data manager,
     * passing -1 as the last argument; the host activity must be a MainActivity or the cast fails.
     */
    private void clearChart() {
        final MainActivity activity = (MainActivity) getActivity();
        long roomId = presenter.pendingRoomId;
        activity.dataManager.openTradeRoom(activity, roomId, -1L);
    }

    private void showDevelopingDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(message);
        builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Showing and dismissing use the same tag, so the OK button closes exactly this
                // dialog.
                dismissDialog("fealize_fee");
            }
        });
        showDialog(builder.create(), "fealize_fee");
    }

    @Override
    public final void initData() {
        // Fills the injected fields, including picasso, which setUserInfo uses; this must run
        // before user info arrives.
        getComponent(MainComponent.class).inject(this);
    }

    @Override
    public void setupView() {
    }

    @Override
    public final void loadData() {
        this.presenter.refresh();
    }

    @Override
    public void setTradeRoom(Room room) {
        // A null room and a room whose rid is -1 both count as no room. Either one shows the
        // unregistered layout with the function icons deselected and fImageView disabled.
        if(room != null && room.rid != -1) {
            mTextViewRoomNumber.setText(room.roomNumber);
            registeredRoomView.setVisibility(View.VISIBLE);
            unregisterRoom.setVisibility(View.GONE);
            fImageView.setSelected(true);
            fImageView.setEnabled(true);
            sImageView.setSelected(true);
            gImageView.setSelected(true);
            // The free icon is selected only for room type 2.
            freeImageView.setSelected(room.type == 2);

            if(registerPending) {
                registerPending = false;
                Context context = this.getContext();
                if(this != null) {
                    startActivityForResult(TradeRoomWelcomeActivity.newIntent(context), INTENT_REQUEST_TRADE_MARKET);
                }
            }
        } else {
            unregisterRoom.setVisibility(View.VISIBLE);
            registeredRoomView.setVisibility(View.GONE);
            fImageView.setSelected(false);
            fImageView.setEnabled(false);
            sImageView.setSelected(false);
            gImageView.setSelected(false);
        }
    }

    @Override
    public void setTradeStatistics(TradeStatistics statistics) {
        // A null statistics object leaves the previous values on screen.
        if(statistics != null) {
            mTextviewBalance.setText(statistics.balance);
            mTextviewTtimes.setText(statistics.tradeTimes);
            mTextviewMaxLrate.setText(statistics.maxLRate);
            mTextviewPostime.setText(statistics.posTime);
            mTextviewYrate.setText(statistics.yearRate);
            mTextviewWrate.setText(statistics.winRate);
        }
    }

    @Override
    public void setCapitalAccount(CapitalAccount capitalAccount) {
        if(capitalAccount != null) {
            PriceFormatter pf = PriceFormatter.getInstance();
            // The available amount goes through the shared PriceFormatter instance before it is
            // displayed.
            mTextViewAvailable.setText(pf.format(capitalAccount.available));
        }
    }

    @Override
    public void setUserInfo(UserInfo userInfo) {
        // A null phone number and an empty one both leave phoneRegister false.
        setPhoneRegister(userInfo.tel != null && !"".equals(userInfo.tel));

        picasso.load(String.format("https://www.avatars.example/api/avatar.asp?from=jyw&id=%s&size=normal", userInfo.uid))
                .placeholder(R.drawable.default_head).into(avatarImageView, null);
        unameTextView.setText(userInfo.nickName);

        // Any exception from the region lookup, such as an index past the end of a list, is
        // swallowed, and the area text stays as it was.
        try {
            List<Province> provinces = RegionCache.getRegions();
            // Province numbers start at 1 while the list starts at 0, so province 5 reads list
            // entry 4; city is used as a list index without shifting. A province of 1 gives index
            // 0, which leaves the area text unchanged.
            int index = userInfo.province - 1;
            if(index != 0) {
                String provinceName = provinces.get(index).name;
                String cityName = provinces.get(index).city.get(userInfo.city).name;
                areaTextView.setText(String.format("%1$s    %2$s", provinceName, cityName));
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch(requestCode) {
            case INTENT_REQUEST_REGISTER_ROOM:
                switch(resultCode) {
                    // Only result code 300 from the registration screen counts as success; it sets
                    // registerPending and refreshes, as a direct registration does.
                    case 300:
                        registerPending = true;
                        this.presenter.refresh();
                        break;
                }
                break;

            case INTENT_REQUEST_TRADE_MARKET:
                // Coming back from the welcome screen opens the trade room, whatever the result
                // code.
                clearChart();
                break;

        }
    }
}
