/*
 * Holds one rule's fields in a data class, so equals, hashCode and copy cover every field,
 * including the mutable flags.
 */
package org.melrador.cleaner.model

/**
 * Each end of the time window is stored as separate hour and minute fields, and id defaults to 0.
 */
data class RuleInfo(
    val title: String,
    val description: String,
    val apps: String,
    val hourFrom: Int,
    val minuteFrom: Int,
    val hourTo: Int,
    val minuteTo: Int,
    val contains: String,
    val actionId: Int,
    val icon: String,
    var isActive: Boolean = true,
    var settings: String,
    var installedByDefault: Boolean = false,
    var isCheckContains: Boolean = true,
    var isCheckTimePeriod: Boolean = true,
    val id: Int = 0
)
