/*
 * Callback interface whose one method receives the int position of a selection.
 */
package com.zlw.tradeking.profile.ui.listener;

public interface SelectionListener {
  void onSelected(int position);
}
