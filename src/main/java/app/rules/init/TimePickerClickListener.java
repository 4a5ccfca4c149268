/*
 * Handles the positive button of the start or end time picker, chosen by mode (0 start, anything
 * else end). It reads the picker's hour and minute and rejects a start later than the stored end,
 * or an end earlier than the stored start, with a popup on that field. Otherwise it stores the
 * time on RuleAddFragment and shows it as HH:MM in the matching text view.
 */
package app.rules.init;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.timepicker.MaterialTimePicker;

import java.util.Arrays;

import org.melrador.cleaner.R;

public final class TimePickerClickListener implements View.OnClickListener {

    public final int mode;
    public final MaterialTimePicker picker;
    public final RuleAddFragment fragment;

    public TimePickerClickListener(MaterialTimePicker picker, RuleAddFragment fragment, int mode) {
        this.mode = mode;
        this.picker = picker;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {

            case 0: {

                Intrinsics.checkNotNullParameter(picker, "$picker");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int hour = picker.time.hour;
                int minute = picker.time.minute;
                // The hour is reduced into 0–23 before it is stored or compared.
                int h24 = hour % 24;
                // the start may not lie after the end
                if (h24 * 60 + minute > fragment.toHour * 60 + fragment.toMinute) {
                    TextView fromView = fragment.getBinding().timeFromTv;
                    Intrinsics.checkNotNullExpressionValue(fromView, "binding.timeFromTv");
                    RuleAddFragment.showPopup(fromView, R.string.time_period_incorrect);
                } else {
                    fragment.fromHour = h24;
                    fragment.fromMinute = minute;
                    // %02d pads to two digits, so hour 7 and minute 5 show as "07:05".
                    String hourText = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(h24)}, 1));
                    Intrinsics.checkNotNullExpressionValue(hourText, "format(format, *args)");
                    String minuteText = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(fragment.fromMinute)}, 1));
                    Intrinsics.checkNotNullExpressionValue(minuteText, "format(format, *args)");
                    String label = hourText + ":" + minuteText;
                    fragment.getBinding().timeFromTv.setText(label);
                }
                return;
            }

            default: {

                Intrinsics.checkNotNullParameter(picker, "$picker");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int hour = picker.time.hour;
                int minute = picker.time.minute;
                int h24 = hour % 24;
                // the end may not lie before the start
                if (h24 * 60 + minute < fragment.fromHour * 60 + fragment.fromMinute) {
                    TextView toView = fragment.getBinding().timeToTv;
                    Intrinsics.checkNotNullExpressionValue(toView, "binding.timeToTv");
                    RuleAddFragment.showPopup(toView, R.string.time_period_incorrect);
                } else {
                    fragment.toHour = h24;
                    fragment.toMinute = minute;
                    String hourText = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(h24)}, 1));
                    Intrinsics.checkNotNullExpressionValue(hourText, "format(format, *args)");
                    String minuteText = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(fragment.toMinute)}, 1));
                    Intrinsics.checkNotNullExpressionValue(minuteText, "format(format, *args)");
                    String label = hourText + ":" + minuteText;
                    fragment.getBinding().timeToTv.setText(label);
                }
                return;
            }
        }
    }
}
