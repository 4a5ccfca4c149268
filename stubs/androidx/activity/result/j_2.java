package androidx.activity.result;

/**
 * Stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams under its shrunk name
 * (e, f = replacement modes, g = old purchase token, h = original external transaction id).
 */
public final class j_2 {
    public int e;
    public int f;
    public String g;
    public String h;

    public j_2(Object marker) {
    }
}
