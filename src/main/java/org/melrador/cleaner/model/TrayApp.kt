/*
 * Groups an app's title, package name, optional icon forms and its notification texts.
 */
package org.melrador.cleaner.model

import android.graphics.Bitmap
import android.graphics.drawable.Icon

/**
 * Both icon fields may be null, and because the notifications list is mutable, equality changes as
 * entries are added.
 */
data class TrayApp(
    val title: String,
    val packageName: String,
    val icon: Icon?,
    val icon_bitmap: Bitmap?,
    val notifications: MutableList<String>)
