/*
 * Callback interface for billing outcomes; every method has an empty default, so implementers
 * override only the events they handle.
 */
package app.ui2;

import java.util.List;

public interface PurchaseListener {
    default void onPurchasesChecked(Boolean hasPremium, List purchases) {
    }

    default void onAcknowledged(Boolean success) {
    }

    default void onPremiumStatus(Boolean hasPremium) {
    }

    default void onPurchaseFlow(Boolean started) {
    }

    default void onPurchaseStateChanged(Boolean hasPremium) {
    }

}
