package i2;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import java.util.concurrent.Callable;

/**
 * Stand-in for Play Billing's buy-intent call to the store: the stand-in store answers with an
 * intent for its purchase screen.
 */
public final class y_2 implements Callable<Object> {
    private final b_2 client;

    public y_2(b_2 client, int apiVersion, String sku, String type, f_2 params, Bundle extras) {
        this.client = client;
    }

    @Override
    public Object call() {
        return buyIntent(client);
    }

    static Bundle buyIntent(b_2 client) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 0);
        Intent purchase = new Intent("com.android.vending.billing.PURCHASE").setPackage("com.android.vending");
        bundle.putParcelable("BUY_INTENT", PendingIntent.getActivity(client.e, 0, purchase, PendingIntent.FLAG_IMMUTABLE));
        return bundle;
    }
}
