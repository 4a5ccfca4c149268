package app.cleaner.jobs;

import kotlin.jvm.functions.Function1;

/**
 * Wraps a DateRangeFunction so it can be stored as a plain Function1 callback.
 */
public final class CallbackHolder {
    public final Function1 callback;

    public CallbackHolder(DateRangeFunction function) {
        super();
        this.callback = function;
    }
}
