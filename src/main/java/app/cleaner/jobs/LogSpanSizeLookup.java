/*
 * Tells the two-column grid on the log screen how wide each item is: a date divider spans both
 * columns, and any other item spans one. It reads the same list the adapter shows, by position.
 */
package app.cleaner.jobs;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public final class LogSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final List items;

    public LogSpanSizeLookup(ArrayList list) {
        super();
        this.items = list;
    }

    @Override
    public final int getSpanSize(int position) {
        boolean isDateDivider = ((LogRecyclerItem) this.items.get(position)).isDateDivider;
        return isDateDivider ? 2 : 1;
    }
}
