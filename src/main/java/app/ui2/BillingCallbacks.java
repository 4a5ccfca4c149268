/*
 * Receives three kinds of billing results and forwards a summary of each to the PurchaseListener
 * by posting a runnable to the manager's mainHandler. The purchases callback a scans the list for
 * a purchase whose a() contains one of six sku strings, and posts a PurchasesCallbackRunnable with
 * 0 on the first match or 1 when none match. The product details handler fills the manager's
 * skuDetailsMap. The purchase history handler reads that map to decide whether any past record
 * belongs to a cached product, so history results are only meaningful after details have been
 * stored. Every post is skipped when no listener is set.
 */
package app.ui2;

import logging.Logger;
import app.tasks.BillingListenerTask;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BillingCallbacks implements i2.m_2, ProductDetailsResponseListener, PurchaseHistoryResponseListener {

    public final BillingManager manager;
    public final PurchaseListener listener;

    public BillingCallbacks(BillingManager manager, PurchaseListener listener) {
        this.manager = manager;
        this.listener = listener;
    }


    @Override
    public final void a(List purchases) {
        // A null list logs the text null as its size.
        Logger.log("TAG_BillingManager checkPurchases purchasesList size: " + (purchases != null ? purchases.size() : null));
        // A null list posts nothing, so the listener gets no callback at all in that case.
        if (purchases != null) {
            Iterator iterator = purchases.iterator();
            Runnable result;

            Purchase it;
            // The loop ends either at the end of the list, posting action 1, or at the first
            // purchase whose a() contains any listed sku string, which falls through to post
            // action 0.
            do {
                if (!iterator.hasNext()) {
                    result = (Runnable) (new PurchasesCallbackRunnable(this, purchases, 1));
                    if (this.listener != null) {
                        this.manager.mainHandler.post(result);
                    }

                    return;
                }

                it = (Purchase) iterator.next();
            } while (!it.a().contains("sku_id_1_months") && !it.a().contains("sku_id_6_months") && !it.a().contains("sku_id_4") && !it.a().contains("sku_id_5") && !it.a().contains("sku_id_12_months") && !it.a().contains("sku_id_6"));

            // Reached only on a match; the whole list, not only the matching purchase, goes to the
            // listener.
            result = (Runnable) (new PurchasesCallbackRunnable(this, purchases, 0));
            if (this.listener != null) {
                this.manager.mainHandler.post(result);
            }

        }
    }


    /**
     * Caches each returned detail under its c value in the manager's skuDetailsMap, but only when
     * b is 0; the listener step is posted whatever the result, so it may run against an unchanged
     * map.
     */
    public final void handleSkuDetails(i2.g_2 billingResult, ArrayList detailsList) {
        BillingManager manager = this.manager;
        manager.logBillingResult(billingResult, "TAG_BillingManager onSkuDetailsResponse");
        if (billingResult.b == 0) {
            Logger.log("TAG_BillingManager onSkuDetailsResponse  list.size: " + detailsList.size());
            for (Object o : detailsList) {
                i2.l_2 skuDetails = (i2.l_2) o;
                // A repeated key overwrites the earlier entry, so the map keeps the last detail
                // seen for each key.
                manager.skuDetailsMap.put(skuDetails.c, skuDetails);
            }

        }

        if (this.listener != null) {
            manager.mainHandler.post(new app.tasks.PostedStep(23, this));
        }

    }

    /**
     * Starts with the free trial available and clears it as soon as any product id of any record
     * is a key of skuDetailsMap. Example: records with ids [x] then [y], where only y is cached,
     * end with FALSE after the second record; with a null list or no cached ids the result stays
     * TRUE.
     */
    public final void handlePurchaseHistory(i2.g_2 billingResult, List purchaseHistoryList) {
        BillingManager manager = this.manager;
        manager.logBillingResult(billingResult, "TAG_BillingManager onPurchaseHistoryResponse");
        Boolean isFreeTrialPeriodAvailable = Boolean.TRUE;
        if (purchaseHistoryList != null) {
            records:
            for (Object purchase : purchaseHistoryList) {
                PurchaseHistoryRecord record = (PurchaseHistoryRecord) purchase;
                Logger.log("TAG_BillingManager isFreeTrialPeriodAvailable PurchaseHistoryRecord");
                ArrayList productIdList = new ArrayList();
                // The record's JSON object is the only source of product ids here.
                JSONObject jsonObject = record.c;
                String productId;
                // Prefers the productIds array and falls back to the single productId field; a
                // record with neither yields an empty list.
                if (jsonObject.has("productIds")) {
                    JSONArray productIdsArray = jsonObject.optJSONArray("productIds");
                    if (productIdsArray != null) {
                        int index = 0;
                        for (int size = productIdsArray.length(); index < size; ++index) {
                            productId = productIdsArray.optString(index);
                            productIdList.add(productId);
                        }
                    }
                } else if (jsonObject.has("productId")) {
                    productId = jsonObject.optString("productId");
                    productIdList.add(productId);
                }

                // An empty id list stops the whole outer scan, leaving the flag as it stood, so
                // later records are not examined.
                if (productIdList.isEmpty()) {
                    break;
                }

                for (Object id : productIdList) {
                    if (manager.skuDetailsMap.get(id) != null) {
                        // one of the app's products was bought before
                        isFreeTrialPeriodAvailable = Boolean.FALSE;
                        break records;
                    }
                }
            }
        }

        if (this.listener != null) {
            // The raw history list goes to the task together with the flag, even when the list is
            // null.
            manager.mainHandler.post(new BillingListenerTask(this, purchaseHistoryList, isFreeTrialPeriodAvailable, 9));
        }

    }

}
