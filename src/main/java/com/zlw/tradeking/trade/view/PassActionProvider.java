/*
 * Supplies a menu action view that shows the skip label, inflated from the text_attention layout.
 * The view gets a click listener whose body is empty.
 */
package com.zlw.tradeking.trade.view;

import android.content.Context;
import android.support.v4.view.ActionProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zlw.tradeking.R;

public class PassActionProvider extends ActionProvider {
  private PassClickListener passClickListener;
  private TextView passText;
  private Context context;

  public PassActionProvider(Context context) {
    super(context);
    this.context = context;
  }

  public void setPassClickListener(PassClickListener passClickListener) {
    this.passClickListener = passClickListener;
  }

  @Override public View onCreateActionView() {
    // With a null parent, the root element's layout parameters from the XML are not applied.
    View view = LayoutInflater.from(context)
        .inflate(R.layout.text_attention, null);
    passText = (TextView) view.findViewById(R.id.text);
    passText.setText("跳过");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {

      }
    });
    return view;
  }

  /**
   * Declares no methods.
   */
  public interface PassClickListener {
  }
}
