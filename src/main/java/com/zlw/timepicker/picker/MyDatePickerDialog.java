package com.zlw.timepicker.picker;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

/**
 * Date picker dialog opened on the given date; when set, it hands the picked year, month (from 0,
 * as Calendar counts) and day to its listener.
 */
public class MyDatePickerDialog extends DatePickerDialog {

    public interface OnDateSetListener {
        void onDateSet(int year, int month, int day);
    }

    public MyDatePickerDialog(Context context, final OnDateSetListener listener, int year, int month, int day) {
        super(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // The DatePicker view is dropped and the values pass on unchanged. A null listener
                // throws NullPointerException only when the user sets a date.
                listener.onDateSet(year, month, day);
            }
        }, year, month, day);
    }
}
