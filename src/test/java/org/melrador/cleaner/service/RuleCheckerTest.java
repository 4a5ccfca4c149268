/*
 * Unit tests for RuleChecker's three static checks on a rule: its app list, its text and its time
 * period. Each test builds rules through rule, which sets minutes to zero. It then shows that
 * switching a check off with its setter makes that check pass.
 */
package org.melrador.cleaner.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melrador.cleaner.model.RuleInfo;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RuleCheckerTest {

    private static RuleInfo rule(String apps, String contains, int hourFrom, int hourTo) {
        return new RuleInfo("t", "", apps, hourFrom, 0, hourTo, 0, contains, 0, "", true, "{}", false, true, true, 0);
    }

    private static StatusBarNotification post(String pkg, String title, String text) {
        Notification n = new Notification();
        n.extras.putCharSequence(Notification.EXTRA_TITLE, title);
        n.extras.putCharSequence(Notification.EXTRA_TEXT, text);
        return new StatusBarNotification(pkg, pkg, 1, null, 0, 0, 0, n, Process.myUserHandle(), 0L);
    }

    @Test
    public void appsMatchListedPackagesOrAllWhenListIsEmpty() {
        // A listed package matches and an unlisted one does not. An empty list matches any
        // package.
        assertTrue(RuleChecker.isAppsBlock("com.a", rule("[\"com.a\",\"com.b\"]", "", 0, 0)));
        assertFalse(RuleChecker.isAppsBlock("com.c", rule("[\"com.a\",\"com.b\"]", "", 0, 0)));
        assertTrue(RuleChecker.isAppsBlock("com.c", rule("[]", "", 0, 0)));
    }

    @Test
    public void textMatchesTitleOrTextAndPassesWhenCheckIsOff() {
        // The text may appear in the title or the body, and the match is case-sensitive, so "sale"
        // misses "Sale". With the check off, any text passes.
        assertTrue(RuleChecker.isContainsBlock(post("com.a", "Sale today", "hello"), rule("[]", "Sale", 0, 0)));
        assertTrue(RuleChecker.isContainsBlock(post("com.a", "hi", "big Sale"), rule("[]", "Sale", 0, 0)));
        assertFalse(RuleChecker.isContainsBlock(post("com.a", "hi", "sale"), rule("[]", "Sale", 0, 0)));
        RuleInfo off = rule("[]", "Sale", 0, 0);
        off.setCheckContains(false);
        assertTrue(RuleChecker.isContainsBlock(post("com.a", "hi", "there"), off));
    }

    @Test
    public void timeMatchesOnlyInsideThePeriod() {
        // A zone where it is now between 12:00 and 13:00, so the periods below need no wrap.
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // Example: at UTC hour 3 the offset is 12 − 3 = 9, giving GMT+09:00. At UTC hour 0 it is
        // GMT+12:00, and at hour 23 GMT-11:00.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", 12 - utcHour)));
        android.content.Context context = RuntimeEnvironment.getApplication();
        // Local time is 12:xx, which lies inside 8–17 but outside 18–20. With the period check
        // off, the 18–20 rule still passes.
        assertTrue(RuleChecker.isTimePeriodBlock(context, rule("[]", "", 8, 17)));
        assertFalse(RuleChecker.isTimePeriodBlock(context, rule("[]", "", 18, 20)));
        RuleInfo off = rule("[]", "", 18, 20);
        off.setCheckTimePeriod(false);
        assertTrue(RuleChecker.isTimePeriodBlock(context, off));
    }
}
