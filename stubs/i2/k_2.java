package i2;

import org.json.JSONObject;

/**
 * Stand-in for Play Billing's ProductDetails.SubscriptionOfferDetails (a = offer token,
 * b = pricing phases).
 */
public final class k_2 {
    public final String a;
    public final j_2 b;

    public k_2(JSONObject json) {
        this.a = json.optString("offerIdToken");
        this.b = new j_2(json.optJSONArray("pricingPhases"));
    }
}
