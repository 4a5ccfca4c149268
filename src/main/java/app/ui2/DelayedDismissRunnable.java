/*
 * Runnable that wires up dismissal of a popup anchored to a view. When run, it gives the anchor a
 * click listener tied to this object. For a positive delay it also sets a dismiss listener on the
 * popup and schedules a delayed step on a new Handler, which is kept in the handler field.
 */
package app.ui2;

import android.os.Handler;
import android.view.View;
import android.widget.PopupWindow;

import app.listeners.DismissClickListener;
import app.ui.PopupDismissListener;

public final class DelayedDismissRunnable implements Runnable {

    public final View anchorView;
    public final PopupWindow popupWindow;
    public final PopupWindow.OnDismissListener dismissListener;
    public final long delayMillis;
    public Handler handler;

    public DelayedDismissRunnable(View anchorView, PopupWindow popupWindow, long delayMillis, PopupDismissListener dismissListener) {
        this.anchorView = anchorView;
        this.popupWindow = popupWindow;
        this.delayMillis = delayMillis;
        this.dismissListener = dismissListener;
    }

    @Override
    public final void run() {
        this.anchorView.setOnClickListener(new DismissClickListener(5, this));
        // With a zero or negative delay, only the click listener is set and handler stays null.
        if (this.delayMillis > 0) {
            this.popupWindow.setOnDismissListener(new PopupDismissListener(2, this));
            // The no-argument Handler binds to the calling thread's looper, so run must execute on
            // a thread that has one, such as the main thread.
            this.handler = new Handler();
            this.handler.postDelayed(new app.tasks.PostedStep(22, this), this.delayMillis);
        }

    }

}
