/*
 * Shows a trade room as a tabbed pager with risk, available funds and an ordering button, acting
 * as the view for TradeRoomPresenter2. setupView reads rid and the optional uid from the host
 * Intent, builds the pager and gives each tab a notice dot. loadData then configures the
 * presenter's use cases and registers their subscriptions. Presenter callbacks arrive in the set*
 * methods: order results become toasts, a deal dialog or dots on tabs that are not selected, and
 * capital updates fill the two text views. User and follow info are forwarded to the
 * TradeRoomActivity host.
 */
package com.zlw.tradeking.trade.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.jakewharton.rxbinding.view.RxView;
import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpFragment;
import com.zlw.tradeking.component.TradeComponent;
import com.zlw.tradeking.domain.room.model.FollowStats;
import com.zlw.tradeking.domain.room.model.UserInfo;
import com.zlw.tradeking.domain.trade.CapitalAccount;
import com.zlw.tradeking.domain.trade.DerivedResponse;
import com.zlw.tradeking.domain.trade.InstrumentInfo;
import com.zlw.tradeking.domain.trade.Order;
import com.zlw.tradeking.domain.trade.OrderCancelResponse;
import com.zlw.tradeking.domain.trade.OrderResponse2;
import com.zlw.tradeking.domain.trade.OrderSubmitResponse;
import com.zlw.tradeking.domain.trade.Position;
import com.zlw.tradeking.domain.trade.PositionSummary;
import com.zlw.tradeking.trade.presenter.TradeRoomPresenter2;
import com.zlw.tradeking.trade.presenter.RoomSubscriber;
import com.zlw.tradeking.trade.presenter.TradeRoomCapitalSubscriber;
import com.zlw.tradeking.trade.presenter.TradeRoomErrorAction;
import com.zlw.tradeking.trade.presenter.TradeRoomEventAction;
import com.zlw.tradeking.trade.presenter.TradeRoomUpdateAction;
import com.zlw.tradeking.trade.presenter.TradeRoomUserInfoSubscriber;
import com.zlw.tradeking.trade.view.adapter.TradeRoomPagerAdapter;
import com.zlw.tradeking.common.util.PriceFormatter;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class TradeRoomFragment extends LoadDataMvpFragment<TradeRoomPresenter2> implements TradeRoomView {

    @Bind(R.id.vp_trade_room)
    ViewPager mViewPager;

    @Bind(R.id.tl_trade_room)
    TabLayout mTabLayout;

    @Bind(R.id.risk_text)
    TextView mRiskText;

    @Bind(R.id.funds_text)
    TextView mFundsText;

    @Bind(R.id.ordering_text)
    TextView orderingText;

    private PriceFormatter formatter;
    private TradeRoomPagerAdapter pagerAdapter;
    /**
     * One notice view per tab, indexed by tab position. The array is filled in setupView, so a
     * call to showTabNotice before then fails on a null array.
     */
    View[] tabNoticeViews;


    @Override
    public final int getLayoutId() {
        return R.layout.fragment_trade_room;
    }

    /**
     * Only returncode 0 branches on the response type. Each other listed code shows one toast, and
     * unlisted codes are ignored. A dot is shown only on a tab that is not selected, because
     * selecting a tab hides its dot.
     */
    @Override
    public void setOrderingResult(OrderResponse2 response) {
        switch (response.returncode) {
            case 0:
                if (response instanceof OrderSubmitResponse) {
                    Order order = response.order;
                    if (order != null) {
                        // Status 1 adds a toast, but every successful submit marks tab 5.
                        if (order.status == 1) {
                            showToastResId(R.string.message_condition_order_success);
                        }
                    }

                    if (mTabLayout.getSelectedTabPosition() != 5) {
                        showTabNotice(5);
                    }

                } else if (response instanceof OrderCancelResponse) {
                    Order order = response.order;
                    if (order != null) {
                        // Statuses 2 and 1 each get their own toast and both mark tabs 2 and 4;
                        // any other status does nothing.
                        if (order.status == 2 || order.status == 1) {
                            if (order.status == 2) {
                                showToastResId(R.string.message_cancel_pending_order_success);
                            } else if (order.status == 1) {
                                showToastResId(R.string.message_pending_order_success);
                            }

                            if (mTabLayout.getSelectedTabPosition() != 2) {
                                showTabNotice(2);
                            }

                            if (mTabLayout.getSelectedTabPosition() != 4) {
                                showTabNotice(4);
                            }
                        }

                    }
                } else if (response instanceof DerivedResponse) {
                    Order order = response.order;
                    if (order != null) {
                        // Builds iid, a direction marker, an open/close marker, then price, volume
                        // and a unit separated by spaces, a newline and the order time. dir and co
                        // each pick their first marker only when they are 0. For example, with
                        // price 3500 and vol 2 the first line ends in " 3500 2 " followed by the
                        // unit.
                        if (order.status == 3) {
                            PromptDealDialog dialog = new PromptDealDialog();
                            StringBuilder message = new StringBuilder();
                            message.append(order.iid);
                            if (order.dir == 0) {
                                message.append("多");
                            } else {
                                message.append("空");
                            }

                            if (order.co == 0) {
                                message.append("开");
                            } else {
                                message.append("平");
                            }
                            message.append(" ");
                            message.append(order.price);
                            message.append(" ");
                            message.append(order.vol);
                            message.append(" ");
                            message.append("手");
                            message.append("\n");
                            // otime is taken as epoch milliseconds by java.util.Date. It is
                            // formatted with formatter, which is set only in loadData.
                            Date date = new Date(order.otime);
                            message.append(formatter.formatDate(date));
                            dialog.setMessage(message.toString());
                            dialog.setLeftButtonClickListener(new PromptDealDialog.LeftButtonClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The left button moves the pager to page 1.
                                    mViewPager.setCurrentItem(1);
                                }
                            });
                            // No action is attached to the right button.
                            dialog.setRightButtonClickListener(null);
                            showDialogFragment(dialog, "promptDealDialog");
                        }
                    }

                    // These two tabs are marked for every successful DerivedResponse, whether or
                    // not a dialog was shown.
                    if (mTabLayout.getSelectedTabPosition() != 3) {
                        showTabNotice(3);
                    }

                    if (mTabLayout.getSelectedTabPosition() != 4) {
                        showTabNotice(4);
                    }
                }
                break;
            case 1:
                showToastResId(R.string.message_capital_account_insufficient);
                break;
            case 6:
                showToastResId(R.string.message_position_insufficient);
                break;
            case 11:
                showToastResId(R.string.message_over_price_limit);
                break;
            case 30:
                showToastResId(R.string.condition_error_early_time);
                break;
            case 31:
                showToastResId(R.string.condition_error_long_time);
                break;
            case 99:
                showToastResId(R.string.message_not_in_trade_time);
                break;
            default:
                break;
        }
    }

    @Override
    public void setTradeInstrumentStatistics(PositionSummary position) {

    }

    @Override
    public void setPosition(Position position) {
        //如果不是在持仓tab页 则显示提示
        if (mTabLayout.getSelectedTabPosition() != 1) {
            showTabNotice(1);
        }
    }

    @Override
    public void setCapitalAccount(CapitalAccount account) {
        // account.risk is passed to setText as it is, while available is formatted with
        // formatMoney first; formatter must already be set by loadData.
        mRiskText.setText(account.risk);
        String formattedAvailable = formatter.formatMoney(account.available);
        mFundsText.setText(formattedAvailable);
    }

    @Override
    public void setUserInfo(UserInfo userInfo) {
        // The cast assumes the host is TradeRoomActivity; any other host throws
        // ClassCastException.
        TradeRoomActivity activity = (TradeRoomActivity) getActivity();
        activity.setUserInfo(userInfo);
    }

    @Override
    public void setFollowInfo(FollowStats followInfo) {
        TradeRoomActivity activity = (TradeRoomActivity) getActivity();
        activity.setFollowInfo(followInfo);
    }

    @Override
    public final void initData() {
        // Injects from the component the host returns through getComponent; TradeRoomActivity
        // supplies the one it built in onCreate.
        getComponent(TradeComponent.class).inject(this);
    }

    @Override
    public void setupView() {

        Intent intent = getActivity().getIntent();
        // -1 means the Intent has no rid. The room cannot be shown without it, so the host is
        // finished and no views are set up.
        final long accountId = intent.getLongExtra("rid", -1);

        if (accountId == -1) {
            getActivity().finish();
            return;
        }

        final long userId = intent.getLongExtra("uid", -1);
        // Any uid in the Intent hides the ordering button.
        if (userId != -1) {
            orderingText.setVisibility(View.GONE);
        }

        String[] typeNames = getResources().getStringArray(R.array.trade_room_titles);
        pagerAdapter = new TradeRoomPagerAdapter(getChildFragmentManager(), typeNames, accountId, userId);
        mViewPager.setAdapter(pagerAdapter);
        // Up to eight pages on each side of the current one stay alive, so tab fragments keep
        // their state while the user switches tabs.
        mViewPager.setOffscreenPageLimit(8);
        mTabLayout.setupWithViewPager(mViewPager);

        // Sized by the title count, which assumes one tab per title. Notices use indices up to 5,
        // so the title array needs at least six entries.
        tabNoticeViews = new View[typeNames.length];
        for (int i = 0; i < typeNames.length; i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            Context context = getActivity().getApplicationContext();
            // Each tab gets a custom view, and that view's iv_notice child is kept as the tab's
            // notice dot.
            View view = LayoutInflater.from(context).inflate(R.layout.tab_trade_room, null);
            tab.setCustomView(view);
            View noticeView = view.findViewById(R.id.iv_notice);
            tabNoticeViews[i] = noticeView;
        }

        // Setting this listener replaces the one that setupWithViewPager installed, so tab taps
        // move the pager explicitly here. Selecting a tab also clears its notice dot.
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                mViewPager.setCurrentItem(position);
                tabNoticeViews[position].setVisibility(View.GONE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Places the indicator on tab 0 and selects that tab.
        mTabLayout.setScrollPosition(0, 0, true);

        // throttleFirst lets the first click through and drops further clicks for one second, so a
        // double tap opens only one ordering screen.
        RxView.clicks(orderingText).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // With no current instrument, iid stays null and is passed on as null.
                InstrumentInfo currentInstrument = presenter.currentInstrument;
                String iid = null;
                if (currentInstrument != null) {
                    iid = currentInstrument.iid;
                }
                getActivity();
                Fragment fragment = TradeRoomFragment.this;
                long roomAccountId = presenter.accountId;
                if (fragment != null) {
                    Intent intent = TradeOrderingActivity.newIntentForInstrument(fragment.getActivity(),
                            roomAccountId, iid);
                    // Request code 330 lets the result callback tell this launch apart from
                    // others. The pending transition slides the new screen in from the bottom with
                    // no exit animation.
                    fragment.startActivityForResult(intent, 330);
                    // activity打开动画
                    fragment.getActivity().overridePendingTransition(R.anim.move_from_bottom, 0);
                }
            }
        });
    }

    /**
     * Only makes the dot visible; onTabSelected hides it again.
     */
    private void showTabNotice(int index) {
        tabNoticeViews[index].setVisibility(View.VISIBLE);
    }


    @Override
    public final void loadData() {
        Intent intent = getActivity().getIntent();
        // Repeats the rid check from setupView, so nothing is loaded when no room id was passed.
        final long accountId = intent.getLongExtra("rid", -1);

        if (accountId == -1) {
            getActivity().finish();
            return;
        }

        long userId = intent.getLongExtra("uid", -1);

        presenter.accountId = accountId;
        long currentUserId = presenter.session.userId;
        // without a uid the room belongs to the logged-in user
        presenter.tradeRoomId = userId == -1 ? currentUserId : userId;
        // For example, with session userId 7: no uid gives tradeRoomId 7, and uid 7 also gives 7;
        // neither case loads user or follow info. uid 9 gives tradeRoomId 9 and loads both.
        if (userId != -1 && currentUserId != userId) {
            presenter.userInfoUseCase.userId = presenter.tradeRoomId;
            presenter.addSubscription(presenter.userInfoUseCase.execute(new TradeRoomUserInfoSubscriber(presenter)));
            presenter.loadFollowInfo();
        }
        // Each use case gets the room's account id before it executes. Every subscription goes
        // through addSubscription, so the presenter holds all of them.
        presenter.accountUseCase.newsId = accountId;
        presenter.addSubscription(presenter.accountUseCase.execute(new TradeRoomCapitalSubscriber(presenter)));
        presenter.capitalUseCase.userId = presenter.accountId;
        presenter.addSubscription(presenter.capitalUseCase.execute(new TradeRoomUpdateAction(presenter),
                new TradeRoomErrorAction(presenter)));
        presenter.accountStatsUseCase.symbolId = presenter.accountId;
        presenter.addSubscription(presenter.accountStatsUseCase.execute(new RoomSubscriber(presenter)));
        // Events from the event bus reach the presenter through TradeRoomEventAction.
        presenter.addSubscription(presenter.eventBus.subject.subscribe(new TradeRoomEventAction(presenter)));

        // Assigned after the subscriptions. The money and date formatting in setCapitalAccount and
        // setOrderingResult reads this field.
        formatter = PriceFormatter.getInstance();
    }
}
