/*
 * Inflates a layout into a wrap-content PopupWindow and shows it below the anchor. It then posts a
 * DelayedDismissRunnable to the main looper with the anchor, popup, delay and listener, and
 * returns the popup so callers can also close it.
 */
package app.popup;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.ui.PopupDismissListener;
import app.ui2.DelayedDismissRunnable;

/**
 * Shows a popup layout under an anchor view, closed after a delay or by a tap on the anchor.
 */
public final class PopupUtils {

    private PopupUtils() {
    }

    public static PopupWindow showPopup(View anchor, int layout, boolean focusable, boolean outsideTouchable,
            long delayMillis, PopupDismissListener dismissListener) {
        // Inflated with a null parent, so the layout root's own params are dropped and the popup's
        // wrap-content size applies.
        View content = LayoutInflater.from(anchor.getContext()).inflate(layout, null);
        PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, focusable);
        popup.setOutsideTouchable(outsideTouchable);
        popup.showAsDropDown(anchor);
        new Handler(Looper.getMainLooper()).post(new DelayedDismissRunnable(anchor, popup, delayMillis, dismissListener));
        return popup;
    }
}
