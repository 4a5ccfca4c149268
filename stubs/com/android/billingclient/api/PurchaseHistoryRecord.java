package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Play Billing's PurchaseHistoryRecord, kept as the store's JSON (c = it parsed).
 */
public final class PurchaseHistoryRecord {
    public final String a;
    public final JSONObject c;

    public PurchaseHistoryRecord(String originalJson, String signature) throws JSONException {
        this.a = originalJson;
        this.c = new JSONObject(originalJson);
    }
}
