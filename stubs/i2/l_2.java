package i2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Play Billing's ProductDetails, read from the store's JSON as the library does
 * (b = the JSON, c = product id, d = product type, f = details token, g = document id,
 * h = subscription offers, or null for a one-time product; a() = the one-time offer).
 */
public final class l_2 {
    public final String a;
    public final JSONObject b;
    public final String c;
    public final String d;
    public final String f;
    public final String g;
    public final List h;
    private final Offer oneTimeOffer;

    public l_2(String json) throws JSONException {
        this.a = json;
        this.b = new JSONObject(json);
        this.c = b.optString("productId");
        this.d = b.optString("type");
        this.f = b.optString("skuDetailsToken");
        this.g = b.optString("serializedDocid");
        JSONObject oneTime = b.optJSONObject("oneTimePurchaseOfferDetails");
        this.oneTimeOffer = oneTime == null ? null : new Offer(oneTime.optString("offerIdToken"));
        JSONArray offers = b.optJSONArray("subscriptionOfferDetails");
        if (offers == null) {
            this.h = null;
        } else {
            this.h = new ArrayList();
            for (int index = 0; index < offers.length(); index++) {
                h.add(new k_2(offers.getJSONObject(index)));
            }
        }
    }

    /** The one-time purchase offer, or null for a subscription. */
    public Offer a() {
        return oneTimeOffer;
    }

    /** A one-time purchase offer (a = its token). */
    public static final class Offer {
        public final String a;

        Offer(String token) {
            this.a = token;
        }
    }
}
