/*
 * Binds TradeRoomFragment's views with ButterKnife. bind first lets the superclass binder handle
 * LoadDataMvpFragment's own fields. It then finds the tab layout, the view pager and three text
 * views by id, fails if any is missing, and casts each one into its field. unbind calls the
 * superclass first and then nulls the same five fields.
 */
package com.zlw.tradeking.trade.view;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpFragment$$ViewBinder;

public class TradeRoomFragment$$ViewBinder<T extends TradeRoomFragment> extends LoadDataMvpFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Parent fields are bound first, so the base fragment's views are set alongside these.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tl_trade_room, "field 'mTabLayout'");
    target.mTabLayout = (TabLayout) finder.castView(view, R.id.tl_trade_room, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.vp_trade_room, "field 'mViewPager'");
    target.mViewPager = (ViewPager) finder.castView(view, R.id.vp_trade_room, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.risk_text, "field 'mRiskText'");
    target.mRiskText = (TextView) finder.castView(view, R.id.risk_text, "field 'mRiskText'");
    view = finder.findRequiredView(source, R.id.funds_text, "field 'mFundsText'");
    target.mFundsText = (TextView) finder.castView(view, R.id.funds_text, "field 'mFundsText'");
    view = finder.findRequiredView(source, R.id.ordering_text, "field 'orderingText'");
    target.orderingText = (TextView) finder.castView(view, R.id.ordering_text, "field 'orderingText'");
  }

  @Override public void unbind(T target) {
    // Mirrors bind: the parent's references are released before this class's own.
    super.unbind(target);

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mRiskText = null;
    target.mFundsText = null;
    target.orderingText = null;
  }
}
