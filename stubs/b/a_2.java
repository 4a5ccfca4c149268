package b;

import java.util.List;

/**
 * Stand-in for Play Billing's QueryProductDetailsParams.Builder (f = the products).
 */
public final class a_2 {
    public List f;

    public a_2(androidx.activity.g_2 marker) {
    }
}
