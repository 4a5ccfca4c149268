/*
 * One listener class serves every button on the blocked-apps screen, with code choosing the
 * action. The cases cooperate through the fragment's shared fields selectedApps, appList,
 * showBlockAll and the adapter's items, so one button's effect is seen by the next.
 */
package app.apps;

import android.view.View;

import app.build.AppGlobals;

import app.build.BaseApp;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.melrador.cleaner.model.AppInfo;

/**
 * The blocked-apps screen's buttons: 0 clears the search, 1 stores the blocked apps and goes
 * back, 2 shows the active apps, 3 the blocked ones, 4 blocks or unblocks every app shown.
 */
public final class ManageAppsClickListener implements View.OnClickListener {
    private final ManageAppsFragment fragment;
    private final int code;

    public ManageAppsClickListener(ManageAppsFragment fragment, int code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 0:
                fragment.getBinding().searchTv.setText("");
                return;
            case 1: {
                // Keeps only apps whose blocked flag is set, by package name; they are stored as a
                // JSON string array under "blocked_apps".
                List<String> blocked = new ArrayList<>();
                for (Object app : fragment.selectedApps) {
                    if (((AppInfo) app).isBlocked()) {
                        blocked.add(((AppInfo) app).getPackageName());
                    }
                }
                // Opened first because prefs() only returns what BaseApp holds, which is null
                // until openPreferences has run once.
                AppGlobals.openPreferences(fragment.requireContext());
                AppGlobals.prefs().edit().putString("blocked_apps", new Gson().toJson(blocked.toArray(new String[0]))).apply();
                BaseApp.settingsStore.navigator.goBack();
                return;
            }
            case 2:
            case 3: {
                // An app is listed when its blocked flag differs from showBlockAll, so code 2
                // lists the unblocked apps and code 3 the blocked ones.
                fragment.showBlockAll = code == 2;
                fragment.updateButtonStyles();
                List shown = new ArrayList();
                for (Object app : fragment.selectedApps) {
                    if (((AppInfo) app).isBlocked() != fragment.showBlockAll) {
                        shown.add(app);
                    }
                }
                fragment.appList = shown;
                fragment.filterApps();
                return;
            }
            default:
                // Sets every app the adapter holds to showBlockAll, blocking them on the active
                // tab and unblocking them on the blocked tab, then filters the list again.
                for (Object app : ((ActionsAdapter) fragment.adapterProvider.getValue()).items) {
                    ((AppInfo) app).setBlocked(fragment.showBlockAll);
                }
                fragment.filterApps();
        }
    }
}
