package app.ui2;

import i2.u_2;

import java.util.List;

/**
 * After the store says the item is already owned: the owned purchases are read again and handled
 * as a purchase update, so an unacknowledged one is acknowledged and the listener told.
 */
public final class OwnedPurchasesListener implements i2.m_2 {
    private final BillingManager manager;

    public OwnedPurchasesListener(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void a(List purchases) {
        manager.l(u_2.a, purchases);
    }
}
