package i2;

import androidx.appcompat.widget.z_2;

/**
 * Stand-in for Play Billing's QueryProductDetailsParams.Product (a = product id,
 * b = product type).
 */
public final class o_2 {
    public final String a;
    public final String b;

    public o_2(z_2 builder) {
        this.a = (String) builder.f;
        this.b = (String) builder.g;
    }
}
