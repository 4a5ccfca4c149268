/*
 * Runnable that reports premium status to the billing manager's listener when run.
 */
package app.ui2;

public final class PremiumStateRunnable implements Runnable {
    public final int action;
    public final BillingManager manager;

    public PremiumStateRunnable(BillingManager manager, int action) {
        this.action = action;
        this.manager = manager;
    }

    @Override
    public final void run() {
        // Only action 0 calls onPremiumStatus(true); any other action makes no listener callback.
        switch (this.action) {
            case 0:
                this.manager.listener.onPremiumStatus(true);
                return;
            default:
                this.manager.listener.getClass();
                return;
        }
    }
}
