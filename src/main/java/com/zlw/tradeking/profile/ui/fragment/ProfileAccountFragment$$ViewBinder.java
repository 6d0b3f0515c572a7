/*
 * Attaches the views of the profile account layout to the fragment's fields, wires five of those
 * views to click handlers, and releases the references again. bind first runs the parent binder.
 * It then looks up each view by resource id, casts it to the field's type and, where a handler
 * exists, attaches a debouncing listener that calls a method on the fragment. The view
 * tv_account_balance_title is only wired to a click and is never stored in a field. unbind clears
 * the same fields after the parent's unbind, so the fragment keeps no view references once its
 * layout is gone.
 */
package com.zlw.tradeking.profile.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpFragment$$ViewBinder;

public class ProfileAccountFragment$$ViewBinder<T extends ProfileAccountFragment> extends LoadDataMvpFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first, so the fields declared in LoadDataMvpFragment are bound before
    // this fragment's own fields.
    super.bind(finder, target, source);

    // A single local is reused for every lookup; each lookup overwrites the previous view.
    View view;
    // findRequiredView throws when the id is absent from the source layout, and the quoted text
    // names the field in that error, so a layout missing any of these ids fails at bind time.
    view = finder.findRequiredView(source, R.id.rl_progress, "field 'mProgress'");
    // castView converts the found view to the field's declared type; a mismatch raises an error
    // with the same description.
    target.mProgress = finder.castView(view, R.id.rl_progress, "field 'mProgress'");
    view = finder.findRequiredView(source, R.id.tab_profile_account, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tab_profile_account, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.viewpager_profile_account, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewpager_profile_account, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.tv_account_balance, "field 'mAccountBalanceTextView'");
    target.mAccountBalanceTextView = finder.castView(view, R.id.tv_account_balance, "field 'mAccountBalanceTextView'");
    view = finder.findRequiredView(source, R.id.tv_provide_fee, "field 'mProvideFeeTextView'");
    target.mProvideFeeTextView = finder.castView(view, R.id.tv_provide_fee, "field 'mProvideFeeTextView'");
    view = finder.findRequiredView(source, R.id.ib_free, "field 'mFreeImageButton' and method 'onClickFree'");
    target.mFreeImageButton = finder.castView(view, R.id.ib_free, "field 'mFreeImageButton'");
    // The debouncing listener lets only the first of rapid repeated taps through until clicks are
    // re-enabled, so onClickFree is not started twice by a double tap; the anonymous class
    // captures the final target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickFree();
      }
    });
    // Same pattern as the free button: the field is stored and taps are forwarded once each to
    // onClickCollectFees.
    view = finder.findRequiredView(source, R.id.ib_collect_fees, "field 'mCollectFeesImageButton' and method 'onClickCollectFees'");
    target.mCollectFeesImageButton = finder.castView(view, R.id.ib_collect_fees, "field 'mCollectFeesImageButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickCollectFees();
      }
    });
    // The filter button both keeps a field and forwards taps to onClickFilter, which toggles the
    // popup.
    view = finder.findRequiredView(source, R.id.ib_profile_child_tab_state, "field 'mChildTabStateImageButton' and method 'onClickFilter'");
    target.mChildTabStateImageButton = finder.castView(view, R.id.ib_profile_child_tab_state, "field 'mChildTabStateImageButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickFilter();
      }
    });
    // Taps here open the fee update dialog through onClickUpdateFee.
    view = finder.findRequiredView(source, R.id.tv_profile_update_fee, "field 'mProfileUpdateFeeTextView' and method 'onClickUpdateFee'");
    target.mProfileUpdateFeeTextView = finder.castView(view, R.id.tv_profile_update_fee, "field 'mProfileUpdateFeeTextView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickUpdateFee();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_fee_scale, "field 'mFeeScaleRelativeLayout'");
    target.mFeeScaleRelativeLayout = finder.castView(view, R.id.rl_fee_scale, "field 'mFeeScaleRelativeLayout'");
    view = finder.findRequiredView(source, R.id.tv_rfee1, "field 'mRfee1TextView'");
    target.mRfee1TextView = finder.castView(view, R.id.tv_rfee1, "field 'mRfee1TextView'");
    view = finder.findRequiredView(source, R.id.tv_rfee2, "field 'mRfee2TextView'");
    target.mRfee2TextView = finder.castView(view, R.id.tv_rfee2, "field 'mRfee2TextView'");
    view = finder.findRequiredView(source, R.id.tv_rfee3, "field 'mRfee3TextView'");
    target.mRfee3TextView = finder.castView(view, R.id.tv_rfee3, "field 'mRfee3TextView'");
    view = finder.findRequiredView(source, R.id.iv_free, "field 'freeImageView'");
    target.freeImageView = finder.castView(view, R.id.iv_free, "field 'freeImageView'");
    view = finder.findRequiredView(source, R.id.tv_room_number, "field 'roomNumberTextView'");
    target.roomNumberTextView = finder.castView(view, R.id.tv_room_number, "field 'roomNumberTextView'");
    view = finder.findRequiredView(source, R.id.tv_collect_fees_text, "field 'collectFeesText'");
    target.collectFeesText = finder.castView(view, R.id.tv_collect_fees_text, "field 'collectFeesText'");
    // This title view has no field, so only its click listener keeps it in use; taps show the
    // formula explanation.
    view = finder.findRequiredView(source, R.id.tv_account_balance_title, "method 'onClickFormulaExp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickFormulaExp();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The parent's fields are cleared first, then this fragment's own.
    super.unbind(target);

    // Nulling every bound field lets the destroyed views be garbage collected; the balance title
    // view needs no entry because no field refers to it.
    target.mProgress = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mAccountBalanceTextView = null;
    target.mProvideFeeTextView = null;
    target.mFreeImageButton = null;
    target.mCollectFeesImageButton = null;
    target.mChildTabStateImageButton = null;
    target.mProfileUpdateFeeTextView = null;
    target.mFeeScaleRelativeLayout = null;
    target.mRfee1TextView = null;
    target.mRfee2TextView = null;
    target.mRfee3TextView = null;
    target.freeImageView = null;
    target.roomNumberTextView = null;
    target.collectFeesText = null;
  }
}
