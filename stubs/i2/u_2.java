package i2;

/**
 * Stand-in for Play Billing's fixed BillingResults.
 */
public final class u_2 {
    public static final g_2 a = new g_2(0, "");
    public static final g_2 b = new g_2(-2, "Acknowledging purchases is not supported.");
    public static final g_2 c = new g_2(3, "Billing service unavailable on device.");
    public static final g_2 d = new g_2(5, "Client is already in the process of connecting to billing service.");
    public static final g_2 f = new g_2(-2, "Extra params for the buy intent are not supported.");
    public static final g_2 g = new g_2(5, "Invalid purchase token.");
    public static final g_2 i = new g_2(0, "Service connection is valid.");
    public static final g_2 j = new g_2(-1, "Service disconnected.");
    public static final g_2 k = new g_2(-3, "Timeout communicating with service.");
    public static final g_2 l = new g_2(-2, "Subscriptions are not supported.");
    public static final g_2 n = new g_2(-2, "Multi-item purchases are not supported.");
    public static final g_2 o = new g_2(-2, "Offer tokens are not supported.");
    public static final g_2 p = new g_2(-2, "Querying product details is not supported.");

    private u_2() {
    }
}
