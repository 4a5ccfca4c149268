package i2;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Stand-in for Play Billing's client calls to the store, by kind: 0 product details,
 * 1 acknowledge a purchase, 2 the buy intent, 4 purchase history. The answers come from the stand-in store in b_2.
 */
public final class x_2 implements Callable<Object> {
    private final b_2 client;
    private final Object params;
    private final Object listener;
    private final int kind;

    public x_2(b_2 client, Object params, Object listener, int kind) {
        this.client = client;
        this.params = params;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        switch (kind) {
            case 0: {
                ArrayList details = new ArrayList();
                for (Object asked : ((p_2) params).a) {
                    o_2 product = (o_2) asked;
                    for (l_2 offered : b_2.storeProducts) {
                        if (offered.c.equals(product.a) && offered.d.equals(product.b)) {
                            details.add(offered);
                        }
                    }
                }
                ((ProductDetailsResponseListener) listener).handleSkuDetails(u_2.a, details);
                return null;
            }
            case 1: {
                String token = ((a_2) params).a;
                for (Purchase purchase : b_2.storePurchases) {
                    if (token.equals(purchase.c.optString("purchaseToken"))) {
                        purchase.c.put("acknowledged", true);
                    }
                }
                ((AcknowledgePurchaseResponseListener) listener).handleAcknowledge(u_2.a);
                return null;
            }
            case 2:
                return y_2.buyIntent(client);
            default: {
                ArrayList records = new ArrayList();
                for (PurchaseHistoryRecord record : b_2.storeHistory) {
                    if (params.equals(record.c.optString("type", "subs"))) {
                        records.add(record);
                    }
                }
                ((PurchaseHistoryResponseListener) listener).handlePurchaseHistory(u_2.a, records);
                return null;
            }
        }
    }
}
