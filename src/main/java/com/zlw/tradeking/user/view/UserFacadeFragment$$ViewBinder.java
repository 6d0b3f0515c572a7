/*
 * Connects UserFacadeFragment's bound fields and handlers to views in the inflated layout. bind
 * finds each view by id, casts it to the field's type and attaches click or checked-change
 * listeners that call back into the fragment, and unbind clears the same fields. The superclass
 * binder runs first in both directions, so fields of the base fragment are handled too.
 */
package com.zlw.tradeking.user.view;

import android.view.View;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;

public class UserFacadeFragment$$ViewBinder<T extends com.zlw.tradeking.user.view.UserFacadeFragment> extends com.zlw.tradeking.base.LoadDataMvpFragment$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted text names the
    // field, and where present the method, in that error.
    view = finder.findRequiredView(source, R.id.iv_person_avatar, "field 'ivHeadImg'");
    target.ivHeadImg = finder.castView(view, R.id.iv_person_avatar, "field 'ivHeadImg'");
    view = finder.findRequiredView(source, R.id.tv_qq_content, "field 'tvQQ'");
    target.tvQQ = finder.castView(view, R.id.tv_qq_content, "field 'tvQQ'");
    view = finder.findRequiredView(source, R.id.tv_introduce_content, "field 'tvMark' and method 'onCLickSignLine'");
    target.tvMark = finder.castView(view, R.id.tv_introduce_content, "field 'tvMark'");
    // ButterKnife's debouncing listener drops further clicks on debounced views until the main
    // thread has dispatched this one, so a quick double tap calls the handler once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onCLickSignLine();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_attention_num, "field 'attentionTV'");
    target.attentionTV = finder.castView(view, R.id.tv_attention_num, "field 'attentionTV'");
    view = finder.findRequiredView(source, R.id.tv_follow_num, "field 'followTV'");
    target.followTV = finder.castView(view, R.id.tv_follow_num, "field 'followTV'");
    view = finder.findRequiredView(source, R.id.btn_enter_trade_room, "field 'enterTradeRoomButton' and method 'onClickEnterRoom'");
    target.enterTradeRoomButton = finder.castView(view, R.id.btn_enter_trade_room, "field 'enterTradeRoomButton'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClickEnterRoom();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_follow, "field 'followButton' and method 'onClickFollow'");
    target.followButton = finder.castView(view, R.id.btn_follow, "field 'followButton'");
    // This listener lasts only until onClickFollow first runs, because RxView.clicks then installs
    // its own listener on the same button.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClickFollow();
      }
    });
    view = finder.findRequiredView(source, R.id.rv_user_info, "field 'userInfoRecyclerView'");
    target.userInfoRecyclerView = finder.castView(view, R.id.rv_user_info, "field 'userInfoRecyclerView'");
    view = finder.findRequiredView(source, R.id.rl_dynamic_push, "field 'dynamicPushRelativeLayout'");
    target.dynamicPushRelativeLayout = finder.castView(view, R.id.rl_dynamic_push, "field 'dynamicPushRelativeLayout'");
    // This one view feeds two bindings, the checkbox field and the checked-change handler, which
    // is why the description names both.
    view = finder.findRequiredView(source, R.id.cb_dynamic_push, "field 'dynamicPushCheckBox' and method 'onDynamicPushCheckedChanged'");
    target.dynamicPushCheckBox = finder.castView(view, R.id.cb_dynamic_push, "field 'dynamicPushCheckBox'");
    ((android.widget.CompoundButton) view).setOnCheckedChangeListener(new android.widget.CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(
        android.widget.CompoundButton p0,
        boolean p1
      ) {
        target.onDynamicPushCheckedChanged(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_fee, "field 'feeTextView'");
    target.feeTextView = finder.castView(view, R.id.tv_fee, "field 'feeTextView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Clearing these references after super.unbind lets the views be collected while the fragment
    // object lives on.
    target.ivHeadImg = null;
    target.tvQQ = null;
    target.tvMark = null;
    target.attentionTV = null;
    target.followTV = null;
    target.enterTradeRoomButton = null;
    target.followButton = null;
    target.userInfoRecyclerView = null;
    target.dynamicPushRelativeLayout = null;
    target.dynamicPushCheckBox = null;
    target.feeTextView = null;
  }
}
