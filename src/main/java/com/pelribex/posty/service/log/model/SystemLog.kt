/*
 * Event log for the lifecycle names in SystemLogName; parameters default to null and the category
 * defaults to SYSTEM.
 */
package com.pelribex.posty.service.log.model

import app.log.EventLog
import app.log.LogCategory
import app.log.LogKey

data class SystemLog @JvmOverloads constructor(
    override val name: SystemLogName,
    override val parameters: LinkedHashMap<LogKey, Any?>? = null,
    override val category: LogCategory = LogCategory.SYSTEM,
) : EventLog
