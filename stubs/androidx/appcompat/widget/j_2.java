package androidx.appcompat.widget;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchaseHistoryResponseListener;

import i2.b_2;
import i2.g_2;
import i2.u_2;

import java.util.ArrayList;

/**
 * Stand-in for Play Billing's timeout and result runnables, by kind: 4 product details timed
 * out, 5 purchase history timed out, 6 acknowledge timed out, 9 hand a result to the
 * purchases-updated listener; and for the activity recreator, 1 hands the token to the callbacks,
 * 2 unregisters them.
 */
public final class j_2 implements Runnable {
    private final Object client;
    private final Object target;
    private final int kind;

    public j_2(Object client, Object target, int kind) {
        this.client = client;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                ((compat.RecreateCallbacks) client).token = target;
                return;
            case 2:
                ((android.app.Application) client).unregisterActivityLifecycleCallbacks((compat.RecreateCallbacks) target);
                return;
            case 4:
                ((ProductDetailsResponseListener) target).handleSkuDetails(u_2.k, new ArrayList());
                return;
            case 5:
                ((PurchaseHistoryResponseListener) target).handlePurchaseHistory(u_2.k, null);
                return;
            case 6:
                ((AcknowledgePurchaseResponseListener) target).handleAcknowledge(u_2.k);
                return;
            default:
                ((b_2) client).listener.l((g_2) target, null);
        }
    }
}
