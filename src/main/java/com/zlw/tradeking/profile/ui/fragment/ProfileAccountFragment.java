/*
 * Shows a trading room's account page, with the available balance, whether the room is free or
 * charges fees, up to three price tiers, and a tabbed pager of child pages. initData injects the
 * dependencies. setupView builds the filter popup, pager and tabs, and listens on the host
 * activity's controller for a menu action. loadData asks the presenter to refresh. Button taps
 * wrap the presenter in action objects and run its use cases, and the results come back through
 * the showResult overloads and setRoomChange, which update the views and sometimes start follow-up
 * requests. One example is that a fee-charging room loads its price list. Another is that a
 * passing account check leads to a bank card check.
 */
package com.zlw.tradeking.profile.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpFragment;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.component.ProfileComponent;
import com.zlw.tradeking.domain.profile.model.SearchRoomChangeResult;
import com.zlw.tradeking.domain.profile.model.VerifyBankCardResult;
import com.zlw.tradeking.domain.profile.model.VerifyRealizAccountResult;
import com.zlw.tradeking.domain.trade.FundDetail;
import com.zlw.tradeking.domain.trade.OrderResponse;
import com.zlw.tradeking.domain.trade.Room;
import com.zlw.tradeking.navigation.Navigator;
import com.zlw.tradeking.profile.event.StateEvent;
import com.zlw.tradeking.profile.presenter.CollectFeesAction;
import com.zlw.tradeking.profile.presenter.FreeFeeAction;
import com.zlw.tradeking.profile.presenter.MoneyAction;
import com.zlw.tradeking.profile.presenter.RealizAction;
import com.zlw.tradeking.profile.presenter.RoomChangePresenter;
import com.zlw.tradeking.profile.presenter.RoomFeeAction;
import com.zlw.tradeking.profile.ui.activity.ProfileAccountActivity;
import com.zlw.tradeking.profile.ui.activity.ProfileDoRealizFeeActivity;
import com.zlw.tradeking.profile.ui.adapter.ProfileAccountPagerAdapter;
import com.zlw.tradeking.profile.ui.view.RoomChangeView;

import java.util.List;

/**
 * 账户Tab界面
 */
public class ProfileAccountFragment extends LoadDataMvpFragment<RoomChangePresenter> implements RoomChangeView {


    Navigator profileRepository;

    @Bind(R.id.tab_profile_account)
    TabLayout mTabLayout;

    @Bind(R.id.viewpager_profile_account)
    ViewPager mViewPager;
    /**
     * Built in setupView from the tab title array and shared by the pager and the tab layout.
     */
    private ProfileAccountPagerAdapter pagerAdapter;

    @Bind(R.id.tv_account_balance)
    TextView mAccountBalanceTextView;  //账户余额
    @Bind(R.id.ib_profile_child_tab_state)
    ImageButton mChildTabStateImageButton;

    @Bind(R.id.ib_free)
    ImageButton mFreeImageButton;
    @Bind(R.id.ib_collect_fees)
    ImageButton mCollectFeesImageButton;
    @Bind(R.id.iv_free)
    ImageView freeImageView;

    @Bind(R.id.tv_profile_update_fee)
    ImageView mProfileUpdateFeeTextView; //修改规则

    @Bind(R.id.tv_room_number)
    TextView roomNumberTextView; //房间号

    @Bind(R.id.rl_progress)
    RelativeLayout mProgress;

    @Bind(R.id.rl_fee_scale)
    RelativeLayout mFeeScaleRelativeLayout;

    @Bind(R.id.tv_rfee1)
    TextView mRfee1TextView;

    @Bind(R.id.tv_rfee2)
    TextView mRfee2TextView;

    @Bind(R.id.tv_rfee3)
    TextView mRfee3TextView;

    @Bind(R.id.tv_collect_fees_text)
    TextView collectFeesText;


    @Bind(R.id.tv_provide_fee)
    TextView mProvideFeeTextView;
    /**
     * Created by createFilterPopup; onClickFilter recreates it if it is still null.
     */
    private PopupWindow popupWindow;
    /**
     * Tracks whether the filter popup is meant to be open; set by onClickFilter and reset by the
     * popup's dismiss listener.
     */
    private boolean filterShowing = false;
    /**
     * Formula text built from the fund detail, e.g. total 1000 and ration 5 give "(1000x5%)".
     */
    private String feeFormula;
    /**
     * Channel on which the filter popup posts a StateEvent carrying the chosen row index.
     */
    EventBus sessionManager;

    /**
     * The hosting activity's controller, whose subject delivers menu action ids to this fragment.
     */
    private EventBus activitySession;

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_profile_account;
    }

    @Override
    protected final void initData() {
        // Fills this fragment's injected dependencies from the ProfileComponent.
        getComponent(ProfileComponent.class).inject(this);
    }

    @Override
    public void setupView() {
        // The popup is built up front so the first filter tap can show it without creating it.
        createFilterPopup();
        String[] tabTitles = getResources().getStringArray(R.array.profile_account_tab);
        //设置ViewPager适配器
        pagerAdapter = new ProfileAccountPagerAdapter(getChildFragmentManager(), tabTitles);
        mViewPager.setAdapter(pagerAdapter);
        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not rebuild those child fragments.
        mViewPager.setOffscreenPageLimit(3);

        // The cast requires the host to be ProfileAccountActivity; any other activity throws
        // ClassCastException here.
        activitySession = ((ProfileAccountActivity) getActivity()).accountController;
        activitySession.subject.subscribe(new rx.functions.Action1<Object>() {
            @Override
            public final void call(Object o) {
                // Only Integer payloads are handled, and only R.id.action_money among them; it
                // starts the account verification whose result arrives in
                // showResult(VerifyRealizAccountResult).
                if (o instanceof Integer) {
                    switch ((Integer) o) {
                        case R.id.action_money:
                            //加载数据
                            RoomChangePresenter presenter = (RoomChangePresenter) ProfileAccountFragment.this.presenter;
                            MoneyAction moneyAction = new MoneyAction(presenter);
                            presenter.addSubscription(presenter.verifyRealizeAccountTask.execute(moneyAction));
                            break;
                    }
                }
            }
        });

        //设置TabLayout
        int size = tabTitles.length;
        //添加 Tab
        for (int i = 0; i < size; i++) {
            // One tab per title, in array order.
            mTabLayout.addTab(mTabLayout.newTab().setText(tabTitles[i]));
        }
        // Links tab selection and page swipes so each follows the other.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabsFromPagerAdapter(pagerAdapter);
    }

    @Override
    protected final void loadData() {
        // Starts the presenter's data load for this page.
        presenter.refresh();
    }

    /**
     * 筛选按钮
     */
    @SuppressWarnings("unused")
    @OnClick(R.id.ib_profile_child_tab_state)
    public void onClickFilter() {
        // Guards against the popup not existing yet, so the toggle below can always use it.
        if (popupWindow == null) {
            createFilterPopup();
        }

        // filterShowing can go stale when the popup is dismissed by an outside touch. The dismiss
        // listener in createFilterPopup resets it, which keeps it in line with isShowing().
        if (filterShowing) {
            // Closing branch: deselect the button and dismiss only if the popup is actually
            // visible.
            mChildTabStateImageButton.setSelected(false);
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            filterShowing = false;
        } else {
            // Opening branch: the popup's left edge lines up with the button and its top sits just
            // below the button, e.g. a button at (40, 300) with height 48 puts the popup at (40,
            // 348).
            if (!popupWindow.isShowing()) {
                int[] location = new int[2];
                mChildTabStateImageButton.getLocationOnScreen(location);
                popupWindow.showAtLocation(mChildTabStateImageButton, Gravity.NO_GRAVITY, location[0], location[1] + mChildTabStateImageButton.getHeight());
            }
            mChildTabStateImageButton.setSelected(true);
            filterShowing = true;
        }
    }

    @OnClick(R.id.tv_account_balance_title)
    public void onClickFormulaExp() {
        // feeFormula stays null until showResult(FundDetail) runs, so an early tap shows the text "null"
        // before the description.
        showAlert(feeFormula + "\n" + getString(R.string.formula_description));
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.ib_free)
    public void onClickFree() {
        // Selecting free hides the price tiers and flips the two buttons; the request result is
        // handled by FreeFeeAction.
        mFeeScaleRelativeLayout.setVisibility(View.GONE);
        mFreeImageButton.setSelected(true);
        mCollectFeesImageButton.setSelected(false);
        RoomChangePresenter p = this.presenter;
        FreeFeeAction action = new FreeFeeAction(p);
        // The subscription is registered with the presenter so it is tracked with the presenter's
        // other requests.
        p.addSubscription(p.roomFreeUseCase.execute(action));
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.ib_collect_fees)
    public void onClickCollectFees() {
        // Selecting fee collection shows the price tiers and flips the two buttons the other way.
        mFeeScaleRelativeLayout.setVisibility(View.VISIBLE);
        mFreeImageButton.setSelected(false);
        mCollectFeesImageButton.setSelected(true);
        RoomChangePresenter p = this.presenter;
        // The symbol is assigned on the presenter's shared use case right before execute,
        // replacing any value set earlier.
        p.symbolInfoUseCase.symbol = "-1";
        p.addSubscription(p.symbolInfoUseCase.execute(new CollectFeesAction(p)));
        // Recolors the collect-fees label to the positive color.
        collectFeesText.setTextColor(getResources().getColor(R.color.positive_color));
    }

    /**
     * 修改规则
     */
    @SuppressWarnings("unused")
    @OnClick(R.id.tv_profile_update_fee)
    public void onClickUpdateFee() {
        // Passes the last result stored by setRoomChange to the dialog, shown under the tag
        // "update_fee".
        showDialogFragment(ProfileUpdateFeeDialogFragment.newInstance(this.roomChangeResult), "update_fee");
    }

    @Override
    public final void showResult(FundDetail fundDetail) {
        // A null detail is ignored and leaves the texts and formula as they were.
        if (fundDetail != null) {
            new StringBuilder("roomFeeResult ：").append(fundDetail.toString());
            // The same ablefund value is shown as both the balance and the provided fee.
            mAccountBalanceTextView.setText("" + fundDetail.ablefund);
            this.feeFormula = "(" + fundDetail.total + "x" + fundDetail.ration + "%)";
            mProvideFeeTextView.setText("" + fundDetail.ablefund);
        }
    }

    @Override
    public final void showResult(Room room) {
        if (room != null) {

            new StringBuilder("tradeRoom.getRfee:" ).append(room.rfee);
            new StringBuilder("tradeRoom ：" ).append(room.toString());
            new StringBuilder("type ：" ).append(room.type);
            new StringBuilder("tradeRoom Num ：" ).append(room.roomNumber);

            // Shows the room number; the type then decides which fee button is selected.
            roomNumberTextView.setText(room.roomNumber);

            // The free indicator image is selected only for type 2.
            freeImageView.setSelected(room.type == 2);
            // Type 1 selects free; type 2 selects fee collection, shows the price tiers and
            // requests the room's fee list; any other type leaves the buttons unchanged.
            switch (room.type) {
                case 1:
                    mFreeImageButton.setSelected(true);
                    mCollectFeesImageButton.setSelected(false);
                    break;
                case 2:
                    mCollectFeesImageButton.setSelected(true);
                    mFreeImageButton.setSelected(false);
                    mFeeScaleRelativeLayout.setVisibility(View.VISIBLE);
                    RoomChangePresenter p = presenter;
                    RoomFeeAction action = new RoomFeeAction(p);
                    p.addSubscription(p.searchRoomChangeUseCase.execute(action));
                    break;
            }
        }
    }

    @Override
    public final void showResult(OrderResponse response) {
        // Only return code 0 counts as success; it reloads the room changes so the tier prices
        // refresh, and any other code is dropped without a message.
        if (response.returncode == 0) {
            //修改fee成功
            presenter.loadRoomChanges();
            showToast(getString(R.string.update_suc));
        }
    }

    @Override
    public final void showResult(VerifyRealizAccountResult verifyRealizAccountResult) {
        // Code 0 passes the account check and starts the bank card check; codes 1 to 6 all show
        // the once-per-30-days message; 7 says there are no funds to withdraw; anything else is
        // ignored.
        switch (verifyRealizAccountResult.getRc()) {
            case 0:
                //申请结算请求
                RoomChangePresenter p = presenter;
                RealizAction action = new RealizAction(p);
                p.addSubscription(p.verifyBankCardUseCase.execute(action));
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                showAlert("30天内只能申请一次,不能重复申请!");
                break;
            case 7:
                showAlert("没有可提取资金,不能提现!");
                break;
            default:
                break;

        }
    }

    @Override
    public final void showResult(VerifyBankCardResult verifyBankCardResult) {
        // Code 0 reports that no bank card is present and code 2 opens the withdrawal screen;
        // every other code, including 1, does nothing.
        switch (verifyBankCardResult.getRc()) {
            case 0:
                showAlert(getString(R.string.no_bank_card));
                break;

            case 2:
                Context context = getActivity();
                // The activity is null once the fragment is detached, so the launch is skipped
                // when a late result arrives.
                if (context != null) {
                    context.startActivity(ProfileDoRealizFeeActivity.createIntent(context));
                }
                break;
        }
    }

    /**
     * Last price list received by setRoomChange; handed to the fee update dialog.
     */
    private SearchRoomChangeResult roomChangeResult;

    /**
     * A delete success leaves the view unchanged.
     */
    public void setDelRoomChangeSuccess() {
    }

    @Override
    public void setAddRoomChangeSuccess() {
        // After an add succeeds, the toast confirms it and the list is reloaded so the tiers show
        // the new prices.
        showToastResId(R.string.update_suc);
        presenter.loadRoomChanges();
    }

    @Override
    public void setRoomChange(SearchRoomChangeResult roomChangeResult) {
        // Stored before the list is read so the update dialog sees the latest result.
        this.roomChangeResult = roomChangeResult;

        List<SearchRoomChangeResult.DataBean> size = roomChangeResult.getData();
        // Each entry fills one tier text as price, "元/", unit, "天", e.g. price 10 and unit 7 give
        // "10元/7天"; unused tiers are cleared, so a list of two leaves the third text empty.
        if (size.size() == 3) {
            mRfee1TextView.setText(roomChangeResult.getData().get(0).getPrice() + "元/"
                    + roomChangeResult.getData().get(0).getUnit() + "天");

            mRfee2TextView.setText(roomChangeResult.getData().get(1).getPrice() + "元/"
                    + roomChangeResult.getData().get(1).getUnit() + "天");

            mRfee3TextView.setText(roomChangeResult.getData().get(2).getPrice() + "元/"
                    + roomChangeResult.getData().get(2).getUnit() + "天");
        }
        if (size.size() == 2) {
            mRfee1TextView.setText(roomChangeResult.getData().get(0).getPrice() + "元/"
                    + roomChangeResult.getData().get(0).getUnit() + "天");

            mRfee2TextView.setText(roomChangeResult.getData().get(1).getPrice() + "元/"
                    + roomChangeResult.getData().get(1).getUnit() + "天");

            mRfee3TextView.setText("");
        }
        if (size.size() == 1) {
            mRfee1TextView.setText(roomChangeResult.getData().get(0).getPrice() + "元/"
                    + roomChangeResult.getData().get(0).getUnit() + "天");
            mRfee2TextView.setText("");
            mRfee3TextView.setText("");
        }
        // An empty list shows "--/--" in the first tier; a list longer than three matches no
        // branch and leaves all three texts as they were.
        if (size.size() == 0) {
            mRfee1TextView.setText("--/--");
            mRfee2TextView.setText("");
            mRfee3TextView.setText("");
        }
    }

    private void showAlert(String desc) {
        // Every alert is shown and closed under the same "fealize_fee" tag, so the OK button
        // dismisses whichever alert is currently shown through the base dialog helpers.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        //设置显示的内容
        builder.setMessage(desc);
        //添加确定按钮
        builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dismissDialog("fealize_fee");
            }
        });

        AlertDialog dialog = builder.create();
        showDialog(dialog, "fealize_fee");
    }

    private void createFilterPopup() {
        // Rows come from the profile_account_pay_info array; the tapped row's index becomes the
        // StateEvent state.
        String[] data = getResources().getStringArray(R.array.profile_account_pay_info);

        View contentView = LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.listview_popupwindow, null, false);
        final ListView listView = (ListView) contentView.findViewById(R.id.listview);

        ArrayAdapter adapter = new ArrayAdapter(getActivity().getApplicationContext(), R.layout.item_news_popup, R.id.tv_news_popup, data);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The event is posted only when the subject has subscribers.
                if (sessionManager.subject.hasObservers()) {
                    // will send a type of event
                    StateEvent event = new StateEvent();
                    event.state = position;
                    sessionManager.post(event);
                }
                // The popup closes after any row tap, and its dismiss listener then resets the
                // button and the flag.
                popupWindow.dismiss();
            }
        });

        // Width is a fifth of the screen width, e.g. 1080 px gives 216 px.
        double width = getActivity().getWindowManager().getDefaultDisplay().getWidth() * 0.2;
        popupWindow = new PopupWindow(contentView);
        popupWindow.setWidth((int) width);
        // Outside touches and focus let a tap elsewhere close the popup, which is why the dismiss
        // listener must resync the flag.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.menu));

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal path (row tap, outside touch or toggle), so the button
                // look and filterShowing return to closed together.
                mChildTabStateImageButton.setSelected(false);
                filterShowing = false;
            }
        });
    }
}
