/*
 * Handles the log screen's buttons, chosen by the action code. The clear button shows the keyboard
 * or empties the search box. The calendar button opens a date range picker on the current range.
 * Any other code toggles grid and list layout. The picker's result goes back through a
 * CallbackHolder that wraps a kind 0 DateRangeFunction, which writes the new range into the same
 * fragment.
 */
package app.cleaner.jobs;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import androidx.core.util.Pair;

import com.google.android.material.datepicker.MaterialDatePicker;

import extensions.Extensions;

import java.util.Calendar;
import java.util.TimeZone;

import org.melrador.cleaner.R;

public final class LogClickListener implements View.OnClickListener {
    public final int action;

    public final LogFragment fragment;

    public LogClickListener(LogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // With an empty query the tap brings up the keyboard on the search box; otherwise
                // it only clears the box's text.
                boolean isEmpty = fragment.searchQuery.length() == 0;
                EditText editText = fragment.getBinding().searchTv;
                if (isEmpty) {
                    Extensions.showKeyboard(editText);
                    break;
                } else {
                    editText.setText("");
                    break;
                }
            }
            case 1: {
                // A start after the end stops here with an exception, before any picker is built.
                if (!(fragment.startTime <= fragment.endTime)) {
                    throw new IllegalArgumentException();
                }
                // The picker opens in calendar mode on the current range, given as UTC days.
                MaterialDatePicker materialDatePicker = MaterialDatePicker.Builder.dateRangePicker()
                        .setTheme(R.style.ThemeOverlay_App_DatePicker)
                        .setTitleText(R.string.select_period)
                        .setSelection(new Pair<>(utcDay(fragment.startTime), utcDay(fragment.endTime)))
                        .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                        .build();
                DateRangeFunction listener = new DateRangeFunction(fragment, 0);
                CallbackHolder callbackHolder = new CallbackHolder(listener);
                materialDatePicker.addOnPositiveButtonClickListener(callbackHolder);
                FragmentManager fm = fragment.getParentFragmentManager();
                materialDatePicker.show(fm, null);
                break;
            }
            default: {
                // Flipping gridMode alone changes nothing on screen; refreshLogList rebuilds the
                // items and swaps the layout manager.
                fragment.gridMode = !fragment.gridMode;
                fragment.refreshLogList();
            }
        }
    }

    /** The start of a local time's day, as the picker keeps days: UTC midnight of that date. */
    private static Long utcDay(long time) {
        Calendar local = Calendar.getInstance();
        local.setTimeInMillis(time);
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // clear() resets the time fields so only the date is copied across. For example, a local
        // time late on the 5th gives UTC midnight of the 5th, whatever the device zone.
        utc.clear();
        utc.set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH));
        return utc.getTimeInMillis();
    }
}
