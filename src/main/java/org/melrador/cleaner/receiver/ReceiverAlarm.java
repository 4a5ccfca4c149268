/*
 * Keeps the notification service coming back through an alarm loop. scheduleAlarm sets a single
 * exact alarm one minute ahead, but only when the listener check passes. When the alarm fires,
 * onReceive starts NotificationService. This class does not schedule the next alarm itself.
 */
package org.melrador.cleaner.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import logging.Logger;

import org.melrador.cleaner.service.WidgetUpdater;

import kotlin.jvm.internal.Intrinsics;

import org.melrador.cleaner.service.NotificationService;

public class ReceiverAlarm extends BroadcastReceiver {
    // Schedules an exact one-shot alarm one minute ahead that restarts the notification service.
    public static void scheduleAlarm(Context context) {
        boolean enabled = WidgetUpdater.isListenerEnabled(context);
        // Nothing is scheduled unless the listener has access.
        if (enabled) {
            try {
                // The application context is used so the alarm and its intent are not tied to the
                // lifetime of the caller's context.
                Context applicationContext = context.getApplicationContext();
                AlarmManager alarmManager = (AlarmManager) applicationContext.getSystemService(Context.ALARM_SERVICE);
                Intent intent = new Intent(applicationContext, ReceiverAlarm.class);
                intent.setAction(null);
                // Request code 1 and the same intent give the same PendingIntent on every call.
                // That lets cancel on the next line drop any earlier pending alarm, so only one
                // stays scheduled.
                PendingIntent pending = PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                alarmManager.cancel(pending);
                // An RTC trigger is wall-clock time: now plus 60000 ms, i.e. one minute.
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC, System.currentTimeMillis() + 60000L, pending);
            } catch (Exception e) {
                // Any failure is logged and swallowed, and in that case no alarm is left set.
                e.printStackTrace();
                Logger.log("alarmStartBroadcast Exception: " + e);
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Logger.log("TEST_ ReceiveAlarmManager");
        Intrinsics.checkNotNullParameter(context, "context");
        // Starts the service on every alarm, whatever the intent contains.
        context.startService(new Intent(context, NotificationService.class));
    }
}
