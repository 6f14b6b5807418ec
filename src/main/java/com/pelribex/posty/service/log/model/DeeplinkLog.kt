/*
 * Holds one deeplink event as a LogEntry with a name, category, navigation sub-map, log object,
 * data map, temporary flag and parameters. Six shorter constructors each delegate to the full
 * constructor, supplying null for maps and logObject and false for temporary. Unlike the click and
 * impression entries, logObject has a default of null here, so an entry can be built from a name
 * alone. The trailing overrides forward to LogEntry.
 */
package com.pelribex.posty.service.log.model

import app.log.LogCategory
import app.log.LogEntry
import app.log.LogKey
import app.log.LogName
import app.log.LogObject

class DeeplinkLog : LogEntry {
    /**
     * With only a name and category, logObject, navigationSub, data and parameters are all null
     * and temporary is false.
     */
    constructor(
        name: LogName,
        category: LogCategory
    ) : this(
        name = name,
        category = category,
        navigationSub = null,
        logObject = null,
        data = null,
        temporary = false,
        parameters = null,
    )

    constructor(
        name: LogName,
        category: LogCategory,
        navigationSub: LinkedHashMap<LogKey, Any?>?
    ) : this(
        name = name,
        category = category,
        navigationSub = navigationSub,
        logObject = null,
        data = null,
        temporary = false,
        parameters = null,
    )

    constructor(
        name: LogName,
        category: LogCategory,
        navigationSub: LinkedHashMap<LogKey, Any?>?,
        logObject: LogObject?
    ) : this(
        name = name,
        category = category,
        navigationSub = navigationSub,
        logObject = logObject,
        data = null,
        temporary = false,
        parameters = null,
    )

    constructor(
        name: LogName,
        category: LogCategory,
        navigationSub: LinkedHashMap<LogKey, Any?>?,
        logObject: LogObject?,
        data: LinkedHashMap<LogKey, Any?>?
    ) : this(
        name = name,
        category = category,
        navigationSub = navigationSub,
        logObject = logObject,
        data = data,
        temporary = false,
        parameters = null,
    )

    constructor(
        name: LogName,
        category: LogCategory,
        navigationSub: LinkedHashMap<LogKey, Any?>?,
        logObject: LogObject?,
        data: LinkedHashMap<LogKey, Any?>?,
        temporary: Boolean?
    ) : this(
        name = name,
        category = category,
        navigationSub = navigationSub,
        logObject = logObject,
        data = data,
        temporary = temporary,
        parameters = null,
    )

    /**
     * DeeplinkLog(name) fills in DEFAULT_CATEGORY and null for everything else. Those are the same
     * values that the full constructor's defaults would produce, so either route gives an equal
     * entry.
     */
    constructor(
        name: LogName,
    ) : this(
        name = name,
        category = DEFAULT_CATEGORY,
        navigationSub = null,
        logObject = null,
        data = null,
        temporary = false,
        parameters = null,
    )

    /**
     * temporary is the only var and can change after construction. The other six properties stay
     * as first assigned.
     */
    override val name: LogName
    override val category: LogCategory
    override val navigationSub: LinkedHashMap<LogKey, Any?>?
    override val logObject: LogObject?
    override val data: LinkedHashMap<LogKey, Any?>?
    override var temporary: Boolean?
    override val parameters: LinkedHashMap<LogKey, Any?>?

    constructor(
        name: LogName,
        category: LogCategory = DEFAULT_CATEGORY,
        navigationSub: LinkedHashMap<LogKey, Any?>? = null,
        logObject: LogObject? = null,
        data: LinkedHashMap<LogKey, Any?>? = null,
        temporary: Boolean? = false,
        parameters: LinkedHashMap<LogKey, Any?>? = null,
    ) {
        // Arguments are stored as given. A null map stays null and is not replaced by an empty
        // one.
        this.name = name
        this.category = category
        this.navigationSub = navigationSub
        this.logObject = logObject
        this.data = data
        this.temporary = temporary
        this.parameters = parameters
    }

    /**
     * Each override returns the LogEntry implementation unchanged.
     */
    override val clientAccessTime: Long? get() = super.clientAccessTime
    override val toLogDatas: Map<String, Any?> get() = super.toLogDatas
    override fun setTemporary() = super.setTemporary()

    companion object {
        // Applied only when no category is passed. That happens with the name-only overload or
        // with the full constructor's default.
        private val DEFAULT_CATEGORY = LogCategory.DEEPLINK
    }
}
