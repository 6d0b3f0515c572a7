/*
 * Shows a message dialog with a confirm button and a view-details button, and hands each button's
 * click to a caller-supplied listener. The message and listeners are read in onCreateDialog, so
 * their setters must be called before the dialog is shown.
 */
package com.zlw.tradeking.trade.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.zlw.tradeking.R;

public class PromptDealDialog extends DialogFragment {
  /**
   * Read once when the dialog is built, so a later setMessage does not change a dialog that is
   * already showing.
   */
  private String message;

  /**
   * These two subtypes let callers pick a listener for a specific button.
   */
  public interface LeftButtonClickListener extends DialogInterface.OnClickListener {

  }

  public interface RightButtonClickListener extends DialogInterface.OnClickListener {

  }

  private LeftButtonClickListener leftButtonListener;
  private RightButtonClickListener rightButtonListener;

  public void setLeftButtonClickListener(LeftButtonClickListener clickListener) {
    this.leftButtonListener = clickListener;
  }

  public void setRightButtonClickListener(RightButtonClickListener clickListener) {
    this.rightButtonListener = clickListener;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // DialogFragment builds the dialog in onCreateDialog before onCreateView, so getDialog already
    // returns it here. The title is removed before the content is set.
    getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @NonNull @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    View v = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_prompt_deal, null);
    TextView messageText = (TextView) v.findViewById(R.id.message_text);
    messageText.setText(message);
    // The right listener goes to the positive confirm button and the left one to the negative
    // view-details button. Either button dismisses the dialog after its listener runs, and a null
    // listener only dismisses it.
    return new AlertDialog.Builder(getActivity())
        .setView(v)
        .setPositiveButton("确定", rightButtonListener)
        .setNegativeButton("查看详情", leftButtonListener)
        .create();
  }
}
