package common;

import app.ui2.BillingManager;

/**
 * Posted step of kind 5: tells the billing manager's listener whether billing set-up succeeded.
 */
public final class BillingSetupResultTask implements Runnable {
    private final BillingManager manager;
    private final Boolean result;

    public BillingSetupResultTask(BillingManager manager, int kind, Boolean result) {
        this.manager = manager;
        this.result = result;
    }

    @Override
    public void run() {
        manager.listener.onPurchaseStateChanged(result);
    }
}
