package i2;

import java.util.List;

/**
 * Stand-in for Play Billing's PurchasesUpdatedListener.
 */
public interface n_2 {
    void l(g_2 result, List purchases);
}
