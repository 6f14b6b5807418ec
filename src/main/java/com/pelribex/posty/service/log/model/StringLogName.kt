/*
 * Wraps a raw string as a LogName and lowercases it with US locale rules on each read.
 */
package com.pelribex.posty.service.log.model

import app.log.LogName
import java.util.Locale

internal data class StringLogName(private val value: String) : LogName {
	override val logName: String
		get() = value.lowercase(Locale.US)
}
