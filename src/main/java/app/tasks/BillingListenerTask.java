package app.tasks;

import app.ui2.BillingCallbacks;

import java.util.List;

/**
 * Posted step of kind 9: tells BillingCallbacks' listener whether the free trial is available.
 */
public final class BillingListenerTask implements Runnable {
    private final BillingCallbacks callbacks;
    private final Boolean trialAvailable;

    public BillingListenerTask(BillingCallbacks callbacks, List history, Boolean trialAvailable, int kind) {
        this.callbacks = callbacks;
        this.trialAvailable = trialAvailable;
    }

    @Override
    public void run() {
        callbacks.listener.onPurchaseFlow(trialAvailable);
    }
}
