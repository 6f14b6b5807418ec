/*
 * Scene names for logging, where EMPTY reports an empty logName and every other constant uses the
 * LogName default.
 */
package com.pelribex.posty.service.log.model

import app.log.LogName

enum class SceneName : LogName {
	UNKNOWN,
	HOME,
	BROWSER,
	BRAZE_IM,
	DEV_SETTING,
	EMPTY,
	NAVIGATION_BAR,

	;

	override val logName: String
		get() = if (this == EMPTY) "" else super.logName
}
