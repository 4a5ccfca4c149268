package app.cleaner.jobs;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.Month;
import com.google.android.material.datepicker.RangeDateSelector;
import com.google.android.material.datepicker.UtcDates;

import databinding.FragmentLogBinding;

import org.melrador.cleaner.R;

/**
 * Handles the log screen's toolbar clicks. LogFragment passes 0 for the clear icon, 1 for the
 * calendar button and 2 for the grid button; 2 falls to the default branch.
 */
public final class LogClickListener implements View.OnClickListener {
    public final int action;

    public final LogFragment fragment;

    public LogClickListener(LogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        LogFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                int none = LogFragment.NONE;
                // The choice depends on the stored searchQuery, not on the field's current text.
                boolean isEmpty = fragment.searchQuery.length() == 0;
                EditText editText = ((FragmentLogBinding) fragment.getBinding()).searchTv;
                if (isEmpty) {
                    w4.a_2.z(editText);
                    break;
                } else {
                    editText.setText("");
                    break;
                }
            }
            case 1: {
                int none = LogFragment.NONE;
                RangeDateSelector dateRangePicker = new RangeDateSelector();

                Long startTimestamp = fragment.startTime;
                Long endTimestamp = fragment.endTime;

                CalendarConstraints constraints = new com.google.android.material.datepicker.a_2().build();

                // Both values come from primitive long fields, so they are never null here. A
                // start after the end throws before any picker is built.
                if (startTimestamp != null && endTimestamp != null
                        && !(startTimestamp.longValue() <= endTimestamp.longValue())) {
                    throw new IllegalArgumentException();
                }
                dateRangePicker.selectedStartItem = (startTimestamp == null ? null : Long.valueOf(UtcDates.a(startTimestamp.longValue())));
                dateRangePicker.selectedEndItem = (endTimestamp == null ? null : Long.valueOf(UtcDates.a(endTimestamp.longValue())));
                // A default open month is chosen only when the constraints have none set.
                if (constraints.openAt == null) {
                    boolean noSelection = dateRangePicker.getSelectedDays().isEmpty();
                    Month end = constraints.end;
                    Month openAt = constraints.start;
                    // open at the first selected month if it is allowed, else at the current month if allowed, else at the start
                    defaultMonth: {
                        Month month;
                        if (!noSelection) {
                            month = Month.create((Long) dateRangePicker.getSelectedDays().iterator().next());
                            if (month.a(openAt) >= 0 && month.a(end) <= 0) {
                                openAt = month;
                                break defaultMonth;
                            }
                        }
                        month = new Month(UtcDates.d());
                        if (month.a(openAt) >= 0 && month.a(end) <= 0) {
                            openAt = month;
                        }
                    }
                    constraints.openAt = openAt;
                }

                // The picker is configured by hand through its argument bundle, so every key
                // string must match the name the picker reads back.
                MaterialDatePicker materialDatePicker = new MaterialDatePicker<>();
                Bundle senderArguments = new Bundle();
                senderArguments.putInt("OVERRIDE_THEME_RES_ID", R.style.ThemeOverlay_App_DatePicker);
                senderArguments.putParcelable("DATE_SELECTOR_KEY", dateRangePicker);
                senderArguments.putParcelable("CALENDAR_CONSTRAINTS_KEY", constraints);
                // Null values and zero resource ids leave those options unset. The title comes
                // from the resource id, not from the text key.
                senderArguments.putParcelable("DAY_VIEW_DECORATOR_KEY", null);
                senderArguments.putInt("TITLE_TEXT_RES_ID_KEY", R.string.select_period);
                senderArguments.putCharSequence("TITLE_TEXT_KEY", null);
                // Input mode 0 opens the picker in calendar mode.
                senderArguments.putInt("INPUT_MODE_KEY", 0);
                senderArguments.putInt("POSITIVE_BUTTON_TEXT_RES_ID_KEY", 0);
                senderArguments.putCharSequence("POSITIVE_BUTTON_TEXT_KEY", null);
                senderArguments.putInt("NEGATIVE_BUTTON_TEXT_RES_ID_KEY", 0);
                senderArguments.putCharSequence("NEGATIVE_BUTTON_TEXT_KEY", null);

                materialDatePicker.O(senderArguments);

                // Kind 0 writes the picked range into this fragment and refreshes the list.
                DateRangeFunction listener = new DateRangeFunction(fragment, 0);
                CallbackHolder callbackHolder = new CallbackHolder(listener);
                (materialDatePicker.p0).add(callbackHolder);
                FragmentManager fm = fragment.j();
                materialDatePicker.show(fm, null);
                break;
            }
            default: {
                int none = LogFragment.NONE;
                // Flipping the flag alone changes nothing on screen. refreshLogList rebuilds the
                // items and sets a matching layout manager.
                fragment.gridMode = !fragment.gridMode;
                fragment.refreshLogList();
            }
        }
    }
}
