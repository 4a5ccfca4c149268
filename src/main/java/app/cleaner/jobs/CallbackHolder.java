package app.cleaner.jobs;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import kotlin.jvm.functions.Function1;

/**
 * Wraps a DateRangeFunction so it can be stored as a plain Function1 callback, and hands it the
 * range picked in the date picker.
 */
public final class CallbackHolder implements MaterialPickerOnPositiveButtonClickListener {
    public final Function1 callback;

    public CallbackHolder(DateRangeFunction function) {
        super();
        this.callback = function;
    }

    @Override
    public void onPositiveButtonClick(Object selection) {
        callback.invoke(selection);
    }
}
