package ui;

import androidx.fragment.app.Fragment;
import app.build.AppGlobals;

import app.build.BaseApp;
import app.build.Defaults;
import app.subscription.ui.ChoosePlanFragment;
import app.ui2.PurchaseListener;

import com.android.billingclient.api.Purchase;

import dates.DateFormats;

import factory.ActionFactory;

import java.util.List;

import org.melrador.cleaner.R;
import org.melrador.cleaner.model.PlanInfo;
import org.melrador.cleaner.screens.settings.SettingsFragment;

import bindings.SettingsBinding;

/**
 * The answer of the subscription check. Kind 0, the main screen: without an active
 * subscription (or when billing cannot answer) the plans screen takes the place of whatever
 * screen is shown, even when the user has left the main screen. Kind 1, the
 * settings screen: shows the subscription's plan and when it runs out, or that there is none.
 */
public final class HistorySubscriber implements PurchaseListener {
    private final Fragment fragment;
    private final int kind;

    public HistorySubscriber(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onPurchaseStateChanged(Boolean setUp) {
        if (!setUp) {
            unpaid();
        }
    }

    @Override
    public void onPurchasesChecked(Boolean hasPremium, List purchases) {
        if (!hasPremium) {
            unpaid();
        } else if (kind == 1 && fragment.getView() != null) {
            PlanInfo plan = planOf((Purchase) purchases.get(0));
            SettingsBinding binding = ((SettingsFragment) fragment).getBinding();
            binding.subscriptionNameTv.setText(plan == null ? "---" : fragment.getString(plan.getR_duration()));
            AppGlobals.openPreferences(fragment.requireContext());
            long expiry = AppGlobals.prefs().getLong("buy_time", 0);
            binding.expiringDateTv.setText(expiry > 0 ? DateFormats.formatDate(expiry) : "---");
        }
    }

    private void unpaid() {
        if (kind == 0) {
            BaseApp.settingsStore.navigator.replace(ActionFactory.create(factory -> new ChoosePlanFragment()));
        } else if (fragment.getView() != null) {
            SettingsBinding binding = ((SettingsFragment) fragment).getBinding();
            binding.subscriptionNameTv.setText(R.string.no_subscription);
            binding.expiringDateTv.setText("---");
        }
    }

    private static PlanInfo planOf(Purchase purchase) {
        for (Object plan : Defaults.plans) {
            if (purchase.a().contains(((PlanInfo) plan).getSKU_ID())) {
                return (PlanInfo) plan;
            }
        }
        return null;
    }
}
