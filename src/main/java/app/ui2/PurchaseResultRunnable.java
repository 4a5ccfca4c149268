/*
 * Runnable that reports an acknowledgement result to the manager's listener: action 0 calls
 * onAcknowledged(true) and any other action calls onAcknowledged(false).
 */
package app.ui2;

import com.android.billingclient.api.Purchase;

public final class PurchaseResultRunnable implements Runnable {
    public final int action;
    public final BillingManager manager;

    public PurchaseResultRunnable(BillingManager manager, Purchase purchase, int action) {
        this.action = action;
        this.manager = manager;
    }

    @Override
    public final void run() {
        // The listener is read when the task runs and must be non-null at that point.
        switch (this.action) {
            case 0:
                this.manager.listener.onAcknowledged(true);
                return;
            default:
                this.manager.listener.onAcknowledged(false);
        }
    }

}
