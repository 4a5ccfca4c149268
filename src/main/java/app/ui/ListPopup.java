/*
 * Contract for a popup that shows a list: show, dismiss, query visibility, expose its ListView.
 */
package app.ui;

import android.widget.ListView;

public interface ListPopup {
    void show();

    boolean isShowing();

    void dismiss();

    ListView getListView();
}
