/*
 * Handles the purchase result for one chosen plan. On a true result it saves the purchase-based
 * time and the trial flag to preferences, then navigates to a new MainFragment marked as coming
 * from a purchase. Null and false results change nothing.
 */
package app.subscription.ui;

import android.content.SharedPreferences;
import android.os.Bundle;

import app.build.AppGlobals;

import analytics.Analytics;
import app.build.BaseApp;
import app.ui2.PurchaseListener;
import logging.Logger;
import org.melrador.cleaner.service.WidgetUpdater;

import factory.ActionFactory;

import org.melrador.cleaner.model.PlanInfo;
import org.melrador.cleaner.screens.main.MainFragment;

public final class PurchaseResultHandler implements PurchaseListener {
    public final ChoosePlanFragment fragment;
    public final PlanInfo planInfo;

    public PurchaseResultHandler(ChoosePlanFragment fragment, PlanInfo planInfo) {
        this.fragment = fragment;
        this.planInfo = planInfo;
    }

    @Override // app.ui2.PurchaseListener
    public final void onAcknowledged(Boolean bool) {
        Logger.log("TEST_ isPurchase: " + bool);
        // A null result returns before anything else; false falls through the next check and also
        // does nothing.
        if (bool == null) {
            return;
        }
        if (bool) {
            ChoosePlanFragment fragment = this.fragment;
            AppGlobals.openPreferences(fragment.requireContext());
            // EVENT_GIVE_ACCESS is logged only when the listener is not yet enabled.
            if (!WidgetUpdater.isListenerEnabled(fragment.requireContext())) {
                Analytics.logEvent(fragment.requireContext(), "EVENT_GIVE_ACCESS", null);
            }
            SharedPreferences.Editor editor = AppGlobals.prefs().edit();
            long currentTimeMillis = System.currentTimeMillis();
            // buy_time is the current time plus the plan's time; for example, a current time of
            // 1000 and getTime of 500 store 1500.
            editor.putLong("buy_time", this.planInfo.getTime() + currentTimeMillis).apply();
            // trialAvailable is the value set earlier by BillingStateHandler.onPurchaseFlow, false
            // if that never ran.
            AppGlobals.prefs().edit().putBoolean("IS_TRIAL_PERIOD", fragment.trialAvailable).apply();
            Bundle bundle = new Bundle();
            bundle.putString("ACTION", "ACTION_FROM_PURCHASE");
            MainFragment mainFragment = new MainFragment();
            mainFragment.setArguments(bundle);
            // With category 0, MainFragmentCallback acts only as a creator that returns this
            // MainFragment.
            BaseApp.settingsStore.navigator.forward(ActionFactory.create(new MainFragmentCallback(mainFragment, 0)));
        }
    }
}
