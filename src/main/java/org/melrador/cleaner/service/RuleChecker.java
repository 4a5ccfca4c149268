/*
 * Static checks that decide whether a notification matches one RuleInfo, by package list, by a
 * phrase in the title or text, and by time of day. Each check returns true when its condition is
 * switched off or left empty, so a disabled condition never excludes a notification when the
 * results are combined. The app list is stored as JSON and read through StringListType.
 */
package org.melrador.cleaner.service;

import android.app.Notification;
import android.content.Context;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

import com.google.gson.Gson;
import com.jakewharton.threetenabp.AndroidThreeTen;

import java.util.List;

import logging.Logger;

import org.melrador.cleaner.model.RuleInfo;

import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

abstract public class RuleChecker {

    /**
     * Check if sent to apps block
     *
     * @return Boolean
     */
    public static Boolean isAppsBlock(String packageName, RuleInfo ruleInfo) {
        // Starts as true, so a rule with no app JSON, a JSON null or an empty list matches every
        // package.
        Boolean isBlock = true;
        String appsJson = ruleInfo.getApps();
        Logger.log("TAG_NotificationService isAppsBlock g_apps: " + appsJson);
        if (null != appsJson) {
            Gson gson = new Gson();
            // StringListType carries the List<String> element type, which erasure would otherwise
            // hide from Gson.
            List<String> apps = gson.fromJson(appsJson, new StringListType());
            Logger.log("TAG_NotificationService isAppsBlock apps: " + apps);
            if (null != apps && apps.size() > 0) {
                isBlock = false;
                for (String app : apps) {
                    // Exact, case-sensitive match; any one listed package is enough.
                    if (packageName.equals(app)) {
                        isBlock = true;
                        break;
                    }
                }
            }
        }
        return isBlock;
    }

    /**
     * check condition `Title and Text contains`
     *
     * @return Boolean
     */
    public static Boolean isContainsBlock(StatusBarNotification sbn, RuleInfo ruleInfo) {
        if (!ruleInfo.isCheckContains()) {
            return true;
        }
        String contains = ruleInfo.getContains();
        // An empty phrase counts as unset, because every string contains "".
        if (null == contains || contains.isEmpty()) {
            return true;
        }
        Boolean isContainsTitle = false;
        Boolean isContainsText = false;
        Bundle extras = sbn.getNotification().extras;
        if (null != extras) {
            Object title = extras.get(Notification.EXTRA_TITLE);
            Object text = extras.get(Notification.EXTRA_TEXT);
            // Extras may hold a CharSequence rather than a String, so toString gives plain text
            // for the search.
            String titleString = null == title ? null : title.toString();
            String textString = null == text ? null : text.toString();
            // The substring match is case-sensitive, and a hit in either the title or the text is
            // enough; missing extras give false.
            if (null != titleString && titleString.contains(contains)) {
                isContainsTitle = true;
            }
            if (null != textString && textString.contains(contains)) {
                isContainsText = true;
            }
        }
        return isContainsTitle || isContainsText;
    }

    /**
     * Check if sent during this time period
     *
     * @return Boolean
     */
    public static Boolean isTimePeriodBlock(Context context, RuleInfo ruleInfo) {
        if (!ruleInfo.isCheckTimePeriod()) {
            return true;
        }
        Boolean isBlock = false;
        int hourFrom = ruleInfo.getHourFrom();
        int minuteFrom = ruleInfo.getMinuteFrom();
        int hourTo = ruleInfo.getHourTo();
        int minuteTo = ruleInfo.getMinuteTo();
        // Loads the time-zone data that ThreeTenABP needs before ZoneId.systemDefault is used.
        AndroidThreeTen.init(context);
        LocalTime startTime;
        LocalTime endTime;
        LocalTime currentHour = ZonedDateTime.now(ZoneId.systemDefault()).toLocalTime();
        Logger.log("TAG_NotificationService getKeyNotificationBlockedAction1 currentHour: " + currentHour);
        try {
            // LocalTime.of throws for an out-of-range hour or minute, such as 24, which ends up in
            // the catch below.
            startTime = LocalTime.of(hourFrom, minuteFrom);
            endTime = LocalTime.of(hourTo, minuteTo);
            Logger.log("TAG_NotificationService getKeyNotificationBlockedAction1 startTime: " + startTime);
            Logger.log("TAG_NotificationService getKeyNotificationBlockedAction1 endTime: " + endTime);
            // Both bounds are exclusive: with 09:00–17:00, exactly 09:00:00 is not blocked but
            // 09:00:01 is.
            if (currentHour.isAfter(startTime) && currentHour.isBefore(endTime)) {
                isBlock = true;
            }
        } catch (Exception e) {
            // invalid hour or minute: the period does not block
        }
        return isBlock;
    }
}
