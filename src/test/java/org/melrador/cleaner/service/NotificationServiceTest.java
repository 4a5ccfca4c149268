/*
 * Tests NotificationService directly: each notification is handed to onNotificationPosted. The
 * tests then check whether it is still active and what the log and statistics tables hold. They
 * also check the clipboard, the tray list, widget notification 10001 and the alarm. setUp clears
 * BaseApp's static database and prefs and the static tray list, and sets is_listener_running on
 * with listener access off. It then installs two packages, opens the database and creates the
 * service. Results are read only after waitFor polls for them, and tearDown restores the default
 * time zone that setHour changes.
 */
package org.melrador.cleaner.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;

import app.build.AppGlobals;

import app.build.BaseApp;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.melrador.cleaner.model.LogInfo;
import org.melrador.cleaner.model.LogStatistics;
import org.melrador.cleaner.model.RuleAction;
import org.melrador.cleaner.model.RuleInfo;
import org.melrador.cleaner.receiver.ReceiverAlarm;
import org.melrador.cleaner.receiver.ReceiverBootCompleted;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {
    private static final String APP = "com.example.chat";

    private Application context;
    private SharedPreferences prefs;
    private NotificationService service;
    /**
     * Raised by each post, so every notification gets its own id and key.
     */
    private int nextId;

    @Before
    public void setUp() {
        // Clears the statics BaseApp holds, so a database or prefs object from an earlier test is
        // not carried over.
        BaseApp.database = null;
        BaseApp.prefs = null;
        // The tray list is static on the companion, so it is emptied to make the size checks count
        // only this test's removals.
        NotificationService.Companion.getTrayApps().clear();
        context = RuntimeEnvironment.getApplication();
        prefs = context.getSharedPreferences("noti_guard_preferences", Context.MODE_PRIVATE);
        // The listener starts out running. The inactive-listener test turns it off.
        prefs.edit().putBoolean("is_listener_running", true).apply();
        // No listener access unless a test calls grantListenerAccess.
        Settings.Secure.putString(context.getContentResolver(), "enabled_notification_listeners", "");
        install(APP, "Chat");
        install("com.example.shop", "Shop");
        AppGlobals.openDatabase(context);
        // Only create() runs here. The alarm test builds its own service with startCommand.
        service = Robolectric.buildService(NotificationService.class).create().get();
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(null);
    }

    /**
     * Registers the package with a label and an 8×8 icon, so the service can find a name for it,
     * such as "Chat" in the log rows.
     */
    private void install(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(context.getPackageManager()).installPackage(info);
        shadowOf(context.getPackageManager()).setApplicationIcon(packageName,
                new BitmapDrawable(context.getResources(), Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
    }

    private static RuleInfo rule(int action, String apps, String contains) {
        // All hour and minute fields are zero. The flag after false is on only when contains is
        // non-empty, and the one after it is off.
        return new RuleInfo("r", "", apps, 0, 0, 0, 0, contains, action, "", true, "{}", false, !contains.isEmpty(), false, 0);
    }

    private void store(RuleInfo... rules) {
        for (RuleInfo rule : rules) {
            AppGlobals.database().getRulesDao().addRule(rule);
        }
    }

    /** Posts a notification from pkg; returns whether the service removed it. */
    private boolean post(String pkg, String text) {
        Notification n = new Notification();
        n.extras.putCharSequence(Notification.EXTRA_TITLE, "title");
        n.extras.putCharSequence(Notification.EXTRA_TEXT, text);
        StatusBarNotification sbn = new StatusBarNotification(pkg, pkg, ++nextId, null, 0, 0, 0, n,
                Process.myUserHandle(), System.currentTimeMillis());
        shadowOf(service).addActiveNotification(sbn);
        service.onNotificationPosted(sbn);
        // The log row is taken as the sign that handling has finished. Texts must therefore be
        // unique within a test, or an older row would end the wait early.
        waitFor(() -> logs().stream().anyMatch(log -> log.getText().equals(text)));
        for (StatusBarNotification active : service.getActiveNotifications()) {
            if (active.getKey().equals(sbn.getKey())) {
                return false;
            }
        }
        return true;
    }

    private List<LogInfo> logs() {
        return AppGlobals.database().getLogDao().getAllLogs();
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) {
        // Polls every 20 ms for up to 5 s. The final assert checks once more, so a condition that
        // turns true on the last poll still passes.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private void grantListenerAccess() {
        Settings.Secure.putString(context.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(context, NotificationService.class).flattenToString());
    }

    private void setHour(int hour) {
        // Example: with UTC hour 15 and hour 23, (23 − 15 + 36) % 24 − 12 = 8 gives GMT+08:00,
        // which is 23:00. For hour 12 it gives −3, which is GMT-03:00. Adding 36 keeps the operand
        // positive, so offsets stay in −12..11.
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        int offset = ((hour - utcHour + 36) % 24) - 12;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
    }

    @Test
    public void userRulesRemoveOrKeepAsTheirActionSays() {
        // ACTION1 removes a notification only when it comes from the listed app and contains
        // "promo". The same text from the shop app stays.
        store(rule(RuleAction.Companion.getACTION1(), "[\"" + APP + "\"]", "promo"));
        assertTrue(post(APP, "big promo today"));
        assertFalse(post(APP, "hello"));
        assertFalse(post("com.example.shop", "promo"));
    }

    @Test
    public void allowOnlyRuleRemovesWhatMissesItAndExemptsWhatMatchesFromTheBlockedList() {
        prefs.edit().putBoolean("is_notification_blocker_enabled", true)
                .putString("blocked_apps", "[\"" + APP + "\"]").apply();
        // With the blocker on and APP in the blocked list, a text with "friend" still stays under
        // ACTION2, and any other text goes.
        store(rule(RuleAction.Companion.getACTION2(), "[\"" + APP + "\"]", "friend"));
        assertFalse(post(APP, "your friend wrote"));
        assertTrue(post(APP, "an advert"));
    }

    @Test
    public void copyCodeRuleRemovesTheNotificationAndCopiesTheFirstFourToEightDigitCode() {
        store(rule(RuleAction.Companion.getACTION3(), "[]", ""));
        // 123456789 has nine digits and 12 has two, so 4321 is the first run of four to eight
        // digits.
        assertTrue(post(APP, "Code 123456789 or 12 or 4321 for 10 min"));
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("4321", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void defaultRulesRemoveAllNightOnlyAndSpam() {
        RuleInfo removeAll = rule(RuleAction.Companion.getACTION_DEF1(), "[]", "");
        store(removeAll);
        assertTrue(post(APP, "a"));
        // Removes the only stored rule before the next one is stored.
        AppGlobals.database().getRulesDao().deleteRule(AppGlobals.database().getRulesDao().getAllRules().get(0));

        store(rule(RuleAction.Companion.getACTION_DEF3(), "[]", ""));
        // The night rule keeps the notification at 12:00 and removes it at 23:00.
        setHour(12);
        assertFalse(post(APP, "noon"));
        setHour(23);
        assertTrue(post(APP, "night"));
        AppGlobals.database().getRulesDao().deleteRule(AppGlobals.database().getRulesDao().getAllRules().get(0));

        store(rule(RuleAction.Companion.getACTION_DEF2(), "[]", ""));
        // Under ACTION_DEF2, three posts in a row from the shop app stay, the fourth goes, and a
        // post from another package right after stays.
        assertFalse(post("com.example.shop", "1"));
        assertFalse(post("com.example.shop", "2"));
        assertFalse(post("com.example.shop", "3"));
        assertTrue(post("com.example.shop", "4"));
        assertFalse(post(APP, "another app"));
    }

    @Test
    public void blockedAppsApplyOnlyWithTheBlockerOn() {
        prefs.edit().putString("blocked_apps", "[\"" + APP + "\"]").apply();
        // A blocked list alone removes nothing until is_notification_blocker_enabled is set.
        assertFalse(post(APP, "x"));
        prefs.edit().putBoolean("is_notification_blocker_enabled", true).apply();
        assertTrue(post(APP, "y"));
        // The removal adds one tray entry for the app, and that entry holds one notification.
        assertEquals(1, NotificationService.Companion.getTrayApps().size());
        assertEquals(1, NotificationService.Companion.getTrayApps().get(0).getNotifications().size());
    }

    @Test
    public void inactiveListenerRemovesNothingButStillLogs() {
        prefs.edit().putBoolean("is_listener_running", false).apply();
        store(rule(RuleAction.Companion.getACTION_DEF1(), "[]", ""));
        // With the listener flagged off, even the remove-all rule removes nothing, yet post
        // returns because the log row is still written.
        assertFalse(post(APP, "x"));
    }

    @Test
    public void eachNotificationGivesOneLogRowAndOneStatisticsRow() {
        prefs.edit().putBoolean("is_notification_blocker_enabled", true)
                .putString("blocked_apps", "[\"" + APP + "\"]").apply();
        post(APP, "blocked text");
        post("com.example.shop", "kept");
        // Each post adds one statistics row, so the count reaching 2 means both have been stored.
        waitFor(() -> AppGlobals.database().getLogStatisticsDao().getCount() == 2);
        List<LogInfo> logs = logs();
        assertEquals(2, logs.size());
        // Log rows come back oldest first, so index 0 is the blocked post, named by the installed
        // label.
        assertEquals("Chat", logs.get(0).getAppName());
        assertEquals("blocked text", logs.get(0).getText());
        assertTrue(logs.get(0).isBlocked());
        assertFalse(logs.get(1).isBlocked());
        assertEquals(1, AppGlobals.database().getLogStatisticsDao().getCountBlocked(APP));
    }

    @Test
    public void oldRowsArePrunedByHistoryTime() {
        long day = 86400000L;
        long now = System.currentTimeMillis();
        // With history_time 0, the log row from 8 days ago goes and the one from 6 days ago stays.
        // The statistics row from 91 days ago goes and the one from 89 days ago stays. With the
        // new post, each table ends with 2 rows.
        prefs.edit().putInt("history_time", 0).apply();
        AppGlobals.database().getLogDao().addLog(new LogInfo(APP, "Chat", "old", now - 8 * day, false, 0));
        AppGlobals.database().getLogDao().addLog(new LogInfo(APP, "Chat", "recent", now - 6 * day, false, 0));
        AppGlobals.database().getLogStatisticsDao().addLog(new LogStatistics(APP, "Chat", "", now - 91 * day));
        AppGlobals.database().getLogStatisticsDao().addLog(new LogStatistics(APP, "Chat", "", now - 89 * day));
        post(APP, "new");
        waitFor(() -> AppGlobals.database().getLogStatisticsDao().getCount() == 2 && logs().size() == 2);
        List<LogInfo> logs = logs();
        assertEquals(2, logs.size());
        assertEquals("recent", logs.get(0).getText());
    }

    @Test
    public void logKeepsAtMostTwentyRows() {
        // Twenty rows 1 ms apart, t0 the oldest. A 21st row pushes out t0, leaving t1 first and 20
        // rows in all.
        for (int i = 0; i < 20; i++) {
            AppGlobals.database().getLogDao().addLog(new LogInfo(APP, "Chat", "t" + i, System.currentTimeMillis() - 1000 + i, false, 0));
        }
        // The notification has no text, so the wait is on the statistics count instead of a log
        // row.
        service.onNotificationPosted(new StatusBarNotification(APP, APP, 1, null, 0, 0, 0, new Notification(),
                Process.myUserHandle(), 0L));
        waitFor(() -> AppGlobals.database().getLogStatisticsDao().getCount() == 1);
        List<LogInfo> logs = logs();
        assertEquals(20, logs.size());
        assertEquals("t1", logs.get(0).getText());
    }

    @Test
    public void widgetListsRemovedAppsWhenSwitchedOnWithAccess() {
        grantListenerAccess();
        prefs.edit().putBoolean("is_notification_widget_enabled", true)
                .putBoolean("is_notification_blocker_enabled", true)
                .putString("blocked_apps", "[\"" + APP + "\"]").apply();
        post(APP, "x");
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The widget text pairs the app label with its count of removed notifications.
        // Disconnecting cancels the widget and clears listenerRunning.
        Notification widget = shadowOf(manager).getNotification(10001);
        assertNotNull(widget);
        assertEquals("Chat: 1", widget.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        service.onListenerDisconnected();
        assertNull(shadowOf(manager).getNotification(10001));
        assertFalse(NotificationService.listenerRunning);
    }

    @Test
    public void alarmIsSetAMinuteAheadOnlyWithListenerAccess() {
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        ReceiverAlarm.scheduleAlarm(context);
        // Without listener access, scheduleAlarm sets nothing.
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
        grantListenerAccess();
        long before = System.currentTimeMillis();
        ServiceController<NotificationService> controller = Robolectric.buildService(NotificationService.class);
        controller.create().startCommand(0, 1);
        long trigger = shadowOf(alarms).getNextScheduledAlarm().triggerAtTime;
        // The trigger must fall 60 s after some moment between before and the check, so the start
        // command set it one minute ahead.
        assertTrue(trigger >= before + 60000L && trigger <= System.currentTimeMillis() + 60000L);
    }

    @Test
    public void listenerConnectedChecksAccessAndSchedulesTheAlarm() {
        grantListenerAccess();
        service.onListenerConnected();
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Both results are polled, so they may arrive after onListenerConnected returns.
        waitFor(() -> NotificationService.listenerRunning);
        waitFor(() -> shadowOf(alarms).peekNextScheduledAlarm() != null);
    }

    @Test
    public void bothReceiversStartTheService() {
        new ReceiverAlarm().onReceive(context, new Intent());
        // Each receiver must start NotificationService, and every getNextStartedService call takes
        // the next recorded start.
        Intent started = shadowOf(context).getNextStartedService();
        assertEquals(NotificationService.class.getName(), started.getComponent().getClassName());
        new ReceiverBootCompleted().onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));
        started = shadowOf(context).getNextStartedService();
        assertEquals(NotificationService.class.getName(), started.getComponent().getClassName());
    }
}
