/*
 * Binds the trade-dynamics list, the no-data container and its text view onto TradeDynamicFragment
 * after the base LoadDataMvpFragment binding. On unbind it clears the three references, base class
 * first.
 */
package com.zlw.tradeking.trade.view;

import android.view.View;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpFragment$$ViewBinder;

public class TradeDynamicFragment$$ViewBinder<T extends TradeDynamicFragment>
    extends LoadDataMvpFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        View view;
        // Fails with the quoted description if the layout has no such id.
        view = finder.findRequiredView(source, R.id.rc_trade_dynamics_list, "field 'tradeDynamicsRecyclerView'");
        target.tradeDynamicsRecyclerView = finder.castView(view, R.id.rc_trade_dynamics_list, "field 'tradeDynamicsRecyclerView'");
        view = finder.findRequiredView(source, R.id.rl_no_data, "field 'noDataView'");
        target.noDataView = finder.castView(view, R.id.rl_no_data, "field 'noDataView'");
        view = finder.findRequiredView(source, R.id.tv_no_data, "field 'noDataTextView'");
        target.noDataTextView = finder.castView(view, R.id.tv_no_data, "field 'noDataTextView'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.tradeDynamicsRecyclerView = null;
        target.noDataView = null;
        target.noDataTextView = null;
    }
}
