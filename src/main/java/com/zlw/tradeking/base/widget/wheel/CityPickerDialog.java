package com.zlw.tradeking.base.widget.wheel;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zlw.tradeking.R;

/**
 * Region picker dialog at the bottom of the screen: a title that shows the region picked so far,
 * the wheels the caller puts in with setView, and a cancel and a save button; either button runs
 * its listener and closes the dialog.
 */
public class CityPickerDialog {
    private final Context context;
    private Dialog dialog;
    private TextView titleView;
    private FrameLayout contentLayout;
    private Button negativeButton;
    private Button positiveButton;

    public CityPickerDialog(Context context) {
        this.context = context;
    }

    /** Makes the dialog; the other members are used after it. */
    public CityPickerDialog init() {
        // With a null root the layout's root params are dropped; the window size is set below
        // instead.
        View view = LayoutInflater.from(context).inflate(R.layout.wheel_city_picker_dialog, null);
        titleView = (TextView) view.findViewById(R.id.city_picker_title);
        contentLayout = (FrameLayout) view.findViewById(R.id.city_picker_content);
        negativeButton = (Button) view.findViewById(R.id.city_picker_negative);
        positiveButton = (Button) view.findViewById(R.id.city_picker_positive);
        dialog = new Dialog(context, R.style.CityPickerDialog);
        dialog.setContentView(view);
        // Gravity and MATCH_PARENT width keep the dialog pinned full width to the bottom.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public CityPickerDialog setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    public CityPickerDialog setView(View view) {
        // Any view put in by an earlier call is replaced.
        contentLayout.removeAllViews();
        contentLayout.addView(view);
        return this;
    }

    public CityPickerDialog setNegativeButton(String text, final View.OnClickListener listener) {
        return setButton(negativeButton, text, listener);
    }

    public CityPickerDialog setPositiveButton(String text, final View.OnClickListener listener) {
        return setButton(positiveButton, text, listener);
    }

    /**
     * The listener must not be null, since it is called unchecked before the dialog closes.
     */
    private CityPickerDialog setButton(Button button, String text, final View.OnClickListener listener) {
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs while the dialog is still showing, so it can read the wheels.
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }
}
