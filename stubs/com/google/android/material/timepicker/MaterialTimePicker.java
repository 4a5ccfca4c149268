package com.google.android.material.timepicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.LinkedHashSet;

/**
 * Stand-in for Material's MaterialTimePicker (not in a Material version Debian's aapt links): a
 * dialog with an hour and a minute wheel, opened at the time model of its arguments
 * ("TIME_PICKER_TIME_MODEL") under its title ("TIME_PICKER_TITLE_RES"). OK stores the picked time
 * in J0 and runs the listeners in p0. O sets the arguments, S shows it.
 */
public class MaterialTimePicker extends DialogFragment {
    public final LinkedHashSet<View.OnClickListener> p0 = new LinkedHashSet<>();
    public TimeModel J0 = new TimeModel(1);
    private NumberPicker hours;
    private NumberPicker minutes;

    public void O(Bundle arguments) {
        setArguments(arguments);
    }

    public void S(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    private void confirm() {
        J0.h = hours.getValue();
        J0.i = minutes.getValue();
        J0.k = J0.h >= 12 ? 1 : 0;
        for (View.OnClickListener listener : p0) {
            listener.onClick(null);
        }
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = requireArguments();
        TimeModel model = arguments.getParcelable("TIME_PICKER_TIME_MODEL");
        if (model != null) {
            J0 = model;
        }
        hours = wheel(23, J0.h);
        minutes = wheel(59, J0.i);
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
