/*
 * Forwards a click on the row at a fixed adapter position to the adapter's onCleanClickListener,
 * passing that row's item. When no listener is set, the click does nothing.
 */
package app.cleaner.jobs;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ItemClickListener implements View.OnClickListener {
    public final int action;

    public final LogAdapter adapter;

    public final int position;

    public ItemClickListener(LogAdapter adapter, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Function1 listener;
        // Both branches read onCleanClickListener, so the action code does not change the outcome.
        // The item is fetched at click time, so the position must still be inside adapter.items.
        switch (action) {
            case 0:
                listener = adapter.onCleanClickListener;
                if (listener != null) {
                    listener.invoke(adapter.items.get(position));
                    break;
                } else {
                    break;
                }
            default:
                listener = adapter.onCleanClickListener;
                if (listener != null) {
                    listener.invoke(adapter.items.get(position));
                    break;
                } else {
                    break;
                }
        }

    }
}
