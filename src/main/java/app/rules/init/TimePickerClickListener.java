package app.rules.init;

import android.view.View;
import android.widget.TextView;

import app.databinding.RuleAddBinding;

import o6.Helpers;

import com.google.android.material.timepicker.MaterialTimePicker;

import java.util.Arrays;

import org.melrador.cleaner.R;
import org.melrador.cleaner.model.RuleInfo;

/**
 * Applies a picked time. Mode 0 sets the start; any other mode sets the end.
 */
public final class TimePickerClickListener implements View.OnClickListener {

    public final int mode;
    public final MaterialTimePicker picker;
    public final RuleAddFragment fragment;

    public TimePickerClickListener(MaterialTimePicker picker, RuleAddFragment timeFragment, int mode) {
        this.mode = mode;
        this.picker = picker;
        this.fragment = timeFragment;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;

        MaterialTimePicker materialTimePicker = this.picker;
        RuleAddFragment host = this.fragment;

        switch (mode) {

            case 0: {

                RuleInfo rule = RuleAddFragment.editingRule;
                Helpers.checkNotNullParameter(materialTimePicker, "$picker");
                Helpers.checkNotNullParameter(host, "this$0");
                int hour = materialTimePicker.J0.h;
                int minute = materialTimePicker.J0.i;
                // The hour is reduced mod 24, so 24 becomes 0.
                int h24 = hour % 24;
                // the start may not lie after the end
                if (h24 * 60 + minute > host.toHour * 60 + host.toMinute) {
                    TextView fromView = ((RuleAddBinding) host.getBinding()).timeFromTv;
                    Helpers.checkNotNullValue(fromView, "binding.timeFromTv");
                    RuleAddFragment.showPopup(fromView, R.string.time_period_incorrect);
                } else {
                    // A rejected pick leaves the stored start and its label unchanged.
                    host.fromHour = h24;
                    host.fromMinute = minute;
                    // %02d pads to two digits, so hour 9 and minute 5 show as "09:05".
                    String string = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(h24)}, 1));
                    Helpers.checkNotNullValue(string, "format(format, *args)");
                    String depth = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(host.fromMinute)}, 1));
                    Helpers.checkNotNullValue(depth, "format(format, *args)");
                    String label = string + ":" + depth;
                    ((RuleAddBinding) host.getBinding()).timeFromTv.setText(label);
                }
                return;
            }

            default: {

                RuleInfo rule2 = RuleAddFragment.editingRule;
                Helpers.checkNotNullParameter(materialTimePicker, "$picker");
                Helpers.checkNotNullParameter(host, "this$0");
                int hour = materialTimePicker.J0.h;
                int minute = materialTimePicker.J0.i;
                int h24 = hour % 24;
                // the end may not lie before the start
                if (h24 * 60 + minute < host.fromHour * 60 + host.fromMinute) {
                    TextView toView = ((RuleAddBinding) host.getBinding()).timeToTv;
                    Helpers.checkNotNullValue(toView, "binding.timeToTv");
                    RuleAddFragment.showPopup(toView, R.string.time_period_incorrect);
                } else {
                    // A rejected pick leaves the stored end and its label unchanged.
                    host.toHour = h24;
                    host.toMinute = minute;
                    String hours = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(h24)}, 1));
                    Helpers.checkNotNullValue(hours, "format(format, *args)");
                    String format = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(host.toMinute)}, 1));
                    Helpers.checkNotNullValue(format, "format(format, *args)");
                    String s = hours + ":" + format;
                    ((RuleAddBinding) host.getBinding()).timeToTv.setText(s);
                }
                return;
            }
        }
    }
}
