/*
 * Adapts an activity to a Supplier: each get call reports the activity as fully drawn and returns
 * null, as there is no result.
 */
package androidx.activity;

import androidx.fragment.app.FragmentActivity;

import app.functions.Supplier;

public final class FullyDrawnReporter implements Supplier {
    public final ComponentActivity activity;

    public FullyDrawnReporter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object get() {
        this.activity.reportFullyDrawn();
        return null;
    }
}
