package app.tasks;

import app.ui2.BillingCallbacks;
import app.ui2.DelayedDismissRunnable;

/**
 * Posted steps by kind: 22 dismisses a DelayedDismissRunnable's popup when its time is up;
 * 23 tells BillingCallbacks' listener whether product details are loaded.
 */
public final class PostedStep implements Runnable {
    private final int kind;
    private final Object target;

    public PostedStep(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 22) {
            ((DelayedDismissRunnable) target).popupWindow.dismiss();
        } else {
            BillingCallbacks callbacks = (BillingCallbacks) target;
            callbacks.listener.onPremiumStatus(callbacks.manager.hasSkuDetails());
        }
    }
}
