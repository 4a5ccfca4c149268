package i2;

import org.json.JSONObject;

/**
 * Stand-in for Play Billing's ProductDetails.PricingPhase (a = formatted price, b = price in
 * micros, c = currency code).
 */
public final class i_2 {
    public final String a;
    public final long b;
    public final String c;

    public i_2(JSONObject json) {
        this.a = json.optString("formattedPrice");
        this.b = json.optLong("priceAmountMicros");
        this.c = json.optString("priceCurrencyCode");
    }
}
