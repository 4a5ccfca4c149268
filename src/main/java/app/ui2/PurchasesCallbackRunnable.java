/*
 * Runnable posted by BillingCallbacks that hands the purchase list to the listener with a flag.
 * Action 0 passes true, which BillingCallbacks uses when a listed sku string matched, and any
 * other action passes false.
 */
package app.ui2;

import java.util.List;

public final class PurchasesCallbackRunnable implements Runnable {
    public final BillingCallbacks owner;
    public final List purchases;
    public final int action;

    public PurchasesCallbackRunnable(BillingCallbacks owner, List purchases, int action) {
        this.action = action;
        this.owner = owner;
        this.purchases = purchases;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                // The owner's listener is read at run time, so it must still be set when the
                // posted task executes.
                this.owner.listener.onPurchasesChecked(true, purchases);
                return;
            default:
                this.owner.listener.onPurchasesChecked(false, purchases);
        }
    }
}
