package androidx.emoji2.text;

import i2.a_2;

/**
 * Stand-in for Play Billing's QueryPurchasesParams.Builder (e = product type, c builds).
 */
public final class t_2 {
    public String e;

    public a_2 c() {
        if (e == null) {
            throw new IllegalArgumentException("Product type must be set");
        }
        a_2 params = new a_2();
        params.a = e;
        return params;
    }
}
