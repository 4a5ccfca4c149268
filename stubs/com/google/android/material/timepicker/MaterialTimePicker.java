package com.google.android.material.timepicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;

import java.util.LinkedHashSet;

/**
 * Stand-in for Material's MaterialTimePicker (not in a Material version Debian's aapt links): a
 * dialog with an hour and a minute wheel, opened at the time model of its arguments
 * ("TIME_PICKER_TIME_MODEL") under its title ("TIME_PICKER_TITLE_RES"). OK stores the picked time
 * in time and runs the listeners in positiveButtonListeners.
 */
public class MaterialTimePicker extends DialogFragment {
    public final LinkedHashSet<View.OnClickListener> positiveButtonListeners = new LinkedHashSet<>();
    public TimeModel time = new TimeModel(1);
    private NumberPicker hours;
    private NumberPicker minutes;

    private void confirm() {
        time.hour = hours.getValue();
        time.minute = minutes.getValue();
        time.period = time.hour >= 12 ? 1 : 0;
        for (View.OnClickListener listener : positiveButtonListeners) {
            listener.onClick(null);
        }
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = requireArguments();
        TimeModel model = arguments.getParcelable("TIME_PICKER_TIME_MODEL");
        if (model != null) {
            time = model;
        }
        hours = wheel(23, time.hour);
        minutes = wheel(59, time.minute);
        LinearLayout wheels = new LinearLayout(requireContext());
        wheels.addView(hours);
        wheels.addView(minutes);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setView(wheels)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> confirm())
                .setNegativeButton(android.R.string.cancel, null);
        int title = arguments.getInt("TIME_PICKER_TITLE_RES", 0);
        if (title != 0) {
            builder.setTitle(title);
        }
        return builder.create();
    }

    private NumberPicker wheel(int max, int value) {
        NumberPicker picker = new NumberPicker(requireContext());
        picker.setMinValue(0);
        picker.setMaxValue(max);
        picker.setValue(value);
        return picker;
    }
}
