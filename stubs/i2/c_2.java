package i2;

/**
 * Stand-in for Play Billing's BillingClientStateListener (setup finished).
 */
public interface c_2 {
    void k(g_2 result);
}
