/*
 * Maps the click code given at construction to one settings action. It uses the fragment for state
 * and the hosting activity to start other screens.
 */
package settings;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import app.build.AppGlobals;

import app.build.BaseApp;
import app.build.LoginFragmentCreator;

import factory.ActionFactory;

import org.melrador.cleaner.R;
import org.melrador.cleaner.activity.MainActivity;
import org.melrador.cleaner.screens.settings.SettingsFragment;

/**
 * The settings screen's clicks: 0 opens or closes the period list, 1 and 2 pick the second or
 * third period, 3 shares the app, 4 rates it, 5 goes back, 6 writes to support, 7 logs out.
 */
public final class SettingsClickListener implements View.OnClickListener {
    private final SettingsFragment fragment;
    private final int code;

    public SettingsClickListener(SettingsFragment fragment, int code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = fragment.requireActivity();
        // The share text and the rating intent both end with this store details suffix, built from
        // the package name.
        String link = "details?id=" + activity.getPackageName();
        switch (code) {
            case 0:
                fragment.expanded = !fragment.expanded;
                fragment.updateExpandState();
                return;
            case 1:
            case 2:
                // The first list entry is the current period, so a pick swaps it with the tapped
                // entry. For example, with the periods seven, thirty and ninety, code 2 leaves
                // ninety, thirty and seven. The swap happens before saveHistoryTime, so that call
                // sees the new order.
                HistoryPeriod picked = fragment.periods.get(code);
                fragment.periods.set(code, fragment.periods.get(0));
                fragment.periods.set(0, picked);
                fragment.saveHistoryTime();
                fragment.expanded = false;
                fragment.updateExpandState();
                return;
            case 3:
                Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, fragment.getString(R.string.share_text) + " https://play.google.com/store/apps/" + link);
                activity.startActivity(Intent.createChooser(share, fragment.getString(R.string.share_app)));
                return;
            case 4:
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + link)));
                return;
            case 5:
                // Goes through the back dispatcher, so any registered back callbacks run as they
                // would for a system back press.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 6:
                // The address is whatever text the support email view shows when the user taps.
                activity.startActivity(new Intent(Intent.ACTION_SENDTO,
                        Uri.parse("mailto:" + fragment.getBinding().supportEmailTv.getText())));
                return;
            // Every code outside 0 to 6 lands here and logs the user out.
            default:
                AppGlobals.openPreferences(activity);
                AppGlobals.prefs().edit().remove("email").apply();
                BaseApp.settingsStore.navigator.replace(ActionFactory.create(new LoginFragmentCreator(false)));
                // In MainActivity the login screen replaces the current one. In any other
                // activity, such as ActivityNewWindow, that activity also closes.
                if (!(activity instanceof MainActivity)) {
                    activity.finish();
                }
        }
    }
}
