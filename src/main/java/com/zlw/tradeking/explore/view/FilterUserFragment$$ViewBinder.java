/*
 * Binds the filter fragment's layout views into its fields and clears them again. bind first lets
 * the parent binder attach the base fragment's views, then for each of 23 ids finds the view in
 * source and casts it to the field's declared type before assigning it. unbind calls the parent
 * and sets the same 23 fields back to null. The fragment's setupView dereferences every one of
 * these fields, so bind has to have filled them before it runs.
 */
package com.zlw.tradeking.explore.view;

import android.view.View;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpFragment$$ViewBinder;

public class FilterUserFragment$$ViewBinder<T extends FilterUserFragment> extends LoadDataMvpFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder goes first so that fields declared in LoadDataMvpFragment are bound as
    // well as the ones below.
    super.bind(finder, target, source);
    View view;
    // findRequiredView fails if the id is missing from the inflated layout. The quoted text only
    // names the field in the error ButterKnife reports.
    view = finder.findRequiredView(source, R.id.btn_sex_all, "field 'btnSexAll'");
    // castView converts the found view to the field's type, here TextView. The layout element with
    // this id must therefore be a TextView or a subclass of it.
    target.btnSexAll = finder.castView(view, R.id.btn_sex_all, "field 'btnSexAll'");
    view = finder.findRequiredView(source, R.id.btn_sex_male, "field 'btnSexMale'");
    target.btnSexMale = finder.castView(view, R.id.btn_sex_male, "field 'btnSexMale'");
    view = finder.findRequiredView(source, R.id.btn_sex_female, "field 'btnSexFemale'");
    target.btnSexFemale = finder.castView(view, R.id.btn_sex_female, "field 'btnSexFemale'");
    view = finder.findRequiredView(source, R.id.btn_mode_all, "field 'btnModeAll'");
    target.btnModeAll = finder.castView(view, R.id.btn_mode_all, "field 'btnModeAll'");
    view = finder.findRequiredView(source, R.id.btn_mode_charge, "field 'btnModeCharge'");
    target.btnModeCharge = finder.castView(view, R.id.btn_mode_charge, "field 'btnModeCharge'");
    view = finder.findRequiredView(source, R.id.btn_mode_free, "field 'btnModeFree'");
    target.btnModeFree = finder.castView(view, R.id.btn_mode_free, "field 'btnModeFree'");
    view = finder.findRequiredView(source, R.id.btn_account_all, "field 'btnAccountAll'");
    target.btnAccountAll = finder.castView(view, R.id.btn_account_all, "field 'btnAccountAll'");
    view = finder.findRequiredView(source, R.id.btn_account_profit, "field 'btnAccountProfit'");
    target.btnAccountProfit = finder.castView(view, R.id.btn_account_profit, "field 'btnAccountProfit'");
    view = finder.findRequiredView(source, R.id.btn_account_loss, "field 'btnAccountLoss'");
    target.btnAccountLoss = finder.castView(view, R.id.btn_account_loss, "field 'btnAccountLoss'");
    view = finder.findRequiredView(source, R.id.btn_trade_all, "field 'btnTradeAll'");
    target.btnTradeAll = finder.castView(view, R.id.btn_trade_all, "field 'btnTradeAll'");
    view = finder.findRequiredView(source, R.id.btn_trade_week, "field 'btnTradeWeek'");
    target.btnTradeWeek = finder.castView(view, R.id.btn_trade_week, "field 'btnTradeWeek'");
    view = finder.findRequiredView(source, R.id.btn_trade_month, "field 'btnTradeMonth'");
    target.btnTradeMonth = finder.castView(view, R.id.btn_trade_month, "field 'btnTradeMonth'");
    view = finder.findRequiredView(source, R.id.btn_trade_year, "field 'btnTradeYear'");
    target.btnTradeYear = finder.castView(view, R.id.btn_trade_year, "field 'btnTradeYear'");
    view = finder.findRequiredView(source, R.id.btn_room_all, "field 'btnRoomAll'");
    target.btnRoomAll = finder.castView(view, R.id.btn_room_all, "field 'btnRoomAll'");
    view = finder.findRequiredView(source, R.id.btn_room_charge, "field 'btnRoomCharge'");
    target.btnRoomCharge = finder.castView(view, R.id.btn_room_charge, "field 'btnRoomCharge'");
    view = finder.findRequiredView(source, R.id.btn_app_simulation, "field 'btnAppSimulation'");
    target.btnAppSimulation = finder.castView(view, R.id.btn_app_simulation, "field 'btnAppSimulation'");
    view = finder.findRequiredView(source, R.id.btn_app_all, "field 'btnAppAll'");
    target.btnAppAll = finder.castView(view, R.id.btn_app_all, "field 'btnAppAll'");
    // The three layout_screen_* ids are assigned to RelativeLayout fields; the fragment uses them
    // only as click targets that open its picker dialogs.
    view = finder.findRequiredView(source, R.id.layout_screen_location, "field 'layoutLocation'");
    target.layoutLocation = finder.castView(view, R.id.layout_screen_location, "field 'layoutLocation'");
    // The field name tvLoaction is spelled exactly as declared in the fragment; renaming either
    // side breaks compilation.
    view = finder.findRequiredView(source, R.id.tv_screen_location, "field 'tvLoaction'");
    target.tvLoaction = finder.castView(view, R.id.tv_screen_location, "field 'tvLoaction'");
    view = finder.findRequiredView(source, R.id.layout_screen_kind, "field 'layoutKind'");
    target.layoutKind = finder.castView(view, R.id.layout_screen_kind, "field 'layoutKind'");
    view = finder.findRequiredView(source, R.id.tv_screen_kind, "field 'tvKind'");
    target.tvKind = finder.castView(view, R.id.tv_screen_kind, "field 'tvKind'");
    view = finder.findRequiredView(source, R.id.layout_screen_select_kind, "field 'layoutSelectKind'");
    target.layoutSelectKind = finder.castView(view, R.id.layout_screen_select_kind, "field 'layoutSelectKind'");
    view = finder.findRequiredView(source, R.id.tv_screen_select_kind, "field 'tvSelectKind'");
    target.tvSelectKind = finder.castView(view, R.id.tv_screen_select_kind, "field 'tvSelectKind'");
  }

  @Override
  public void unbind(T target) {
    // unbind mirrors bind: the parent releases its fields first, then this class nulls each field
    // it assigned.
    super.unbind(target);
    // Setting the fields to null drops the fragment's references to the destroyed view tree; any
    // later access to them would throw a NullPointerException.
    target.btnSexAll = null;
    target.btnSexMale = null;
    target.btnSexFemale = null;
    target.btnModeAll = null;
    target.btnModeCharge = null;
    target.btnModeFree = null;
    target.btnAccountAll = null;
    target.btnAccountProfit = null;
    target.btnAccountLoss = null;
    target.btnTradeAll = null;
    target.btnTradeWeek = null;
    target.btnTradeMonth = null;
    target.btnTradeYear = null;
    target.btnRoomAll = null;
    target.btnRoomCharge = null;
    target.btnAppSimulation = null;
    target.btnAppAll = null;
    target.layoutLocation = null;
    target.tvLoaction = null;
    target.layoutKind = null;
    target.tvKind = null;
    target.layoutSelectKind = null;
    target.tvSelectKind = null;
  }
}
