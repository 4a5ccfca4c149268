/*
 * Drives the manage-apps screen of the running app with fake packages. install registers a
 * labelled package with Robolectric's package manager. The main test opens the screen from the
 * rules tab and filters it by the blocked tab, the active tab and a search. It then selects every
 * app and saves, and checks the stored list. shown reads the rows the screen's adapter currently
 * holds.
 */
package app.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;

import app.build.AppGlobals;

import app.rules.RulesScreenTest;

import databinding.FragmentManageAppsBinding;

import org.junit.Test;
import org.melrador.cleaner.activity.AppRun;
import org.melrador.cleaner.activity.MainActivity;
import org.robolectric.RuntimeEnvironment;

public class ManageAppsTest extends AppRun {
    public static void install(String name) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.nonLocalizedLabel = name;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void theTabsListTheAppsAndDoneStoresTheBlockedOnes() {
        install("com.one");
        install("com.two");
        // One app starts out blocked, stored as a JSON array of package names under blocked_apps.
        AppGlobals.prefs().edit().putString("blocked_apps", "[\"com.two\"]").commit();
        MainActivity activity = startPaid();
        // Only the apps installed up to here get an icon. com.no.icon is installed after this loop
        // and is expected to stay out of the saved list.
        for (ApplicationInfo app : RuntimeEnvironment.getApplication().getPackageManager().getInstalledApplications(0)) {
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setApplicationIcon(app.packageName, new ColorDrawable());
        }
        install("com.no.icon");
        RulesScreenTest.openTab(activity, 1);
        ((app.rules.RulesFragment) screen(activity)).getBinding().manageAppsBtn.performClick();
        settle();
        ManageAppsFragment fragment = (ManageAppsFragment) screen(activity);
        FragmentManageAppsBinding binding = fragment.getBinding();
        assertEquals(2, shown(fragment).size());
        // The blocked tab shows only com.two, the one app blocked at the start.
        binding.blockedBtn.performClick();
        assertEquals("com.two", ((org.melrador.cleaner.model.AppInfo) shown(fragment).get(0)).getPackageName());
        assertEquals(1, shown(fragment).size());
        binding.activeBtn.performClick();
        // The search text "one" leaves a single row, com.one.
        binding.searchTv.setText("one");
        assertEquals(1, shown(fragment).size());
        binding.searchTv.setText("");
        binding.changeAll.performClick();
        binding.done.performClick();
        settle();
        // changeAll selected every listed app, so after done all of them are stored in this order,
        // while com.no.icon, which has no icon, is not.
        assertEquals("[\"com.android.vending\",\"com.one\",\"com.two\"]", AppGlobals.prefs().getString("blocked_apps", ""));
        assertTrue(screen(activity) instanceof app.rules.RulesFragment);
    }

    static java.util.List shown(ManageAppsFragment fragment) {
        // Reads the adapter's items directly, so the counts reflect filtering without the list
        // being laid out.
        return ((ActionsAdapter) fragment.adapterProvider.getValue()).items;
    }
}
