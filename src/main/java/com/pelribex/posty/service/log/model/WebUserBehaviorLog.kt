/*
 * Adapts a raw string-keyed map into a LogEntry, reading name and category from the map on every
 * access while the typed maps stay null. toLogDatas returns that same map object, so the access
 * time stamped in init shows up in it.
 */
package com.pelribex.posty.service.log.model

import app.log.LogCategory
import app.log.LogEntry
import app.log.LogField
import app.log.LogKey
import app.log.LogName
import app.log.LogObject
import app.log.safeValueOf

data class WebUserBehaviorLog(private val logs: LinkedHashMap<String, Any?>) : LogEntry {
    override val name: LogName
        get() {
            // A missing navigation value turns into the string "null" through toString, and
            // StringLogName then lowercases it.
            return StringLogName(
                logs[LogField.NAVIGATION.logName].toString()
            )
        }
    override val category: LogCategory
        get() {
            // Category text that is absent or not recognised falls back to UNKNOWN.
            return safeValueOf(
                logs[LogField.CATEGORY.logName].toString()
                    .uppercase()
            ) ?: LogCategory.UNKNOWN
        }

    override val data: LinkedHashMap<LogKey, Any?>? = null
    override val logObject: LogObject? = null
    override val navigationSub: LinkedHashMap<LogKey, Any?>? = null
    override val parameters: LinkedHashMap<LogKey, Any?>? = null
    override val clientAccessTime: Long?
        get() = super.clientAccessTime
    override var temporary: Boolean? = false
    override fun setTemporary() {
        super.setTemporary()
    }

    /**
     * Runs after the property initialisers above and writes into the map the caller passed in.
     */
    init {
        // Stamp the client access time into the raw log map when one is available
        clientAccessTime?.let {
            logs[LogField.CLIENT_ACCESS_TIME.logName] = it
        }
    }

    override val toLogDatas: Map<String, Any?> = logs
}
