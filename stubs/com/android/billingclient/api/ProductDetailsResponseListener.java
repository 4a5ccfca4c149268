package com.android.billingclient.api;

import java.util.ArrayList;

import i2.g_2;

/**
 * Stand-in for Play Billing's ProductDetailsResponseListener, under the method name the app's
 * BillingCallbacks gives it.
 */
public interface ProductDetailsResponseListener {
    void handleSkuDetails(g_2 result, ArrayList productDetails);
}
