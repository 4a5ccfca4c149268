package i2;

import java.util.List;

/**
 * Stand-in for Play Billing's PurchasesResponseListener, as the app receives the purchases.
 */
public interface m_2 {
    void a(List purchases);
}
