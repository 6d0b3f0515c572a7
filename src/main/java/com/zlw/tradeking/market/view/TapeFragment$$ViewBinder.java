/*
 * Binds seven views from the tape layout into a TapeFragment, after the parent binder has bound
 * its own views: the detail grid, the tick history list, the bid and ask prices with their
 * volumes, and the progress container. On unbind it sets the same seven fields to null. Each
 * lookup is required and is cast to the field's type, so a missing id or a view of the wrong class
 * fails here. It does not surface later as a null or a cast error inside the fragment.
 */
package com.zlw.tradeking.market.view;

import android.view.View;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataPagerFragment$$ViewBinder;

@SuppressWarnings("ALL")
public class TapeFragment$$ViewBinder<T extends TapeFragment> extends LoadDataPagerFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // The quoted field name is only the text used in the error message when the lookup or cast
    // fails.
    view = finder.findRequiredView(source, R.id.gv_tape_detail, "field 'tapeDetailGridView'");
    target.tapeDetailGridView = finder.castView(view, R.id.gv_tape_detail, "field 'tapeDetailGridView'");
    view = finder.findRequiredView(source, R.id.lv_tape_history, "field 'tapeHistoryListView'");
    target.tapeHistoryListView = finder.castView(view, R.id.lv_tape_history, "field 'tapeHistoryListView'");
    view = finder.findRequiredView(source, R.id.tv_bid, "field 'bidTextView'");
    target.bidTextView = finder.castView(view, R.id.tv_bid, "field 'bidTextView'");
    view = finder.findRequiredView(source, R.id.tv_bid_volume, "field 'bidVolumeTextView'");
    target.bidVolumeTextView = finder.castView(view, R.id.tv_bid_volume, "field 'bidVolumeTextView'");
    view = finder.findRequiredView(source, R.id.tv_ask, "field 'askTextView'");
    target.askTextView = finder.castView(view, R.id.tv_ask, "field 'askTextView'");
    view = finder.findRequiredView(source, R.id.tv_ask_volume, "field 'askVolumeTextView'");
    target.askVolumeTextView = finder.castView(view, R.id.tv_ask_volume, "field 'askVolumeTextView'");
    view = finder.findRequiredView(source, R.id.rl_progress, "field 'mProgress'");
    target.mProgress = finder.castView(view, R.id.rl_progress, "field 'mProgress'");
  }

  /**
   * The parent's fields are cleared first, then these seven, so no view reference is left in the
   * fragment once unbind returns.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.tapeDetailGridView = null;
    target.tapeHistoryListView = null;
    target.bidTextView = null;
    target.bidVolumeTextView = null;
    target.askTextView = null;
    target.askVolumeTextView = null;
    target.mProgress = null;
  }
}
