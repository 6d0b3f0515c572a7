/*
 * Collects a time-triggered condition for an order: a trigger date and time chosen through
 * pickers, plus a volume entered with +/- buttons. The chosen moment lives in one Calendar that
 * both pickers write into and that setupView reads, so initData must run before setupView. The
 * fragment talks to the order form over a shared EventBus. Once the activity is created it posts
 * "init_time_condition", and incoming OrderingParams set the volume ceiling and the open/close and
 * direction labels. When the "getConditionTimeOrderingInfo" request arrives, it answers with a
 * TimeConditionOrder. The bus subscription is released in onDestroy.
 */
package com.zlw.tradeking.trade.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.zlw.timepicker.picker.MyDatePickerDialog;
import com.zlw.timepicker.picker.MyTimePickerDialog;
import com.zlw.tradeking.R;
import com.zlw.tradeking.base.BaseFragment;
import com.zlw.tradeking.common.util.PriceFormatter;
import com.zlw.tradeking.event.EventBus;

import java.util.Calendar;

import rx.Subscription;
import rx.functions.Action1;

public class OrderingConditionTimeFragment extends BaseFragment {
  @Bind(R.id.arrived_date_text) TextView arrivedDateText;
  @Bind(R.id.arrived_time_text) TextView arrivedTimeText;
  @Bind(R.id.open_text) TextView openText;
  @Bind(R.id.dir_text) TextView dirText;
  @Bind(R.id.volume_text) TextView volumeText;
  @Bind(R.id.volume_reduce) ImageButton volumeReduce;
  @Bind(R.id.volume_plus) ImageButton volumePlus;
  @Bind(R.id.volume_layout) LinearLayout volumeLayout;
  @Bind(R.id.divider_line) View dividerLine;
  @Bind(R.id.volume_edit) EditText volumeEdit;

  /**
   * The bus shared with the order form. It stays null after the no-arg constructor until initData
   * fills it in.
   */
  EventBus tradeController;
  private MyTimePickerDialog timePickerDialog;
  private MyDatePickerDialog datePickerDialog;
  PriceFormatter timeTextFormatter;
  /**
   * Holds the trigger moment. The date and time callbacks each overwrite only their own fields,
   * and its epoch millis become TimeConditionOrder.time.
   */
  Calendar calendar;
  /**
   * The upper bound for the volume clamp, taken from the latest OrderingParams. It stays 0 until
   * params arrive, so until then TextChange clamps any entry down to 0.
   */
  private int maxVolume;
  /**
   * Kept so onDestroy can unsubscribe from the bus.
   */
  private Subscription subscription;

  /**
   * The owner passes the bus to the constructor; a fragment the framework recreates has none and
   * takes the order form's in initData.
   */
  public OrderingConditionTimeFragment(EventBus tradeController) {
    this.tradeController = tradeController;
  }

  public OrderingConditionTimeFragment() {
  }

  @Override public int getLayoutId() {
    return R.layout.place_time_conditional_order;
  }

  @Override public void initData() {
    // Starts at the current moment. The second field is cleared because the time picker sets only
    // hour and minute.
    calendar = Calendar.getInstance();
    calendar.set(Calendar.SECOND, 0);
    timeTextFormatter = PriceFormatter.getInstance();
    int year = calendar.get(Calendar.YEAR);
    // Calendar.MONTH is zero-based (January is 0). The callback writes monthOfYear straight back
    // into it, so the dialog gets and returns values in the same base.
    int month = calendar.get(Calendar.MONTH);
    int day = calendar.get(Calendar.DAY_OF_MONTH);
    datePickerDialog = new MyDatePickerDialog(getActivity(),
        (year1, monthOfYear, dayOfMonth) -> {
          calendar.set(Calendar.YEAR, year1);
          calendar.set(Calendar.MONTH, monthOfYear);
          calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
          // Only year, month and day change here; the hour and minute chosen earlier are kept.
          arrivedDateText.setText(timeTextFormatter.formatDate(calendar.getTime()));
        }, year, month, day);

    final int hour = calendar.get(Calendar.HOUR_OF_DAY);
    final int minute = calendar.get(Calendar.MINUTE);
    // The second is always 0 at this point because it was cleared above.
    final int second = calendar.get(Calendar.SECOND);

    timePickerDialog = new MyTimePickerDialog(getActivity(),
        (hourOfDay, minute1) -> {
          // Only the hour and minute change, so the date chosen earlier is kept and the second
          // stays 0.
          calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
          calendar.set(Calendar.MINUTE, minute1);
          arrivedTimeText.setText(timeTextFormatter.formatTime(calendar.getTimeInMillis()));
        }, hour, minute, second);
    // A recreated fragment has no bus of its own. It requires a TradeOrderingFragment to be
    // attached at frag_trade_ordering before initData runs.
    if (tradeController == null) {
      tradeController = ((TradeOrderingFragment) getFragmentManager().findFragmentById(R.id.frag_trade_ordering)).eventBus;
    }
    // Receives the ordering parameters and answers requests for the entered order info
    subscription = tradeController.subject.subscribe(new Action1<Object>() {
      @Override public void call(Object o) {
        if (o instanceof TradeOrderingFragment.OrderingParams) {
          TradeOrderingFragment.OrderingParams params = (TradeOrderingFragment.OrderingParams) o;
          // For example, a volume of 5 gives the hint "1-5", while 0 or less gives "0-0".
          maxVolume = params.volume;
          if (maxVolume > 0) {
            volumeEdit.setHint("1-" + maxVolume);
          } else {
            volumeEdit.setHint("0-0");
          }
          // An openClose of 0 shows the open-position label and any other value the close-position
          // label. A direction of 0 shows buy in red, and any other value sell in green.
          if (params.openClose == 0) {
            openText.setText("开仓");
          } else {
            openText.setText("平仓");
          }
          if (params.direction == 0) {
            dirText.setText("买入");
            dirText.setTextColor(getContext().getResources().getColor(R.color.red_color));
          } else {
            dirText.setText("卖出");
            dirText.setTextColor(getContext().getResources().getColor(R.color.green_color));
          }
        } else if (o instanceof String) {
          // Strings other than the info request are ignored.
          switch ((String) o) {
            case "getConditionTimeOrderingInfo":
              // Integer.parseInt throws on text that is not a whole number. The time is read from
              // the calendar at the moment of the request.
              TimeConditionOrder order = new TimeConditionOrder(Integer.parseInt(volumeEdit.getText().toString().trim()), calendar.getTimeInMillis());
              tradeController.post(order);
              break;
          }
        }
      }
    });
  }

  /**
   * Relies on initData having created the calendar and the formatter.
   */
  @Override public void setupView() {
    arrivedTimeText.setText(timeTextFormatter.formatTime(calendar.getTimeInMillis()));
    arrivedDateText.setText(timeTextFormatter.formatDate(calendar.getTime()));
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // Binds fields after the base class has inflated the layout from getLayoutId, so the returned
    // view already holds every bound id.
    ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onDestroy() {
    // Unsubscribing before super stops bus events from reaching views after teardown. The null
    // check covers a fragment destroyed before initData ran.
    if (subscription != null) {
      subscription.unsubscribe();
    }
    super.onDestroy();
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Needs the bus to be set, either by the constructor or by initData. Params that arrive later
    // are handled by the subscription made in initData.
    tradeController.post("init_time_condition");
  }

  @OnClick({ R.id.arrived_date_text, R.id.arrived_time_text, R.id.volume_reduce, R.id.volume_plus })
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.arrived_date_text:
        datePickerDialog.show();
        break;
      case R.id.arrived_time_text:
        timePickerDialog.show();
        break;
      case R.id.volume_reduce:
        // The minus button stops at 1: a value of 3 becomes 2, and 1 stays 1.
        int volume = Integer.parseInt(volumeEdit.getText().toString().trim());
        if (volume > 1) {
          volume--;
          volumeEdit.setText(String.valueOf(volume));
        }
        break;
      case R.id.volume_plus:
        // The plus button stops at maxVolume: with a maximum of 5, the value 4 becomes 5 and 5
        // stays 5.
        volume = Integer.parseInt(volumeEdit.getText().toString().trim());
        if (volume < maxVolume) {
          volume++;
          volumeEdit.setText(String.valueOf(volume));
        }
        break;
    }
  }

  /**
   * The answer posted on the bus, holding the volume and the trigger time in epoch millis. It is a
   * non-static inner class, so each instance refers to this fragment.
   */
  public final class TimeConditionOrder {
    public int volume;
    public long time;

    public TimeConditionOrder(int volume, long time) {
      this.volume = volume;
      this.time = time;
    }
  }

  // Keeps the entered volume within 0..maxVolume
  @OnTextChanged(R.id.volume_edit) public void TextChange() {
    String text = volumeEdit.getText().toString().trim();
    if (TextUtils.isEmpty(text)) {
      // Each setText here fires TextChange again. For example, with a maximum of 5, entering 9
      // rewrites the text to "5", and the second pass sees 5, which is not above the maximum, so
      // it stops. An empty field becomes "0" the same way.
      volumeEdit.setText("0");
    } else {
      int volume = Integer.parseInt(text);
      if (volume < 0) {
        volumeEdit.setText("0");
      } else {
        if (volume > maxVolume) {
          volumeEdit.setText(String.valueOf(maxVolume));
        }
      }
      // After any rewrite, moves the cursor back to the end of the text.
      volumeEdit.setSelection(volumeEdit.getText().length());
    }
  }
}
