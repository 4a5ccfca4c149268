package i2;

import androidx.appcompat.widget.z_2;

/**
 * Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams (a = product details,
 * b = offer token).
 */
public final class e_2 {
    public final l_2 a;
    public final String b;

    public e_2(z_2 builder) {
        this.a = (l_2) builder.f;
        this.b = (String) builder.g;
    }
}
