/*
 * Lifecycle event names whose logName is the constructor string lowercased under US locale rules,
 * so the values here, already lowercase, come back unchanged.
 */
package com.pelribex.posty.service.log.model

import app.log.LogName
import java.util.Locale

enum class SystemLogName(val value: String) : LogName {
	STARTED(value = "started"),
	FOREGROUND(value = "foreground"),
	BACKGROUND(value = "background"),

	;

	override val logName: String
		get() = value.lowercase(Locale.US)
}
