package listeners;

import android.view.View;

import app.cleaner.logs.LogAdapter;

/**
 * A row's button in the log details: hands the row's entry to the adapter's listener.
 */
public final class ItemClickListener implements View.OnClickListener {
    private final int position;
    private final LogAdapter adapter;

    public ItemClickListener(int position, int kind, LogAdapter adapter) {
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (adapter.clickListener != null) {
            adapter.clickListener.apply(adapter.logs.get(position));
        }
    }
}
