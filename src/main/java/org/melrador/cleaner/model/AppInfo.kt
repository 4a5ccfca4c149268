/*
 * Bundles an app's icon, title and package name with a mutable blocked flag.
 */
package org.melrador.cleaner.model

import android.graphics.drawable.Drawable

data class AppInfo(val icon: Drawable, val title: String,val packageName: String,
                   var isBlocked: Boolean = false)
