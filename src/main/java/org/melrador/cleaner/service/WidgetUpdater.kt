/*
 * Posts an ongoing, low-importance notification that sums up NotificationService.trayApps. It
 * removes that notification instead when the widget preference is off or the app lacks
 * notification listener access. Each call rebuilds the whole text, so the notification shows the
 * list as it was at the last call.
 */
package org.melrador.cleaner.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import org.melrador.cleaner.R
import org.melrador.cleaner.service.NotificationService

/**
 * The notification widget: an ongoing notification that lists the apps whose notifications were
 * removed, shown while the widget switch is on and the listener has access.
 */
object WidgetUpdater {
    /**
     * A fixed id makes each update replace the same notification and lets cancel remove it.
     */
    const val WIDGET_ID = 10001
    private const val CHANNEL_ID = "notification_widget"

    @JvmStatic
    fun isListenerEnabled(context: Context): Boolean =
        NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)

    @JvmStatic
    fun updateWidget(context: Context) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val preferences = context.getSharedPreferences("noti_guard_preferences", Context.MODE_PRIVATE)
        if (!preferences.getBoolean("is_notification_widget_enabled", false) || !isListenerEnabled(context)) {
            manager.cancel(WIDGET_ID)
            return
        }
        // Channels exist only from Android O onward. Creating a channel that already exists with
        // the same values has no effect, so creating it on every call changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.notification_widget), NotificationManager.IMPORTANCE_LOW)
            )
        }
        val apps = NotificationService.trayApps
        // Writes one line per app. For example, two apps holding 3 and 2 notifications give two
        // lines here and a title built from the sum, 5.
        val lines = apps.joinToString("\n") { "${it.title}: ${it.notifications.size}" }
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_mute)
            .setContentTitle(context.getString(R.string.notification_widget_title, apps.sumOf { it.notifications.size }))
            .setContentText(lines)
            .setStyle(NotificationCompat.BigTextStyle().bigText(lines))
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .build()
        manager.notify(WIDGET_ID, notification)
    }
}
