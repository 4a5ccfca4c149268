/*
 * One callback class with two behaviours, picked by kind. Kind 0 takes the Pair chosen in the date
 * range picker and writes it into the log fragment's range. Any other kind takes a log row and
 * starts a DeleteLogsJob on the IO dispatcher in the fragment's lifecycle scope. apply always
 * returns Unit.
 */
package app.cleaner.jobs;

import androidx.core.util.Pair;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import app.functions.Transform;
import logging.Logger;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;

public final class DateRangeFunction extends Lambda<Object> implements Transform {
    /**
     * 0 means a date range result; any other value means a row for DeleteLogsJob.
     */
    public final int kind;

    public final LogFragment fragment;

    public DateRangeFunction(LogFragment fragment, int action) {
        super(1);
        this.kind = action;
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 0:
                Pair selection = (Pair) value;
                // Picker values are UTC midnights in milliseconds, so a picked end of 0 becomes an
                // endTime of 86,400,000.
                fragment.startTime = ((Number) selection.first).longValue();
                // the picked end day is included up to its end
                fragment.endTime = ((Number) selection.second).longValue() + 24 * 60 * 60 * 1000;
                // The label is updated first, and then the list is rebuilt against the new bounds.
                fragment.updateDateRangeText();
                fragment.refreshLogList();
                break;
            default:
                LogRecyclerItem item = (LogRecyclerItem) value;
                Logger.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), 0, new DeleteLogsJob(item, fragment, null), 2);
        }

        return Unit.INSTANCE;
    }
}
