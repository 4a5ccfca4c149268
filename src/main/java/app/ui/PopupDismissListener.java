package app.ui;

import android.widget.PopupWindow;

import app.ui2.DelayedDismissRunnable;

/**
 * When a DelayedDismissRunnable's popup closes, its timed dismissal is no longer needed.
 */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    private final DelayedDismissRunnable runnable;

    public PopupDismissListener(int kind, DelayedDismissRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onDismiss() {
        if (runnable.handler != null) {
            runnable.handler.removeCallbacksAndMessages(null);
        }
    }
}
