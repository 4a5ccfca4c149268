package i2;

import java.util.List;

/**
 * Stand-in for Play Billing's QueryProductDetailsParams (a = the products asked for).
 */
public final class p_2 {
    public final List a;

    public p_2(b.a_2 builder) {
        this.a = builder.f;
    }
}
