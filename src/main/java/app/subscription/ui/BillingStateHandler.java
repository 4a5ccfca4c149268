/*
 * Reacts to billing callbacks for the plan picker. When all three plan keys are present in the
 * manager's skuDetailsMap, onPremiumStatus starts a query through BillingCallbacks, writes prices
 * into the shared Defaults.plans list and installs a new PlanAdapter on the fragment.
 * onPurchaseFlow stores the trial flag on the fragment for PurchaseResultHandler to read later.
 * The handler reads fragment.billingManager, so it needs the fragment to have stored its manager
 * before this callback runs.
 */
package app.subscription.ui;

import androidx.appcompat.widget.z_2;

import analytics.Analytics;
import app.build.Defaults;
import app.ui2.BillingCallbacks;
import app.ui2.BillingManager;
import app.ui2.PurchaseListener;
import app.billing.DispatchLambda;
import logging.Logger;

import i2.g_2;
import i2.l_2;
import i2.u_2;
import i2.x_2;

import java.util.List;

import org.melrador.cleaner.model.PlanInfo;

import t8.w_2;

public final class BillingStateHandler implements PurchaseListener {
    public final ChoosePlanFragment fragment;

    public BillingStateHandler(ChoosePlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override // app.ui2.PurchaseListener
    public final void onPremiumStatus(Boolean bool) {
        // Unboxing means a null argument throws NullPointerException here, before any lookup.
        Logger.log("TEST_ isSkuDetailsAvailable: " + bool.booleanValue());
        ChoosePlanFragment fragment = this.fragment;
        l_2 productDetails1 = (l_2) fragment.billingManager.skuDetailsMap.get("sku_id_1_months");
        l_2 productDetails2 = (l_2) fragment.billingManager.skuDetailsMap.get("sku_id_6_months");
        l_2 productDetails3 = (l_2) fragment.billingManager.skuDetailsMap.get("sku_id_12_months");
        // If any of the three keys is missing, nothing happens: no query, no prices, and the
        // fragment keeps its current adapter.
        if (productDetails1 != null && productDetails2 != null && productDetails3 != null) {
            BillingManager billingManager = fragment.billingManager;
            // Both failure branches below give queryHandler a null list, so handlePurchaseHistory
            // must accept null.
            BillingCallbacks queryHandler = new BillingCallbacks(billingManager, this);
            // Query the user's existing purchases of the manager's product type.
            i2.a_2 params;
            String productType;
            // "subs" and "inapp" are the Play Billing product types, chosen by the manager's
            // subscriptionMode.
            if (billingManager.subscriptionMode) {
                params = new i2.a_2();
                productType = "subs";
            } else {
                params = new i2.a_2();
                productType = "inapp";
            }
            params.a = productType;
            String queryType = params.a;
            i2.b_2 client = BillingManager.billingClient;
            // When client.a() is false, no query is made: the result u_2.j is logged and passed
            // straight to the handler.
            if (!client.a()) {
                z_2 logger = client.f;
                g_2 result = u_2.j;
                logger.B(w_2.N(2, 11, result));
                queryHandler.handlePurchaseHistory(result, null);
            } else if (client.f(new x_2(client, queryType, queryHandler, 4), 30000L, new androidx.appcompat.widget.j_2(client, queryHandler, 5), client.c())
                    == null) {
                g_2 result = client.d();
                client.f.B(w_2.N(25, 11, result));
                queryHandler.handlePurchaseHistory(result, null);
            }
            // The shared list is changed in place. Indexes 0, 1 and 2 take the 1, 6 and 12 month
            // keys, so the list needs at least three entries.
            List<PlanInfo> list = Defaults.plans;
            PlanInfo planInfo = list.get(0);
            planInfo.setPrice(String.valueOf(BillingManager.getLastOfferToken(productDetails1)));
            // save_value comes from the product and the plan's own save_percent. PlanAdapter shows
            // it struck through as the old price.
            String oldPrice = BillingManager.formatPrice(productDetails1, planInfo.getSave_percent());
            planInfo.setSave_value(oldPrice);
            PlanInfo planInfo2 = list.get(1);
            planInfo2.setPrice(String.valueOf(BillingManager.getLastOfferToken(productDetails2)));
            String oldPrice2 = BillingManager.formatPrice(productDetails2, planInfo2.getSave_percent());
            planInfo2.setSave_value(oldPrice2);
            PlanInfo planInfo3 = list.get(2);
            planInfo3.setPrice(String.valueOf(BillingManager.getLastOfferToken(productDetails3)));
            String oldPrice3 = BillingManager.formatPrice(productDetails3, planInfo3.getSave_percent());
            planInfo3.setSave_value(oldPrice3);
            // The adapter keeps the same list object, and each qualifying callback replaces
            // fragment.planAdapter with a new one.
            PlanAdapter planAdapter2 = new PlanAdapter(list);
            fragment.planAdapter = planAdapter2;
            planAdapter2.clickListener = new DispatchLambda(7, fragment);
            // Posting to the pager delays the fragment's DeferredTask until after this callback
            // returns.
            fragment.getBinding().plansViewPager.post(new androidx.activity.DeferredTask(14, fragment));
        }
    }

    @Override // app.ui2.PurchaseListener
    public final void onPurchaseFlow(Boolean bo) {
        // Unboxing throws on a null argument.
        boolean isTrialAvailable = bo;
        Logger.log("TEST_ onFreeTrialAvailable: " + isTrialAvailable);
        ChoosePlanFragment fragment = this.fragment;
        // PurchaseResultHandler later saves this value as IS_TRIAL_PERIOD.
        fragment.trialAvailable = isTrialAvailable;
        if (isTrialAvailable) {
            // The event is logged on every true report, so repeated callbacks log it again.
            Analytics.logEvent(fragment.requireContext(), "EVENT_START_TRIAL", null);
        }
    }

    @Override // app.ui2.PurchaseListener
    public final void onPurchaseStateChanged(Boolean code) {
        // Only logs; no fragment state changes here.
        Logger.log("TEST_ onBillingSetupFinished: " + code);
    }
}
