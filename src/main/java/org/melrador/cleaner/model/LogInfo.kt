/*
 * Immutable log entry per package with text, time, blocked flag; id defaults to 0.
 */
package org.melrador.cleaner.model

data class LogInfo(val packageName: String, val appName: String, val text: String,
                   val time: Long, val isBlocked: Boolean,val id: Int = 0
)
