/*
 * Page-view log entry that holds a name plus optional navigation, object, data and parameter maps.
 * Its access time, setTemporary and toLogDatas only forward to the LogEntry defaults.
 */
package com.pelribex.posty.service.log.model

import app.log.LogCategory
import app.log.LogEntry
import app.log.LogKey
import app.log.LogName
import app.log.LogObject

class PageViewLog @JvmOverloads constructor(
    override val name: LogName,
    override val category: LogCategory = LogCategory.PAGEVIEW,
    override val navigationSub: LinkedHashMap<LogKey, Any?>? = null,
    override val logObject: LogObject? = null,
    override val data: LinkedHashMap<LogKey, Any?>? = null,
    override var temporary: Boolean? = false,
    override val parameters: LinkedHashMap<LogKey, Any?>? = null,
) : LogEntry {
    override val clientAccessTime: Long?
        get() = super.clientAccessTime

    override fun setTemporary() {
        super.setTemporary()
    }

    override val toLogDatas: Map<String, Any?>
        get() = super.toLogDatas
}
