/*
 * Runnable, posted through the billing manager's mainHandler, that passes an acknowledgement
 * outcome to the billing listener.
 */
package app.ui2;

public final class AcknowledgeResultRunnable implements Runnable {
    public final int action;
    public final PieChartHighlightFinder owner;

    public AcknowledgeResultRunnable(PieChartHighlightFinder owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Action 0 reports success; every other value reports failure.
        switch (this.action) {
            case 0:
                ((BillingManager) this.owner.state).listener.onAcknowledged(true);
                return;
            default:
                ((BillingManager) this.owner.state).listener.onAcknowledged(false);
        }
    }

}
