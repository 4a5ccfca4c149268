package i2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.z_2;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play Billing's purchases-updated receiver (c = registered, d = its manager). It
 * hands the store's PURCHASES_UPDATED broadcasts to the app's listener.
 */
public final class w_2 extends BroadcastReceiver {
    public boolean c;
    public final z_2 d;
    private final n_2 listener;

    public w_2(z_2 manager, n_2 listener) {
        this.d = manager;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        int code = com.google.android.gms.internal.play_billing.s_2.a("BillingBroadcastManager", extras);
        String message = com.google.android.gms.internal.play_billing.s_2.c("BillingBroadcastManager", extras);
        List purchases = null;
        ArrayList<String> data = extras == null ? null : extras.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        ArrayList<String> signatures = extras == null ? null : extras.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
        if (data != null) {
            purchases = new ArrayList();
            for (int index = 0; index < data.size(); index++) {
                try {
                    purchases.add(new Purchase(data.get(index), signatures == null ? "" : signatures.get(index)));
                } catch (org.json.JSONException e) {
                    com.google.android.gms.internal.play_billing.s_2.e("BillingBroadcastManager", "Got an exception trying to decode the purchase.");
                }
            }
        }
        listener.l(new g_2(code, message), purchases);
    }
}
