package util

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

/**
 * The installed apps other than this one, by package name; with userAppsOnly true, only those
 * that can be opened from the launcher and are not part of the system.
 */
fun getInstalledPackageNames(context: Context, userAppsOnly: Boolean?): List<String> {
    val manager = context.packageManager
    val launchable = manager.queryIntentActivities(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)
        .map { it.activityInfo.packageName }.toSet()
    return manager.getInstalledApplications(0)
        .filter { it.packageName != context.packageName }
        .filter { userAppsOnly != true || (it.packageName in launchable && it.flags and ApplicationInfo.FLAG_SYSTEM == 0) }
        .map { it.packageName }
        .sorted()
}

/** An app's label, or its package name when it is not installed. */
fun getName(context: Context, packageName: String): String = try {
    val manager = context.packageManager
    manager.getApplicationLabel(manager.getApplicationInfo(packageName, 0)).toString()
} catch (e: PackageManager.NameNotFoundException) {
    packageName
}
