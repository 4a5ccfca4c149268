package i2;

/**
 * Stand-in for Play Billing's one-string parameter objects as the shrunk library merges them:
 * AcknowledgePurchaseParams (the purchase token) and QueryPurchasesParams (the product type).
 */
public final class a_2 {
    public String a;
}
