package com.android.billingclient.api;

import i2.g_2;

/**
 * Stand-in for Play Billing's AcknowledgePurchaseResponseListener, under the method name the
 * app's listener gives it.
 */
public interface AcknowledgePurchaseResponseListener {
    void handleAcknowledge(g_2 result);
}
