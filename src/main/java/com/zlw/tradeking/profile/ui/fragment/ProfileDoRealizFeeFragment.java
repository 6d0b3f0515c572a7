/*
 * Runs the withdrawal screen. loadData asks WithdrawPresenter for the bank card and the user's
 * funds, and the answers arrive through the showResult overloads, which keep bankCardNo and
 * ablefund and show the three fund amounts. Confirm asks the presenter to apply. A successful
 * ApplyRealizeResult opens a dialog that states the amount and card when both are known, and
 * closing it finishes the activity.
 */
package com.zlw.tradeking.profile.ui.fragment;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpFragment;
import com.zlw.tradeking.component.ProfileComponent;
import com.zlw.tradeking.domain.profile.model.ApplyRealizeResult;
import com.zlw.tradeking.domain.profile.model.BankCardInfoResult;
import com.zlw.tradeking.domain.trade.FundDetail;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.profile.event.RefreshEvent;
import com.zlw.tradeking.profile.presenter.WithdrawPresenter;
import com.zlw.tradeking.profile.ui.view.RealizeApplyView;

import javax.inject.Inject;

/**
 * Profile realize fee fragment.
 *
 */
public class ProfileDoRealizFeeFragment extends LoadDataMvpFragment<WithdrawPresenter>
        implements RealizeApplyView {

    /**
     * Used only to post a RefreshEvent after a successful withdrawal.
     */
    @Inject
    EventBus accountManager;

    @Bind({R.id.rl_progress})
    RelativeLayout mProgress;
    @Bind({R.id.tv_profile_realiz_total})
    TextView totalTextView;
    @Bind({R.id.tv_profile_realiz_blokedfund})
    TextView blokedfundTextView;
    @Bind({R.id.tv_profile_realiz_ablefund})
    TextView ablefundTextView;
    /**
     * Zero until FundDetail arrives; while it is zero, the success dialog gets no amount text and
     * no refresh is posted.
     */
    private float ablefund;
    /**
     * Null until the bank card result arrives, with the same effect on the dialog as a zero
     * ablefund.
     */
    private String bankCardNo;

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_profile_realiz_fee;
    }

    @Override
    protected final void initData() {
        getComponent(ProfileComponent.class).inject(this);
    }

    @Override
    protected void setupView() {
    }

    /**
     * Each result fills its own field, so neither request depends on the other finishing first.
     */
    @Override
    protected final void loadData() {
        presenter.getBankCardInfo();
        presenter.getUserFund();
    }

    @OnClick({R.id.bt_profile_realiz_confirm})
    public void onClickConfirm() {
        presenter.applyRealize();
    }

    @Override
    public final void showResult(ApplyRealizeResult response) {
        // Only rc 0 gets a dialog; any other code shows a short failure message.
        switch (response.getRc()) {
            case 0: {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_view_apply_realiz, null);
                TextView tvHint = (TextView) dialogView.findViewById(R.id.tv_dialog_apply_realiz_hint);
                // If either value is still missing, the hint keeps whatever text the dialog layout
                // gives it.
                if (!(ablefund == 0f || bankCardNo == null)) {
                    tvHint.setText("￥" + ablefund + "已经提现至" + bankCardNo + "的银行卡中");
                    // Posted only while someone listens; the listeners refresh the balances.
                    if (accountManager.subject.hasObservers()) {
                        accountManager.post(new RefreshEvent());
                    }
                }
                builder.setView(dialogView);
                builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The tag must match the one passed to showDialog below for this dismissal
                        // to find the dialog.
                        dismissDialog("do_fealize_fee");
                        getActivity().finish();
                    }
                });
                showDialog(builder.create(), "do_fealize_fee");
                break;
            }
            default:
                showToast("提现失败");
                break;
        }
    }

    @Override
    public final void showResult(BankCardInfoResult response) {
        // The card number is stored as received and is read only by the success dialog.
        bankCardNo = response.getBcard();
    }

    @Override
    public final void showResult(FundDetail response) {
        // A null response leaves the shown amounts and ablefund unchanged; values print in Java's
        // float form, so 100 shows as "100.0" and 12.5 as "12.5".
        if (response != null) {
            ablefund = response.ablefund;
            totalTextView.setText("" + response.total);
            ablefundTextView.setText("" + ablefund);
            blokedfundTextView.setText("" + response.blokedfund);
        }
    }

}
