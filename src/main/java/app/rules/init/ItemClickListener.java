/*
 * Click handler for cells in the selected-apps list. On click it passes the SelectedAppInfo at the
 * captured position to the adapter's removeListener, if one is set.
 */
package app.rules.init;

import android.view.View;

import app.functions.Transform;

public final class ItemClickListener implements View.OnClickListener {
    public final int mode;
    public final SelectedAppsAdapter adapter;
    public final int position;

    /**
     * The position is fixed when the cell is bound, so it indexes the adapter's items list as it
     * was then and must still be in range when the click arrives.
     */
    public ItemClickListener(SelectedAppsAdapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 and every other mode do the same thing here. A null removeListener makes the
        // click do nothing.
        switch (mode) {
            case 0: {
                Transform transform = adapter.removeListener;
                if (transform != null) {
                    transform.invoke(adapter.items.get(position));
                }
                return;
            }
            default: {
                Transform transform2 = adapter.removeListener;
                if (transform2 != null) {
                    transform2.invoke(adapter.items.get(position));
                }
                return;
            }
        }
    }
}
