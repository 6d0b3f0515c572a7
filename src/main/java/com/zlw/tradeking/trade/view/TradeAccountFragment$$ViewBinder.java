/*
 * Binds TradeAccountFragment's six views by id after the base binder has bound
 * LoadDataMvpFragment's fields, and clears them again on unbind. Each lookup fails with the quoted
 * field description if the layout lacks the id or the view has the wrong type.
 */
package com.zlw.tradeking.trade.view;

import android.view.View;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpFragment$$ViewBinder;

public class TradeAccountFragment$$ViewBinder<T extends TradeAccountFragment>
    extends LoadDataMvpFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The base binding runs first, so the base-class fields are set before these.
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.rvh_capital_account, "field 'mRecyclerViewHeaderPosition'");
        target.mRecyclerViewHeaderPosition = finder.castView(view, R.id.rvh_capital_account, "field 'mRecyclerViewHeaderPosition'");
        view = finder.findRequiredView(source, R.id.rv_trade_statistics, "field 'statisticsRecyclerView'");
        target.statisticsRecyclerView = finder.castView(view, R.id.rv_trade_statistics, "field 'statisticsRecyclerView'");
        view = finder.findRequiredView(source, R.id.line_view_trade_account, "field 'mLineView'");
        target.mLineView = finder.castView(view, R.id.line_view_trade_account, "field 'mLineView'");
        view = finder.findRequiredView(source, R.id.textview_account_available, "field 'mTextViewAvailable'");
        target.mTextViewAvailable = finder.castView(view, R.id.textview_account_available, "field 'mTextViewAvailable'");
        view = finder.findRequiredView(source, R.id.iv_trade_account_free, "field 'mFreeImageView'");
        target.mFreeImageView = finder.castView(view, R.id.iv_trade_account_free, "field 'mFreeImageView'");
        view = finder.findRequiredView(source, R.id.tv_trade_account_day, "field 'mFreeTextView'");
        target.mFreeTextView = finder.castView(view, R.id.tv_trade_account_day, "field 'mFreeTextView'");
    }

    @Override
    public void unbind(T target) {
        // The base references are cleared first, then this class's six fields; no listeners are
        // involved.
        super.unbind(target);
        target.mRecyclerViewHeaderPosition = null;
        target.statisticsRecyclerView = null;
        target.mLineView = null;
        target.mTextViewAvailable = null;
        target.mFreeImageView = null;
        target.mFreeTextView = null;
    }
}
