package com.android.billingclient.api;

import java.util.List;

import i2.g_2;

/**
 * Stand-in for Play Billing's PurchaseHistoryResponseListener, under the method name the app's
 * BillingCallbacks gives it.
 */
public interface PurchaseHistoryResponseListener {
    void handlePurchaseHistory(g_2 result, List records);
}
