package androidx.appcompat.widget;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.play_billing.y1_2;

/**
 * Stand-in for a shrunk class that merges several Play Billing helpers, told apart by kind:
 * product and product-details-params builders (f and g hold the two values), the billing event
 * logger (B, C) and the purchases-updated broadcast manager (f = its context, g = its receiver,
 * D unregisters it).
 */
public final class z_2 {
    public final int kind;
    public Object f;
    public Object g;

    public z_2(int kind, Object value) {
        this.kind = kind;
        this.f = value;
    }

    /** Logs a failed call. */
    public void B(y1_2 event) {
        Log.v("BillingClient", "failure " + event);
    }

    /** Logs a successful call. */
    public void C(y1_2 event) {
        Log.v("BillingClient", "success " + event);
    }

    /** Unregisters the purchases-updated receiver. */
    public void D() {
        i2.w_2 receiver = (i2.w_2) g;
        if (receiver.c) {
            ((Context) f).unregisterReceiver(receiver);
            receiver.c = false;
        }
    }
}
