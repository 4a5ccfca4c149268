/*
 * Drives MainActivity under Robolectric and checks the main screen: its counters, its tab bar, the
 * bell and the two switches. Each test first seeds the shared preferences, the statistics table or
 * the secure listener setting, then starts the activity with startPaid. The assertions read the
 * current screen's views through binding, and read the preferences the clicks write.
 */
package org.melrador.cleaner.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import app.build.AppGlobals;

import app.cleaner.jobs.LogFragment;
import app.rules.RulesFragment;

import databinding.MainBinding;

import org.junit.Test;
import org.melrador.cleaner.R;
import org.melrador.cleaner.model.LogInfo;
import org.melrador.cleaner.model.LogStatistics;
import org.melrador.cleaner.screens.main.MainFragment;
import org.melrador.cleaner.screens.settings.SettingsFragment;
import org.robolectric.RuntimeEnvironment;

public class MainScreenTest extends AppRun {
    /**
     * Writes the secure enabled-listeners setting as the app's package and NotificationService
     * class in package/class form, so the app finds its listener enabled. The test without access
     * writes an empty string instead.
     */
    static void grantListenerAccess() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "enabled_notification_listeners",
                "org.melrador.cleaner/org.melrador.cleaner.service.NotificationService");
    }

    /**
     * Casts whatever screen(activity) returns, so it throws ClassCastException once a screen other
     * than MainFragment is showing.
     */
    static MainBinding binding(MainActivity activity) {
        return ((MainFragment) screen(activity)).getBinding();
    }

    @Test
    public void aPurchaseOpensTheMainScreenWithTheCounters() {
        // The blocked list is a JSON array of two packages, which the apps counter must show as
        // "2". The single statistics row added next must show as "1" on the notification counter.
        AppGlobals.prefs().edit().putString("blocked_apps", "[\"a.b\",\"c.d\"]").commit();
        AppGlobals.database().getLogStatisticsDao().addLog(new LogStatistics(new LogInfo("a.b", "A", "hi", 1L, false, 0)));
        MainActivity activity = startPaid();
        assertTrue(screen(activity) instanceof MainFragment);
        assertEquals("2", binding(activity).appsBlockedCounter.getText().toString());
        assertEquals("1", binding(activity).notificationBlockedCounter.getText().toString());
        ViewGroup tabs = activity.findViewById(R.id.tabs);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        // Entry i is the screen expected after clicking tab child i + 1. Child 0 is never clicked,
        // since the test already starts on MainFragment.
        Class<?>[] screens = {RulesFragment.class, LogFragment.class, SettingsFragment.class};
        for (int i = 0; i < screens.length; i++) {
            tabs.getChildAt(i + 1).performClick();
            // The screen class is read only after settle, so the change started by the click has
            // been applied.
            settle();
            assertEquals(screens[i], screen(activity).getClass());
        }
    }

    @Test
    public void theBellTurnsBlockingOnAndOff() {
        grantListenerAccess();
        MainActivity activity = startPaid();
        // Keeps the status text shown while blocking is off. The first click must change it, and
        // the second must bring back exactly this text.
        String off = binding(activity).statusTv.getText().toString();
        binding(activity).bellBtn.performClick();
        // The default is the opposite of the expected value, so a key that was never written fails
        // the check. The check after the second click does the same with true.
        assertTrue(AppGlobals.prefs().getBoolean("is_listener_running", false));
        assertFalse(off.equals(binding(activity).statusTv.getText().toString()));
        binding(activity).bellBtn.performClick();
        assertFalse(AppGlobals.prefs().getBoolean("is_listener_running", true));
        assertEquals(off, binding(activity).statusTv.getText().toString());
    }

    @Test
    public void withoutListenerAccessTheBellOpensItsSettings() {
        // An empty list means no listener access, so the bell starts OverlayActivity instead of
        // toggling blocking.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "enabled_notification_listeners", "");
        MainActivity activity = startPaid();
        binding(activity).bellBtn.performClick();
        assertEquals(OverlayActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSwitchesWriteTheirPreferencesAndTheWidgetIsPosted() {
        grantListenerAccess();
        MainActivity activity = startPaid();
        binding(activity).blockerSwitch.performClick();
        assertTrue(AppGlobals.prefs().getBoolean("is_notification_blocker_enabled", false));
        binding(activity).widgetSwitch.performClick();
        // The preference and the widget notification, id 10001, are read after settle.
        // NotificationServiceTest checks the same id.
        settle();
        assertTrue(AppGlobals.prefs().getBoolean("is_notification_widget_enabled", false));
        NotificationManager manager = activity.getSystemService(NotificationManager.class);
        assertNotNull(shadowOf(manager).getNotification(10001));
    }
}
