package com.zlw.timepicker.picker;

import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.TimePicker;

/**
 * 24-hour time picker dialog opened on the given time; when set, it hands the picked hour and
 * minute to its listener. The second is not picked (the callers zero it).
 */
public class MyTimePickerDialog extends TimePickerDialog {

    public interface OnTimeSetListener {
        void onTimeSet(int hourOfDay, int minute);
    }

    public MyTimePickerDialog(Context context, final OnTimeSetListener listener, int hourOfDay, int minute, int second) {
        super(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // The TimePicker view is dropped. A null listener throws only when the user sets a
                // time.
                listener.onTimeSet(hourOfDay, minute);
            }
        }, hourOfDay, minute, true);
    }
}
