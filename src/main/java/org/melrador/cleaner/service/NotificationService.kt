/*
 * Decides for every posted notification whether to cancel it, then records it in a log. Each post
 * runs through the active database rules in order, then optionally through a stored list of
 * blocked apps. Cancelled notifications are grouped per app in the shared trayApps list, which
 * feeds a widget refresh. Every notification from another package is then written to the log
 * database on an IO coroutine, with or without a cap on stored entries. Connection callbacks keep
 * the listenerRunning flag in step and schedule a recurring alarm.
 */
package org.melrador.cleaner.service

import android.app.Notification
import android.app.NotificationManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification

import app.build.AppGlobals

import logging.Logger


import com.google.gson.Gson

import java.util.Calendar
import java.util.regex.Pattern

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.melrador.cleaner.R
import org.melrador.cleaner.model.LogInfo
import org.melrador.cleaner.model.NotificationBlockedDefault
import org.melrador.cleaner.model.RuleAction
import org.melrador.cleaner.model.TrayApp
import org.melrador.cleaner.receiver.ReceiverAlarm

import app.build.BaseApp

/**
 * Notification listener that applies the blocking rules and keeps the tray and log data current.
 */
class NotificationService : NotificationListenerService() {
    /**
     * Assigned in onCreate and again on connect, so it is set before onNotificationPosted reads
     * the master switch and the blocker settings.
     */
    lateinit var preferences: SharedPreferences
    @JvmField
    var lastEventTime = 0L

    companion object {
        @JvmField
        var listenerRunning = false
        var lastNotification: Notification? = null

        /**
         * One entry per package that had a notification cancelled. Each entry collects the keys of
         * all of that app's cancelled notifications. The list lives in the companion, so it
         * outlives a single service instance.
         */
        val trayApps = ArrayList<TrayApp>()

        val cachedKeys = ArrayList<String>()
    }

    override fun onCreate() {
        // The same private preferences file is opened again in onListenerConnected.
        preferences = getSharedPreferences("noti_guard_preferences", MODE_PRIVATE)
        super.onCreate()
    }

    override fun onListenerConnected() {
        super.onListenerConnected()
        Logger.log("TAG_NotificationService onListenerConnected")
        preferences = getSharedPreferences("noti_guard_preferences", MODE_PRIVATE)
        // The widget is only refreshed on connect when the widget preference is on.
        if (preferences.getBoolean("is_notification_widget_enabled", false)) {
            WidgetUpdater.updateWidget(this)
        }
        // Runs on a GlobalScope coroutine rather than the callback thread, so the one-second wait
        // does not hold up the connect callback.
        GlobalScope.launch {
            delay(1000)
            listenerRunning =
                WidgetUpdater.isListenerEnabled(this@NotificationService)
            if (listenerRunning) {
                // The alarm is scheduled and the "onListenerConnected" broadcast is sent only if
                // the listener is reported as enabled after the delay.
                ReceiverAlarm.scheduleAlarm(this@NotificationService)
                sendBroadcast(Intent("onListenerConnected"))
            }
        }
    }

    override fun onListenerDisconnected() {
        Logger.log("TAG_NotificationService onListenerDisconnected")
        listenerRunning = false
        super.onListenerDisconnected()
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancel(WidgetUpdater.WIDGET_ID)
    }

    override fun onNotificationPosted(statusBarNotification: StatusBarNotification?) {
        Logger.log("TAG_NotificationService onNotificationPosted: " + statusBarNotification?.packageName)
        listenerRunning = true
        // The app's own notifications are neither filtered nor logged.
        if (statusBarNotification?.packageName == packageName) return
        statusBarNotification?.let { sbn ->
            var isBlocked = false
            // Master switch. When it is off, no rule or block list is checked, yet the
            // notification is still logged as not blocked.
            val isListenerRunning = preferences.getBoolean("is_listener_running", false)
            Logger.log("TAG_NotificationService IS_LISTENER_RUNNING: $isListenerRunning")
            if (isListenerRunning) {
                val isScreenNotificationBlocked =
                    preferences.getBoolean("is_notification_blocker_enabled", false)
                Logger.log("TAG_NotificationService IS_NOTIFICATION_BLOCKER_ENABLED $isScreenNotificationBlocked")
                // The database is opened before the rules DAO is queried.
                AppGlobals.openDatabase(this@NotificationService)

                val rulesDefault = AppGlobals.database().rulesDao.getAllRulesIsActive()
                Logger.log("TAG_NotificationService checkToDeleteNotification rules.size: ${rulesDefault.size}")
                Logger.log("TAG_NotificationService checkToDeleteNotification rules: $rulesDefault")

                val blockedNotificationDef = NotificationBlockedDefault.get(this)
                // deleteExecuted means some rule chose to remove the notification.
                // deleteByDefaultRule is set by an ACTION2 rule that let it through, and it
                // suppresses the blocked-apps fallback.
                var deleteExecuted = false
                var deleteByDefaultRule = false
                for (rule in rulesDefault) {
                    Logger.log("TAG_NotificationService checkToDeleteNotification rulesDefault isActive: ${rule.isActive}")
                    if (!rule.isActive) continue
                    when {
                        // This default rule removes every notification whose package name is
                        // present.
                        rule.actionId == RuleAction.ACTION_DEF1 -> {
                            val key = if (sbn.packageName != null) sbn.key else null
                            if (key != null) {
                                deleteExecuted = true
                            }
                        }

                        rule.actionId == RuleAction.ACTION_DEF2 -> {
                            // An app that posts three notifications within 3 hours is blocked for 24 hours
                            val packageName = sbn.packageName
                            // The key is returned only while the app is inside its 24-hour block.
                            // The post that triggers a new block returns null, so that post itself
                            // stays.
                            val key: String? = if (packageName != null) {
                                val ruleDefault2 = blockedNotificationDef.rule_default2
                                val controlNotifications = ruleDefault2.control_notifications
                                val timeWhenBlocked = ruleDefault2.times_when_blocked.getOrDefault(packageName, 0L)
                                // Example: an app blocked 10 hours ago gives 36000000 ms, which is
                                // less than 86400000, so its notification is removed.
                                val blocked24Hours = System.currentTimeMillis() - timeWhenBlocked < 86400000L
                                Logger.log("TAG_NotificationService getKeyNotificationBlockedDef2 blocked_24_HOURS: $blocked24Hours")
                                if (blocked24Hours) {
                                    sbn.key
                                } else {
                                    // Outside a block, each post time is appended to that
                                    // package's list, and the whole default-rule state is saved
                                    // with put.
                                    val postTimes = controlNotifications.getOrDefault(packageName, ArrayList())
                                    val postTime = sbn.postTime
                                    postTimes.add(postTime)
                                    Logger.log("TAG_NotificationService getKeyNotificationBlockedDef2 list.size(): ${postTimes.size}")
                                    controlNotifications[packageName] = postTimes
                                    // Example: posts at 0 h, 1 h and 2 h fill the list to three.
                                    // Since 2 h - 0 h is under 3 h, the block starts now and the
                                    // list is cleared. Posts at 0 h, 2 h and 4 h span 4 h, so only
                                    // the oldest is dropped, leaving [2 h, 4 h].
                                    if (postTimes.size == 3) {
                                        val firstPostTime = postTimes[0]
                                        val isSpam = postTimes.size >= 2 && postTime - firstPostTime < 10800000L
                                        Logger.log("TAG_NotificationService getKeyNotificationBlockedDef2 isSpam: $isSpam")
                                        if (isSpam) {
                                            ruleDefault2.times_when_blocked[packageName] = System.currentTimeMillis()
                                            controlNotifications.remove(packageName)
                                        } else {
                                            postTimes.removeAt(0)
                                            controlNotifications[packageName] = postTimes
                                        }
                                    }
                                    // A list that already held more than three times is discarded
                                    // rather than checked.
                                    if (postTimes.size > 3) {
                                        controlNotifications.remove(packageName)
                                    }
                                    blockedNotificationDef.put(this)
                                    null
                                }
                            } else null
                            if (key != null) {
                                deleteExecuted = true
                            }
                        }

                        rule.actionId == RuleAction.ACTION_DEF3 -> {
                            // Blocks notifications during night hours (21:00 - 9:00)
                            val key = if (sbn.packageName != null) {
                                // HOUR_OF_DAY comes from the device's default time zone. Hours 21
                                // to 23 and 0 to 8 match, and 9:00 does not.
                                val currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                                Logger.log("TAG_NotificationService getKeyNotificationBlockedDef3 currentHour: $currentHour")
                                if (currentHour >= 21 || currentHour < 9) sbn.key else null
                            } else null
                            if (key != null) {
                                deleteExecuted = true
                            }
                        }

                        rule.actionId == RuleAction.ACTION1 -> {
                            Logger.log("TAG_NotificationService getKeyNotificationBlockedAction1")
                            // Only rules that are not installed by default are applied. A
                            // notification is removed only when the app, the contents and the
                            // time-period checks all pass, and they are evaluated in that order.
                            val key = if (!rule.installedByDefault && rule.isActive) {
                                val packageName = sbn.packageName
                                if (packageName != null) {
                                    val appsBlock = RuleChecker.isAppsBlock(packageName, rule)
                                    Logger.log("TAG_NotificationService getKeyNotificationBlockedAction1 apps block: $appsBlock")
                                    if (appsBlock) {
                                        val containsBlock = RuleChecker.isContainsBlock(sbn, rule)
                                        Logger.log("TAG_NotificationService getKeyNotificationBlockedAction1 contains block: $containsBlock")
                                        if (containsBlock) {
                                            val timeBlock = RuleChecker.isTimePeriodBlock(this, rule)
                                            Logger.log("TAG_NotificationService getKeyNotificationBlockedAction1 time block: $timeBlock")
                                            if (timeBlock) sbn.key else null
                                        } else null
                                    } else null
                                } else null
                            } else null
                            if (key != null) {
                                deleteExecuted = true
                            }
                        }

                        rule.actionId == RuleAction.ACTION2 -> {
                            // Inverse rule: notifications matching it are let through, all others are removed
                            Logger.log("TAG_NotificationService getKeyNotificationBlockedAction2")
                            // An installed-by-default rule yields null here, which still counts as
                            // a pass below.
                            val key = if (!rule.installedByDefault && rule.isActive) {
                                val packageName = sbn.packageName
                                if (packageName != null) {
                                    val appsUnblock = RuleChecker.isAppsBlock(packageName, rule)
                                    Logger.log("TAG_NotificationService getKeyNotificationBlockedAction2 apps unBlock: $appsUnblock")
                                    if (appsUnblock) {
                                        val containsUnblock = RuleChecker.isContainsBlock(sbn, rule)
                                        Logger.log("TAG_NotificationService getKeyNotificationBlockedAction2 contains unBlock: $containsUnblock")
                                        if (containsUnblock) {
                                            val timeUnblock = RuleChecker.isTimePeriodBlock(this, rule)
                                            Logger.log("TAG_NotificationService getKeyNotificationBlockedAction2 time unBlock: $timeUnblock")
                                            // Any failing check returns the key, so the
                                            // notification is removed. Only a full match keeps it.
                                            if (timeUnblock) null else sbn.key
                                        } else sbn.key
                                    } else sbn.key
                                } else sbn.key
                            } else null
                            // Example: a notification from an app the rule does not list is
                            // removed. A full match is kept and also skips the blocked-apps list
                            // below.
                            if (key != null) {
                                deleteExecuted = true
                            } else {
                                deleteByDefaultRule = true
                            }
                        }

                        rule.actionId == RuleAction.ACTION3 -> {
                            // Removes the notification and copies a verification code from its text to the clipboard
                            Logger.log("TAG_NotificationService getKeyNotificationBlockedAction3")
                            // The match and removal logic is the same as ACTION1. The key is
                            // returned whenever all checks pass, even if no code is found in the
                            // text.
                            val key = if (!rule.installedByDefault && rule.isActive) {
                                val packageName = sbn.packageName
                                if (packageName != null) {
                                    val appsBlock = RuleChecker.isAppsBlock(packageName, rule)
                                    Logger.log("TAG_NotificationService getKeyNotificationBlockedAction3 apps block: $appsBlock")
                                    if (appsBlock) {
                                        val containsBlock = RuleChecker.isContainsBlock(sbn, rule)
                                        Logger.log("TAG_NotificationService getKeyNotificationBlockedAction3 contains block: $containsBlock")
                                        if (containsBlock) {
                                            val timeBlock = RuleChecker.isTimePeriodBlock(this, rule)
                                            Logger.log("TAG_NotificationService getKeyNotificationBlockedAction3 time block: $timeBlock")
                                            if (timeBlock) {
                                                val extras = sbn.notification.extras
                                                if (extras != null) {
                                                    val text = extras.get(Notification.EXTRA_TEXT)?.toString()
                                                    if (text != null) {
                                                        // Finds each whole run of digits in EXTRA_TEXT, and
                                                        // the first run of 4 to 8 digits is taken.
                                                        val matcher = Pattern.compile("\\b\\d+\\b").matcher(text)
                                                        var verificationCode: String? = null
                                                        while (matcher.find()) {
                                                            val found = matcher.group()
                                                            // Example: in "Code 12 is 483920", the run "12" has
                                                            // length 2 and is skipped, so "483920" is copied.
                                                            if (found.length > 3 && found.length < 9) {
                                                                Logger.log("VerificationCode found")
                                                                verificationCode = found
                                                                break
                                                            }
                                                        }
                                                        Logger.log("TAG_NotificationService getKeyNotificationBlockedAction3 VerificationCode found: ${verificationCode != null}")
                                                        // The clipboard entry is labelled with the
                                                        // verification_code string resource.
                                                        if (verificationCode != null) {
                                                            (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager)
                                                                .setPrimaryClip(
                                                                    ClipData.newPlainText(
                                                                        getString(R.string.verification_code),
                                                                        verificationCode
                                                                    )
                                                                )
                                                        }
                                                    }
                                                }
                                                sbn.key
                                            } else null
                                        } else null
                                    } else null
                                } else null
                            } else null
                            if (key != null) {
                                deleteExecuted = true
                            }
                        }
                    }

                    // The first rule that removes the notification ends the loop, so later rules,
                    // including any ACTION3 clipboard copy, do not run. The order of the DAO
                    // result decides which rule wins.
                    if (deleteExecuted) {
                        break
                    }
                }

                // The blocked-apps fallback applies only when no rule removed the notification,
                // the blocker setting is on, and no ACTION2 rule let it through.
                if (!deleteExecuted && isScreenNotificationBlocked) {
                    if (!deleteByDefaultRule) {
                        // The stored value is a JSON array of package names. When it is missing,
                        // the serialized empty array parses to no entries, so nothing is blocked.
                        val blockedApps = preferences.getString(
                            "blocked_apps",
                            Gson().toJson(emptyArray<String>())
                        )
                        val listBlockedApps: Array<String> = Gson().fromJson(
                            blockedApps,
                            Array<String>::class.java
                        )
                        isBlocked = listBlockedApps.any { s -> s == sbn.packageName }
                    }
                }
                // Notifications removed by a rule and those on the block list are handled alike
                // here.
                if (deleteExecuted || isBlocked) {
                    Logger.log("TAG_NotificationService checkToDeleteNotification cancelNotification: ${sbn.packageName}")
                    cancelNotification(sbn.key)
                    // Linear search for an existing tray entry with the same package. -1 means
                    // none was found.
                    var indexOfTrayApps: Int = -1
                    for ((index, value) in trayApps.withIndex()) {
                        if (value.packageName == sbn.packageName) {
                            indexOfTrayApps = index
                            break
                        }
                    }
                    Logger.log("trayApps index: $indexOfTrayApps")
                    val pm = applicationContext.packageManager
                    // The first cancelled notification of a package creates its entry, with the
                    // app label, the notification's small icon and a bitmap of the app icon.
                    if (indexOfTrayApps == -1) {
                        val applicationInfo = pm.getPackageInfo(sbn.packageName, 0).applicationInfo!!
                        val appName = pm.getApplicationLabel(applicationInfo).toString()
                        val packageName = sbn.packageName
                        val smallIcon = sbn.notification.smallIcon
                        val drawable = pm.getApplicationIcon(sbn.packageName)
                        val width = drawable.intrinsicWidth
                        val height = drawable.intrinsicHeight
                        // The app icon is turned into a bitmap at its intrinsic size.
                        val bitmap: Bitmap = when (drawable) {
                            is BitmapDrawable -> {
                                // For a BitmapDrawable, the bitmap is reused when its size already
                                // matches and scaled otherwise. Example: a 192x192 bitmap with a
                                // 144x144 intrinsic size is scaled to 144x144.
                                if (drawable.bitmap == null) {
                                    throw IllegalArgumentException("bitmap is null")
                                } else {
                                    if (width == drawable.bitmap.width && height == drawable.bitmap.height) {
                                        drawable.bitmap
                                    } else Bitmap.createScaledBitmap(
                                        drawable.bitmap, width, height, true
                                    )
                                }
                            }
                            else -> {
                                // Other drawables are drawn into a new ARGB_8888 bitmap. Their
                                // bounds are saved first and restored afterwards because setBounds
                                // changes the drawable object itself.
                                val savedBounds = drawable.bounds
                                val savedLeft = savedBounds.left
                                val savedTop = savedBounds.top
                                val savedRight = savedBounds.right
                                val savedBottom = savedBounds.bottom
                                val newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                                drawable.setBounds(0, 0, width, height)
                                drawable.draw(Canvas(newBitmap))
                                drawable.setBounds(savedLeft, savedTop, savedRight, savedBottom)
                                newBitmap
                            }
                        }
                        val notifications = arrayListOf(sbn.key)
                        trayApps.add(TrayApp(appName, packageName, smallIcon, bitmap, notifications))
                    } else {
                        // Later cancellations from the same package only append their key to the
                        // existing entry.
                        val currentNotifications = trayApps[indexOfTrayApps].notifications
                        currentNotifications.add(sbn.key)
                    }
                    WidgetUpdater.updateWidget(this)
                    // Marks the log entry as blocked even when a rule, not the block list, removed
                    // the notification.
                    isBlocked = true
                }
            }
            // Runs for every notification not from this app, whether or not it was filtered.
            val pm = applicationContext.packageManager
            val applicationInfo = pm.getPackageInfo(sbn.packageName, 0).applicationInfo!!
            val appName = pm.getApplicationLabel(applicationInfo).toString()
            // A missing EXTRA_TEXT is logged as empty text.
            val text = sbn.notification.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() ?: ""
            val logInfo = LogInfo(
                packageName = sbn.packageName,
                appName = appName,
                text = text,
                time = System.currentTimeMillis(),
                isBlocked = isBlocked
            )
            // Opened again because the filtering branch, which also opens it, may have been
            // skipped.
            AppGlobals.openDatabase(this)

            // Database work is moved to Dispatchers.IO. The coroutine is not tied to the service's
            // lifetime.
            GlobalScope.launch(Dispatchers.IO) {
                Logger.log("LogSaver initDatabase")
                val logInfoDao = AppGlobals.database().logDao

                // With BaseApp.isEnabled, the oldest logs are deleted one at a time while 20 or
                // more remain. Example: 25 logs lose 6, leaving 19, and then the new entry brings
                // the total to 20.
                if (BaseApp.isEnabled) {
                    Logger.log("LogSaver isUnlimitedVersion")
                    var logs = logInfoDao.allLogs

                    while (logs.size >= 20) {
                        Logger.log("LogSaver while: ${logs.size}")
                        // Stops trimming if no oldest entry is returned, so the loop cannot spin
                        // on a count that never drops.
                        val oldLog = logInfoDao.findOldValue() ?: break
                        logInfoDao.deleteLog(oldLog)
                        logs = logInfoDao.allLogs
                    }

                    // Both branches hand the same logInfo to LogSaver. They differ only in whether
                    // the trimming above ran.
                    LogSaver(logInfo, this@NotificationService, null).invokeSuspend(Unit)
                } else {
                    Logger.log("LogSaver not isUnlimitedVersion")
                    LogSaver(logInfo, this@NotificationService, null).invokeSuspend(Unit)
                }
            }
        }
    }

    override fun onDestroy() {
        Logger.log("TAG_NotificationService onDestroy")
        super.onDestroy()
    }

    override fun onNotificationRemoved(statusBarNotification: StatusBarNotification?) {
        // Removals are not tracked, so trayApps keeps the keys of notifications that were
        // cancelled earlier.
        Logger.log("TAG_NotificationService onNotificationRemoved")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Logger.log("TAG_NotificationService onStartCommand")
        // Each start command schedules the alarm again.
        ReceiverAlarm.scheduleAlarm(this)
        // START_NOT_STICKY means the system does not recreate the service after killing it unless
        // start intents are still pending.
        return START_NOT_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        Logger.log("TAG_NotificationService onTaskRemoved: $rootIntent")
        super.onTaskRemoved(rootIntent)
    }
}
